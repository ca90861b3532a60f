/*
 * Four-string record; every field defaults to empty, so it needs no constructor arguments.
 */
package com.example.talk_logical

data class BlackList(
    val id: String="",
    val receive_id: String="",
    val head_pic: String="",
    val nickname: String=""
)
