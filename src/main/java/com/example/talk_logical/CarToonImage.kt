/*
 * Pairs an image string with an integer id and an integer sex value.
 */
package com.example.talk_logical

data class CarToonImage(
    val cartoon_image: String,
    val id: Int,
    val sex: Int
)
