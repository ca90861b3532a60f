/*
 * Forwards the given map to apiService.buy_knowledge and suspends until its untyped ApiResponse
 * returns.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.network.apiService
import com.torletor.lib_base.model.ApiResponse

suspend fun MainVm.buyKnowledge(map: Map<String, String>): ApiResponse<Any> = apiService.buy_knowledge(map)
