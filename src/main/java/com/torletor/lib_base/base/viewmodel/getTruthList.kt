/*
 * Forwards the caller's map untouched to the shared service and returns its truth-list response
 * directly.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.model.TruthBean
import com.torletor.lib_base.network.apiBaseService

suspend fun getTruthList(map: Map<String, String>): ApiResponse<TruthBean> {
    return apiBaseService.getTruthList(map)
}
