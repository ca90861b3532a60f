/*
 * Immutable record for one dynamic post, holding author details, text, media links, counts and Int
 * flags for praise, collect, comment and follow.
 */
package com.example.talk_logical

import java.io.Serializable

/**
 * Because it implements Serializable, every property type must also be serializable.
 */
data class TrainDynamicList(
    val collect_num: Int,
    val comment_num: Int,
    val create_time: String,
    val feel_content: String,
    val head_pic: String,
    val id: Int,
    val is_praise: Int,
    val nickname: String,
    val praise_num: Int,
    val uid: Int,
    val video_image: String,
    val video_url: String,
    val content: String,
    val image: String,
    val is_collect: Int,
    val is_comment: Int,
    val is_follow: Int,
    val dynamic_video: String,
): Serializable
