/*
 * Sends the given map to the shared service's get_config call and returns the response without
 * inspecting it.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ConfigBean
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun get_config(map: Map<String, String>): BaseResponse<ConfigBean> {
    return apiBaseService.get_config(map)
    }
