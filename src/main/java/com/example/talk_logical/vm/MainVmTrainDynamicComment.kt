/*
 * Forwards the map as is to apiService.train_dynamic_comment, and the BaseResponse with its
 * untyped payload comes back unchanged.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.network.apiService
import com.torletor.lib_base.network.BaseResponse

suspend fun train_dynamic_comment(map: Map<String, String>): BaseResponse<Any> =
    apiService.train_dynamic_comment(map)
