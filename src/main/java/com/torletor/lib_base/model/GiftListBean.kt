/*
 * Bundles a list of GiftList entries with a UserWallet in one payload.
 */
package com.torletor.lib_base.model

data class GiftListBean(
    val list: List<GiftList>,
    val user_wallet: UserWallet
)
