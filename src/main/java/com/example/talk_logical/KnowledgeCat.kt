/*
 * Names a knowledge category and gives it an integer id.
 */
package com.example.talk_logical

data class KnowledgeCat(
    val name: String,
    val id: Int
)
