/*
 * Passes the map unchanged to apiBaseService.train_dynamic_comment_delete and returns its
 * ApiResponse; it must run inside a coroutine.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun train_dynamic_comment_delete(map: Map<String, String>): ApiResponse<Any> {
    return apiBaseService.train_dynamic_comment_delete(map)
}
