/*
 * Holds day_num, gold_coin, is_sign and is_today, all as Int values.
 */
package com.torletor.lib_base.model

data class Sign(
    val day_num: Int,
    val gold_coin: Int,
    val is_sign: Int,
    val is_today: Int
)
