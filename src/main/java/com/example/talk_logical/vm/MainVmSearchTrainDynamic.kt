/*
 * The query map goes unchanged to apiService.search_train_dynamic, whose BaseResponse of
 * TrainDynamicList items is returned directly once the suspending call finishes.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.TrainDynamicList
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.network.BaseResponse

suspend fun search_train_dynamic(map: Map<String, String>): BaseResponse<ArrayList<TrainDynamicList>> =
    apiService.search_train_dynamic(map)
