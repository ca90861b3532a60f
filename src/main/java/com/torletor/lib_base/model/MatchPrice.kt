/*
 * Holds the pay, vip and super vip gold coin prices, all as strings.
 */
package com.torletor.lib_base.model

data class MatchPrice(
    val pay_gold_coin: String,
    val vip_gold_coin: String,
    val super_vip_gold_coin: String
)
