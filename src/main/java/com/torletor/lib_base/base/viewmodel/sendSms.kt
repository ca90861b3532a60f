/*
 * Suspending wrapper that passes the map straight to apiBaseService.send_sms and returns its
 * result.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun send_sms(map: Map<String, String>): ApiResponse<Any> {
    return apiBaseService.send_sms(map)
}
