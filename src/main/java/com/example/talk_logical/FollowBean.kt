/*
 * Holds one user's ids, nickname forms, head picture, tag and follow status, with the status kept
 * as a string.
 */
package com.example.talk_logical

data class FollowBean(
    val id: Int,
    val uid: String,
    val base64_nickname: String,
    val head_pic: String,
    val personal_tag: String,
    val nick_name: String,
    val is_follow: String
)
