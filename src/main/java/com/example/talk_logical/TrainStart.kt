/*
 * Immutable record pairing an id, material type and standard with a list of Content entries.
 */
package com.example.talk_logical

data class TrainStart(
    val id: Int,
    val material_type: Int,
    val standard: String,
    val content:List<Content>
)
