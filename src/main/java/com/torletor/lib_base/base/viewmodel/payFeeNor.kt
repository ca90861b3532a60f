package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.OrderSn
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

/**
 * Sends the view model's current orderSn as text; a null value becomes the string "null".
 */
suspend fun payFeeNor(to_user_id: String,type: String,viewModel: BaseViewModel): BaseResponse<OrderSn> {
    return apiBaseService.payFeeNor(to_user_id,type,viewModel.orderSn.value.toString())
}
