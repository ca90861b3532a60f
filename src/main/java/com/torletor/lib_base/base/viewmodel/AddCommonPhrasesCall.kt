/*
 * Suspends while the base API service adds common phrases, and passes its ApiResponse straight
 * back.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.apiBaseService

private suspend fun addCommonPhrasesCall(map:Map<String,String>): ApiResponse<Any> {
    return apiBaseService.addCommonPhrases(map)
}
