/*
 * Immutable record for one source item; is_see and is_train are kept as strings.
 */
package com.example.talk_logical

data class TrainSourceList(
    val id: Int,
    val title: String,
    val image: String,
    val describe: String,
    val category_id: String,
    val is_see: String,
    val is_train: String
)
