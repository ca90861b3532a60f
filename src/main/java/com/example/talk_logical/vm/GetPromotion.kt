/*
 * Returns the BaseResponse from apiService.get_promotion, which wraps an untyped Gson JsonObject,
 * so callers must read its fields themselves.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.network.apiService
import com.google.gson.JsonObject
import com.torletor.lib_base.network.BaseResponse

suspend fun MainVm.getPromotion(map: Map<String, String>): BaseResponse<JsonObject> = apiService.get_promotion(map)
