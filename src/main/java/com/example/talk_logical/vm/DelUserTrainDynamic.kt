/*
 * Sends the map as-is through apiService.del_user_train_dynamic and returns that call's
 * ApiResponse unchanged.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.network.apiService
import com.torletor.lib_base.model.ApiResponse

suspend fun MainVm.delUserTrainDynamic(map: Map<String, String>): ApiResponse<Any> = apiService.del_user_train_dynamic(map)
