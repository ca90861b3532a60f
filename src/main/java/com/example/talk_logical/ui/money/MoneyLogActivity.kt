/*
 * Shows a wallet log list for the "type" extra of the launching intent. initView picks the title
 * from that type and, only when the type is present, asks the view model for the log filtered by
 * it. createObserver then feeds each result into the adapter.
 */
package com.example.talk_logical.ui.money

import android.os.Bundle
import androidx.lifecycle.Observer
import com.example.talk_logical.adapter.MoneyLogAdapter
import com.example.talk_logical.databinding.ActivityMoneyLogBinding
import com.example.talk_logical.vm.MoneyVm
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView

/**
 *<pre>
 *     desc  : 余额记录
 *</pre>
 *
 */
class MoneyLogActivity : BaseActivity<MoneyVm, ActivityMoneyLogBinding>() {

    var moneyLogAdapter = MoneyLogAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = moneyLogAdapter
        // Type "3" gets the platform-coin title, and any other non-null value, such as "1", gets
        // the earnings title.
        when(intent.getStringExtra("type")){
            // without a type the title stays as laid out
            null ->{
            }
            "3" ->{
                mDatabind.tvTitle.text = "平台币明细"
            }
            else ->{
                mDatabind.tvTitle.text = "收益明细"
            }
        }
        // With no type extra no request is sent from here, so the list is not filled by this
        // screen.
        intent.getStringExtra("type")?.let {
            mViewModel.get_user_wallet_log(mutableMapOf<String, String>().apply {
                // This repeats the outer lookup, so "type" is always put and the map holds only
                // that key.
                intent.getStringExtra("type")?.let { put("type", it) }
            })
        }
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.let {
            it.get_user_wallet_log.observe(this, Observer { list ->
                if (list.isNullOrEmpty()) {
                    // The empty view is switched on only for a null or empty result, and nothing
                    // here switches it off for a later non-empty one.
                    moneyLogAdapter.isStateViewEnable = true
                    moneyLogAdapter.stateView = getEmptyView(this)
                }
                // submitList replaces the whole list instead of appending to it.
                moneyLogAdapter.submitList(list)
            })
        }
    }
}
