/*
 * Suspends on apiService.get_banner_list with the caller's map and hands back its BaseResponse
 * wrapping a BannerBean list.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.BannerBean
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.network.BaseResponse

suspend fun MainVm.getBannerList(map: Map<String, String>): BaseResponse<ArrayList<BannerBean>> = apiService.get_banner_list(map)
