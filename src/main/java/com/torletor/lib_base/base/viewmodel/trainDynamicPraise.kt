/*
 * Passes the map unchanged to apiBaseService.train_dynamic_praise and returns its ApiResponse; it
 * can only be called from a coroutine.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun train_dynamic_praise(map: Map<String, String>): ApiResponse<Any> {
    return apiBaseService.train_dynamic_praise(map)
}
