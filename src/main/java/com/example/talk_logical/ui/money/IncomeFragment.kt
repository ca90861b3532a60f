/*
 * Withdrawal tab of the money screen. It pre-fills the phone field from cached login info,
 * requests an SMS code and submits a withdrawal through MoneyVm, and shows the wallet balance and
 * bound bank card. The click handlers validate fields and call the view model, and the results
 * come back through the observers registered in createObserver.
 */
package com.example.talk_logical.ui.money

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.example.talk_logical.databinding.FragmentIncomeBinding
import com.example.talk_logical.vm.MoneyVm
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.CacheUtil
import com.torletor.lib_base.util.CountDownUtils
import kotlinx.coroutines.CoroutineScope

/**
 * @Description 收益
 */
class IncomeFragment : BaseFragment<MoneyVm, FragmentIncomeBinding>() {
    /**
     * Holds the scope that CountDownUtils passes back when a countdown starts; onDestroy sets it
     * to null.
     */
    var timeDownScope: CoroutineScope? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The phone field starts with the cached user_name, so when that name is non-empty the
        // phone checks below pass without typing.
        mDatabind.tvPhone.setText(CacheUtil.loginInfo?.user_name)
    }

    override fun initEvent() {
        mDatabind.llBank.setOnClickListener { ActivityUtils.startActivity(BindBankActivity::class.java) }
        mDatabind.ivDetail.setOnClickListener {
            ActivityUtils.startActivity(Intent(requireActivity(), MoneyLogActivity::class.java).apply {
                putExtra("type", "1")
            })
        }
        mDatabind.tvSend.setOnClickListener {
            if (mDatabind.tvPhone.text.isNullOrEmpty()) {
                showToast("请输入手机号码")
            } else {
                val map = mutableMapOf<String, String>().apply {
                    put("mobile", mDatabind.tvPhone.text.toString())
                    // The code request sends the number under "mobile" with type "1", while the
                    // withdrawal request below sends it under "phone".
                    put("type", "1")
                }
                mViewModel.send_sms(map)
            }
        }
        mDatabind.tvOk.setOnClickListener {
            // The checks run in the order phone, code, amount, so only the first missing field is
            // reported.
            if (mDatabind.tvPhone.text.isNullOrEmpty()) {
                showToast("请输入手机号码")
            } else if (mDatabind.tvCode.text.isNullOrEmpty()) {
                showToast("请输入验证码")
            } else if (mDatabind.tvMoney.text.isNullOrEmpty()) {
                showToast("请输入您要提现的金额")
            } else {
                val map = mutableMapOf<String, String>().apply {
                    put("phone", mDatabind.tvPhone.text.toString())
                    put("money", mDatabind.tvMoney.text.toString())
                    put("sms_code", mDatabind.tvCode.text.toString())
                }
                mViewModel.user_withdrawal(map)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the balance refreshes after returning from the
        // bank-binding or log screens.
        mViewModel.get_user_wallet(mutableMapOf())
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_user_wallet.observe(this) {
            mDatabind.tvCoin.setText(it.money)
            // With no bank name the field stays blank. Otherwise the name and card number are
            // joined with no separator, and a null card adds nothing: name "X" with card "1234"
            // shows "X1234".
            mDatabind.tvBank.setText(if (it.money_list.bank_name == null) "" else "${it.money_list.bank_name}${it.money_list.bank_card ?: ""}")
        }
        mViewModel.send_sms.observe(this) {
            // 60 second resend countdown on the send button
            CountDownUtils.countDown(
                lifecycleScope,
                60,
                { timeDownScope = it },
                {
                    mDatabind.tvSend.isClickable = true
                    if (mDatabind != null) {
                        mDatabind.tvSend.text = "重新获取"
                    }
                },
                {
                    // Each tick keeps the button disabled and shows the remaining count, so 42
                    // becomes "42s".
                    mDatabind.tvSend.isClickable = false
                    if (mDatabind != null) {
                        mDatabind.tvSend.text = "${it}s"
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timeDownScope = null
    }
}
