/*
 * Delegates straight to apiService.get_cartoon_avatar_list, passing the map through and returning
 * the response holding CarToonImage entries.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.CarToonImage
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.network.BaseResponse

suspend fun MainVm.getCartoonAvatarList(map: Map<String, String>): BaseResponse<ArrayList<CarToonImage>> = apiService.get_cartoon_avatar_list(map)
