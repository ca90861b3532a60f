/*
 * Forwards the string map to create_pay_order_zfb and returns the resulting BaseResponse carrying
 * a String.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

private suspend fun createPayOrderZfbCall(map:Map<String,String>): BaseResponse<String> {
    return apiBaseService.create_pay_order_zfb(map)
}
