/*
 * Pairs a text body with its title as two immutable strings.
 */
package com.example.talk_logical

data class Content(
    val content: String,
    val title: String
)
