/*
 * Suspending wrapper that forwards the map to apiBaseService.todaySign and returns its response
 * unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun todaySign(map: Map<String, String>): ApiResponse<Any> {
    return apiBaseService.todaySign(map)
}
