/*
 * Passes the map straight to apiService.publish_train_video and returns its ApiResponse untouched.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.network.apiService
import com.torletor.lib_base.model.ApiResponse

suspend fun publish_train_video(map: Map<String, String>): ApiResponse<Any> =
    apiService.publish_train_video(map)
