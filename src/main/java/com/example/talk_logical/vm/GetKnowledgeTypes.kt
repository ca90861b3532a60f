/*
 * Forwards the map to apiService.get_knowledge_types and returns its BaseResponse of KnowledgeCat
 * entries without caching or checks.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.KnowledgeCat
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.network.BaseResponse

suspend fun MainVm.getKnowledgeTypes(map: Map<String, String>): BaseResponse<ArrayList<KnowledgeCat>> = apiService.get_knowledge_types(map)
