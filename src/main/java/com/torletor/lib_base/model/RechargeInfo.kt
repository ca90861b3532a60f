/*
 * Groups a recharge_id with integer chat_card and gold_coin values and a pay_money string.
 */
package com.torletor.lib_base.model

data class RechargeInfo(
    val chat_card: Int,
    val gold_coin: Int,
    val pay_money: String,
    val recharge_id: Int
)
