/*
 * Wraps exactly one UserWallet under a single property.
 */
package com.torletor.lib_base.model

/**
 * The extra level means callers read user_wallet to reach the balances.
 */
data class UserWalletBean(
    val user_wallet: UserWallet
)
