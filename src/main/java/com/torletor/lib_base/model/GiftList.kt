/*
 * Describes a single gift entry with its id, name, image and integer price.
 */
package com.torletor.lib_base.model

data class GiftList(
    val base_image: String,
    val gift_id: Int,
    val gift_name: String,
    val gift_price: Int
)
