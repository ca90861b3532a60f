/*
 * Immutable record grouping an image and a video with a list of TrainTypeList entries.
 */
package com.example.talk_logical

data class TrainType(
    val image: String,
    val list: List<TrainTypeList>,
    val video: String
)
