/*
 * Holds one item with a title, three answer strings, an id and a status, all stored as String.
 */
package com.torletor.lib_base.model

data class TruthBean(
    val answer1: String,
    val answer2: String,
    val answer3: String,
    val id: String,
    val status: String,
    val title: String
)
