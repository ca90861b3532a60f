package com.example.talk_logical

data class MessageInfo(
    val comment_last_message: LastMessage?,
    val comment_no_read_count: Int,
    val follow_last_message: LastMessage?,
    val follow_no_read_count: Int,
    val order_last_message: LastMessage?,
    val order_no_read_count: Int,
    val praise_last_message: LastMessage?,
    val praise_no_read_count: Int,
    val report_last_message: LastMessage?,
    val report_no_read_count: Int,
    val system_last_message: LastMessage?,
    val system_no_read_count: Int
)
