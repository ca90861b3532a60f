/*
 * Suspending wrapper that hands user_id to apiBaseService.toAccost and returns its ApiResponse
 * unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun toAccost(user_id: String): ApiResponse<Any> {
    return apiBaseService.toAccost(user_id)
}
