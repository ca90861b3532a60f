/*
 * Stores a message title together with its create_time, held as a Long.
 */
package com.example.talk_logical

data class LastMessage(
    val create_time: Long,
    val title: String
)
