/*
 * Holds one banner entry: two integer ids, an image string and a url.
 */
package com.example.talk_logical

data class BannerBean(
    val detail_id: Int,
    val id: Int,
    val image: String,
    val url: String
)
