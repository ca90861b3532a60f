/*
 * Forwards the map to apiBaseService.topCommonPhrases; unlike the ApiResponse wrappers, it returns
 * a BaseResponse.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun topCommonPhrases(map: Map<String, String>): BaseResponse<Any> {
    return apiBaseService.topCommonPhrases(map)
}
