/*
 * Sends the map to the shared remove_black_list call and returns its response unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun remove_black_list(map: Map<String, String>): ApiResponse<Any> {
    return apiBaseService.remove_black_list(map)
}
