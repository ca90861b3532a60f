/*
 * Forwards the map to apiBaseService.train_dynamic_collect and returns its BaseResponse; it
 * suspends, so call it from a coroutine.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun train_dynamic_collect(map: Map<String, String>): BaseResponse<Any> {
    return apiBaseService.train_dynamic_collect(map)
}
