/*
 * Immutable record for a sub-type entry with two text fields, an image, an Int sum and a title.
 */
package com.example.talk_logical

data class TrainSourceTypeSub(
    val content1: String,
    val content2: String,
    val id: Int,
    val image: String,
    val sum: Int,
    val title: String
)
