/*
 * Holds one phrase record, and every field, including ids and timestamps, is a String.
 */
package com.torletor.lib_base.model

/**
 * status and is_top are Strings rather than Booleans or enums, so compare them as text.
 */
data class Word(
    val phrases_id: String,
    val user_id: String,
    val content: String,
    val status: String,
    val is_top: String,
    val create_time: String,
    val update_time: String
)
