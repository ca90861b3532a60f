/*
 * Forwards the map to the shared service's logout_user_name call and returns its loosely typed
 * response as is.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun logout_user_name(map: Map<String, String>): BaseResponse<Any> {
        return apiBaseService.logout_user_name(map)
}
