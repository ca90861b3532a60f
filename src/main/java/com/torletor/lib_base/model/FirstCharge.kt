/*
 * Pairs an integer is_first_recharge value with its RechargeInfo details.
 */
package com.torletor.lib_base.model

data class FirstCharge(
    val is_first_recharge: Int,
    val recharge_info: RechargeInfo
)
