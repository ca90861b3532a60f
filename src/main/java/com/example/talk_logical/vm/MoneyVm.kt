/*
 * Fetches a user's wallet and wallet log, and submits bank-card binding and withdrawal, through
 * apiService, putting each result in the LiveData field named like the method that fills it. The
 * wallet and log calls use request, whose callback gets the payload directly. Binding and
 * withdrawal use requestNoCheck, whose callback gets the whole response, so they show its message
 * and publish data only when isSucces is true.
 */
package com.example.talk_logical.vm

import androidx.lifecycle.MutableLiveData
import com.example.talk_logical.MoneyDetail
import com.example.talk_logical.MoneyLog
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.request
import com.torletor.lib_base.ext.requestNoCheck
import com.torletor.lib_base.ext.showToast

class MoneyVm : BaseViewModel() {

    val get_user_wallet_log: MutableLiveData<ArrayList<MoneyLog>> = MutableLiveData()
    val get_user_wallet: MutableLiveData<MoneyDetail> = MutableLiveData()
    val binding_bank: MutableLiveData<Any> = MutableLiveData()
    val user_withdrawal: MutableLiveData<Any> = MutableLiveData()

    /*
    * 账单
    * */
    fun get_user_wallet_log(map: Map<String, String>) {
        request({ apiService.get_user_wallet_log(map) }, { get_user_wallet_log.value = it })
    }

    /*
   * 钱包
   * */
    fun get_user_wallet(map: Map<String, String>) {
        request({ apiService.get_user_wallet(map) }, { get_user_wallet.value = it })
    }

    /*
* 绑定银行卡
* */
    fun binding_bank(map: Map<String, String>) {
        requestNoCheck({ apiService.binding_bank(map) }, {
            showToast(it.msg)
            // The toast above is shown on success and failure alike, but a failed bind leaves
            // binding_bank unchanged, so observers see only successful results.
            if (it.isSucces) {
                binding_bank.value = it.data

            }
        })
    }

    /*
    *提现
    * */
    fun user_withdrawal(map: Map<String, String>) {
        requestNoCheck({ apiService.user_withdrawal(map) }, {
            showToast(it.msg)
            if (it.isSucces) {
                user_withdrawal.value = it.data

            }
        })
    }
}
