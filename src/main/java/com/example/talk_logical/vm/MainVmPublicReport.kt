/*
 * Suspends while handing the string map unchanged to apiService.public_report, returning its
 * BaseResponse holding a MessageBean list as received.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.MessageBean
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.network.BaseResponse

suspend fun public_report(map: Map<String, String>): BaseResponse<ArrayList<MessageBean>> =
    apiService.public_report(map)
