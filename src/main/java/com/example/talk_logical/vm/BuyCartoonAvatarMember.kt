/*
 * Passes the caller's string map unchanged to apiService.buy_cartoon_avatar_member and returns
 * that call's BaseResponse.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.network.apiService
import com.torletor.lib_base.network.BaseResponse

suspend fun MainVm.buyCartoonAvatarMember(map: Map<String, String>): BaseResponse<String> = apiService.buy_cartoon_avatar_member(map)
