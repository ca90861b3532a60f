/*
 * Recursive comment record: comment_reply holds further CommentBean items, and is_expand is its
 * only mutable field, starting at 0.
 */
package com.example.talk_logical

data class CommentBean(
    val comment_content: String,
    val comment_reply: List<CommentBean>,
    val create_time: String,
    val head_pic: String,
    val id: Int,
    val is_up: Int,
    val nickname: String,
    val praise_num: Int,
    val reply_sum: Int,
    val uid: Int,
    val comment_id: Int,
    val to_user: String,
    var is_expand:Int=0
)
