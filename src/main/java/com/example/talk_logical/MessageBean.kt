package com.example.talk_logical

import com.sunfusheng.marqueeview.IMarqueeItem

data class MessageBean(
    val content: String,
    val create_time: String,
    val id: Int,
    val is_read: Int,
    val message_id: Int,
    val title: String,
    val type: Int,
    val uid: Int,
    val video_image: String,
    val head_pic: String,
    val nickname: String,
    val is_follow: String,
val comment_content: String
) : IMarqueeItem {
    override fun marqueeMessage(): CharSequence {
        return title
    }
}
