/*
 * Training video record; is_see is kept as a String, not a Boolean.
 */
package com.example.talk_logical

data class TrainVideo(
    val id: Int,
    val title: String,
    val image:String,
    val video: String,
    val is_see:String
)
