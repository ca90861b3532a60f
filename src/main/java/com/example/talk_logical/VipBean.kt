/*
 * VIP option with string id, title and price, plus mutable selection state.
 */
package com.example.talk_logical

data class VipBean(
    val id: String,
    val title: String,
    val price:String,
    var select: Boolean=false //是否选中
)
