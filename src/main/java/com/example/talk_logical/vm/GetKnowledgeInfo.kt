/*
 * Returns the ApiResponse from apiService.get_knowledge_info, typed to a single KnowledgeList, for
 * the given map; nothing is added or checked.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.KnowledgeList
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.model.ApiResponse

suspend fun MainVm.getKnowledgeInfo(map: Map<String, String>): ApiResponse<KnowledgeList> = apiService.get_knowledge_info(map)
