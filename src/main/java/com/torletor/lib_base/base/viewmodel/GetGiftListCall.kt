/*
 * Takes no parameters, suspends on apiBaseService.getGiftList and returns its BaseResponse of
 * GiftListBean unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.GiftListBean
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

private suspend fun getGiftListCall(): BaseResponse<GiftListBean> {
    return apiBaseService.getGiftList()
}
