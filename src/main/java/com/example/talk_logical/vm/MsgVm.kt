/*
 * Loads a user's message list and chat cover info through apiService, writing each call's payload
 * into the LiveData field named like the method that fills it.
 */
package com.example.talk_logical.vm

import androidx.lifecycle.MutableLiveData
import com.example.talk_logical.MessageBean
import com.example.talk_logical.MessageInfo
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.request

class MsgVm : BaseViewModel() {
    val get_user_message_lists: MutableLiveData<ArrayList<MessageBean>> = MutableLiveData()

    /**
     * Each response replaces the whole list value rather than appending to it, so observers
     * receive only the latest response's list.
     */
    fun get_user_message_lists(map: Map<String, String>) {
        request({ apiService.get_user_message_lists(map) }, { get_user_message_lists.value = it })
    }

    //聊天
    val get_user_message_cover_info: MutableLiveData<MessageInfo> = MutableLiveData()

    fun get_user_message_cover_info(map: Map<String, String>) {
        request({ apiService.get_user_message_cover_info(map) }, { get_user_message_cover_info.value = it })
    }

    //消息举报
    fun public_report(map: Map<String, String>) {
        request({ apiService.public_report(map) }, { get_user_message_lists.value = it })
    }
}
