/*
 * Hands the string map to apiBaseService.follow_user and returns its ApiResponse as is.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

private suspend fun followUserCall(map: Map<String,String>): ApiResponse<Any> {
    return apiBaseService.follow_user(map)
}
