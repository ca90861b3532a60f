package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.OrderSn
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

/**
 * Sends the order_sn of the view model's current order, or an empty one before the first charge.
 */
suspend fun payFeeNor(to_user_id: String,type: String,viewModel: BaseViewModel): BaseResponse<OrderSn> {
    return apiBaseService.payFeeNor(to_user_id,type,viewModel.orderSn.value?.order_sn ?: "")
}
