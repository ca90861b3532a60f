/*
 * Sends phone-code or WeChat login requests and publishes successful results to one shared
 * LiveData, so observers cannot tell which path produced a value.
 */
package com.example.talk_logical.vm

import androidx.lifecycle.MutableLiveData
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.requestNoCheck
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.model.Login

class LoginVm : BaseViewModel() {

    //登录结果，手机号验证码登录与微信登录共用
    val phone_verification_code_log: MutableLiveData<Login> = MutableLiveData()


    //手机号验证码登录
    fun phone_verification_code_log(map: Map<String, String>) {
        // The server message is toasted for every response that reaches success, whatever its
        // code.
        requestNoCheck(
            block = { apiService.phone_verification_code_log(map) },
            success = {
                showToast(it.msg)
                if (it.code == 200) {
                    // Any code other than 200 leaves the previous value in place, so observers are
                    // not notified.
                    phone_verification_code_log.value = it.data
                }
            }
        )
    }

//微信登录
    fun wx_reg_log(map: Map<String, String>) {
        requestNoCheck(
            block = { apiService.wx_reg_log(map) },
            success = {
                showToast(it.msg)
                if (it.code == 200) {
                    // Same rule as the phone path: only code 200 notifies observers.
                    phone_verification_code_log.value = it.data
                }
            }
        )
    }


}
