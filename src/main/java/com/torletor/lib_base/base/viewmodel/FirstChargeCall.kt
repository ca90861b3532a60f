/*
 * Suspends on apiBaseService.firstCharge with the given map and returns its ApiResponse unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

private suspend fun firstChargeCall(map:Map<String,String>): ApiResponse<Any> {
    return apiBaseService.firstCharge(map)
}
