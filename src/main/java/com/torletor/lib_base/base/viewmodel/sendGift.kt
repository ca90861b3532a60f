/*
 * Passes the receiver, gift and count strings in that order to the shared sendGift call and
 * returns its wallet-typed response.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.model.UserWalletBean
import com.torletor.lib_base.network.apiBaseService

suspend fun sendGift(receive_user_id: String,gift_id:String,num:String): ApiResponse<UserWalletBean> {
    return apiBaseService.sendGift(receive_user_id,gift_id,num)
}
