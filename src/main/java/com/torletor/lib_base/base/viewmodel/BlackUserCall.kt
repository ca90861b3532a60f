/*
 * Sends the given string map to apiBaseService.black_user and returns its ApiResponse.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

private suspend fun blackUserCall(map: Map<String,String>): ApiResponse<Any> {
    return apiBaseService.black_user(map)
}
