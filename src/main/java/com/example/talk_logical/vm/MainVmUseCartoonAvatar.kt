/*
 * Hands the map to apiService.use_cartoon_avatar and returns its BaseResponse, whose payload stays
 * a raw Gson JsonObject with no mapping into a typed class.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.network.apiService
import com.google.gson.JsonObject
import com.torletor.lib_base.network.BaseResponse

suspend fun use_cartoon_avatar(map: Map<String, String>): BaseResponse<JsonObject> =
    apiService.use_cartoon_avatar(map)
