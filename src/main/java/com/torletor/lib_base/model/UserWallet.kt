/*
 * A plain value that holds two balances and a user id.
 */
package com.torletor.lib_base.model

/**
 * gold_coin and money are Strings, so parse them before doing arithmetic.
 */
data class UserWallet(
    val gold_coin: String,
    val money: String,
    val user_id: Int
)
