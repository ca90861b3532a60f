/*
 * Passes the map to apiService.get_knowledge_list and returns a BaseResponse holding an ArrayList
 * of KnowledgeList, with no local filtering.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.KnowledgeList
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.network.BaseResponse

suspend fun MainVm.getKnowledgeList(map: Map<String, String>): BaseResponse<ArrayList<KnowledgeList>> = apiService.get_knowledge_list(map)
