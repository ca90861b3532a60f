/*
 * Passes the target user id and type to apiBaseService.beforeVideoVoice and returns its
 * ApiResponse unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.model.BeforeVideoVoice
import com.torletor.lib_base.network.apiBaseService

private suspend fun beforeVideoVoiceCall(to_user_id:String, type: String): ApiResponse<BeforeVideoVoice> {
    return apiBaseService.beforeVideoVoice(to_user_id, type)
}
