/*
 * Describes one knowledge entry: its text fields, image, URL, its own id and its type_id.
 */
package com.example.talk_logical

data class KnowledgeList(
    val name: String,
    val title: String,
    val content: String,
    val image: String,
    val id: Int,
    val type_id: Int,
    val url: String
)
