/*
 * Points tab of the money screen. On each resume it asks MoneyVm for the wallet and for the wallet
 * log with type "2", then shows the points total and fills a list adapter with the log entries.
 */
package com.example.talk_logical.ui.money

import android.os.Bundle
import com.example.talk_logical.adapter.MoneyLogAdapter
import com.example.talk_logical.databinding.FragmentIntegralBinding
import com.example.talk_logical.vm.MoneyVm
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.getEmptyView

/**
 * @Description 积分
 */
class IntegralFragment : BaseFragment<MoneyVm, FragmentIntegralBinding>() {
    var moneyLogAdapter= MoneyLogAdapter()
    override fun initEvent() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = moneyLogAdapter
        // This lets the adapter show the empty view that the log observer installs.
        moneyLogAdapter.isStateViewEnable = true
    }

    override fun onResume() {
        super.onResume()
        getMoneyLog()
        mViewModel.get_user_wallet(mutableMapOf())
    }

    private fun getMoneyLog() {
        val map = mutableMapOf<String, String>().apply {
            put("type", "2")
        }
        mViewModel.get_user_wallet_log(map)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_user_wallet_log.observe(this) {
            // A null or empty result installs the empty view before submitList, so an empty log
            // shows it instead of a blank list.
            if (it.isNullOrEmpty()){
                moneyLogAdapter.stateView = requireActivity().getEmptyView()
            }
            moneyLogAdapter.submitList(it)
        }
        mViewModel.get_user_wallet.observe(this){
            mDatabind.tvIntegral.setText(it.integral)
        }
    }
}
