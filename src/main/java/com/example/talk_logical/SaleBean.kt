/*
 * Immutable record of a transfer between uid and to_uid; every field is a String.
 */
package com.example.talk_logical

data class SaleBean(
    val id: String,
    val uid: String,
    val to_uid: String,
    val money: String,
    val create_time: String,
    val nickname: String,
    val head_pic: String
)
