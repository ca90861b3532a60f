/*
 * Fetches first-charge info by passing the map to apiBaseService.getFirstChargeInfo, and returns
 * the BaseResponse wrapping FirstCharge unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.FirstCharge
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

private suspend fun getFirstChargeInfoCall(map: Map<String, String>): BaseResponse<FirstCharge> {
    return apiBaseService.getFirstChargeInfo(map)
}
