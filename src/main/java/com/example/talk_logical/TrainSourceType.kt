/*
 * Category record whose select flag is a var, defaults to false and changes in place.
 */
package com.example.talk_logical

data class TrainSourceType(
    val id: Int,
    val title: String,
    var select: Boolean=false
)
