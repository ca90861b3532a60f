/*
 * Passes the map straight to the shared service and returns the word-list response; nothing here
 * catches exceptions.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.WordList
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun getWordList(map: Map<String, String>): BaseResponse<WordList> {
    return apiBaseService.getWordList(map)
}
