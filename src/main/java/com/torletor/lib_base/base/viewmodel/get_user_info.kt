/*
 * Hands the map to the shared service's get_user_info call; any thrown failure reaches the caller
 * unhandled.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.UserInfo
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun get_user_info(map: Map<String, String>): BaseResponse<UserInfo> {
    return apiBaseService.get_user_info(map)
}
