/*
 * Groups a list of CommentBean items with a comment_num string.
 */
package com.example.talk_logical

data class CommentListBean(
    val comment_num: String,
    val list: List<CommentBean>
)
