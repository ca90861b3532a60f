/*
 * Forwards the string map to apiBaseService.create_pay_order_wx and returns its BaseResponse
 * unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

private suspend fun createPayOrderWxCall(map:Map<String,String>): BaseResponse<Any> {
    return apiBaseService.create_pay_order_wx(map)
}
