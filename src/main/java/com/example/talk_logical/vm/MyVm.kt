/*
 * Holds one LiveData per backend call, and each method fires that call through apiService with a
 * map of string parameters and stores the outcome in the LiveData of the same name for screens to
 * observe. Calls wrapped in request pass only the payload to their callback, which stores it as
 * is. Calls wrapped in requestNoCheck pass the whole response, so those callbacks read isSucces,
 * msg and data themselves.
 */
package com.example.talk_logical.vm

import androidx.lifecycle.MutableLiveData
import com.example.talk_logical.BlackList
import com.example.talk_logical.ContactBean
import com.example.talk_logical.FollowBean
import com.example.talk_logical.SaleBean
import com.example.talk_logical.TrainDynamicList
import com.example.talk_logical.VipBean
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.request
import com.torletor.lib_base.ext.requestNoCheck
import com.torletor.lib_base.ext.showToast

class MyVm : BaseViewModel() {

    /**
     * Typed Any because it stores the whole response object rather than a payload.
     */
    val modify_user_info: MutableLiveData<Any> = MutableLiveData()

    /**
     * The toast shows the server message on success and failure alike, but observers fire only on
     * success.
     */
    fun modify_user_info(map: Map<String, String>) {
        requestNoCheck({
            apiService.modify_user_info(map)
        }, {
            if (it.isSucces()) {
                // Assigning value, not postValue, means this callback must run on the main thread,
                // as LiveData requires for setValue.
                modify_user_info.value = it
            }
            showToast(it.msg)
        })
    }

    //用户发布的动态
    val get_user_train_dynamic: MutableLiveData<ArrayList<TrainDynamicList>> = MutableLiveData()
    fun get_user_train_dynamic(map: Map<String, String>) {
        request({
            apiService.get_user_train_dynamic(map)
        }, {
            // Here it is already the unwrapped list, so no success check is made in this callback.
            get_user_train_dynamic.value = it
        })
    }

    //关注列表
    val get_user_follow_list: MutableLiveData<ArrayList<FollowBean>> = MutableLiveData()
    fun get_user_follow_list(map: Map<String, String>) {
        request({
            apiService.get_user_follow_list(map)
        }, {
            get_user_follow_list.value = it
        })
    }

    //联系我们
    val contact_us: MutableLiveData<ContactBean> = MutableLiveData()
    fun contact_us(map: Map<String, String>) {
        request({
            apiService.contact_us(map)
        }, {
            contact_us.value = it
        })
    }

    //获取开通价格列表
    val get_member_price_list: MutableLiveData<ArrayList<VipBean>> = MutableLiveData()
    fun get_member_price_list(map: Map<String, String>, ) {
        request({
            apiService.get_member_price_list(map)
        }, {
            get_member_price_list.value = it
        })
    }

    //开通会员
    val open_member: MutableLiveData<Any> = MutableLiveData()
    /**
     * The response is stored whatever its status, so observers must check isSucces themselves.
     */
    fun open_member(map: Map<String, String>) {
        requestNoCheck({
            apiService.open_member(map)
        }, {
            showToast(it.msg)
            open_member.value = it
        })
    }

    //支付宝支付开通会员
    val open_member_zfb: MutableLiveData<String> = MutableLiveData()
    fun open_member_zfb(map: Map<String, String>) {
        requestNoCheck({
            apiService.open_member_zfb(map)
        }, {
            showToast(it.msg)
            // Only the data field is kept, and it is stored even when the call fails.
            open_member_zfb.value=it.data
        })
    }

    //黑名单列表
    val get_black_list: MutableLiveData<ArrayList<BlackList>> = MutableLiveData()
    fun get_black_list(map: Map<String, String>) {
        request({
            apiService.get_black_list(map)
        }, {
            get_black_list.value = it
        })
    }

    //意见反馈
    val create_suggest: MutableLiveData<Any> = MutableLiveData()
    fun create_suggest(map: Map<String, String>) {
        requestNoCheck({
            apiService.create_suggest(map)
        }, {
            showToast(it.msg)
            // Unlike open_member, a failed submission leaves observers untouched and only shows
            // the toast.
            if (it.isSucces()) {
                create_suggest.value = it
            }
        })
    }

    //获取零售管理列表
    val get_retail_list:MutableLiveData<ArrayList<SaleBean>> = MutableLiveData()
    fun get_retail_list(map: Map<String, String>){
        request( {
            apiService.get_retail_list(map)
        },{
            get_retail_list.value=it
        })
    }
}
