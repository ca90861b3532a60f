/*
 * Lets the user view and edit bank account details and submit them. initData requests the wallet,
 * whose observer prefills the four fields from money_list, and confirming sends the current field
 * texts to binding_bank, closing the screen once that result arrives.
 */
package com.example.talk_logical.ui.money

import android.os.Bundle
import com.example.talk_logical.databinding.ActivityBindBankBinding
import com.example.talk_logical.vm.MoneyVm
import com.torletor.lib_base.base.activity.BaseActivity

class BindBankActivity : BaseActivity<MoneyVm, ActivityBindBankBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.tvOk.setOnClickListener {
            // The keys match the money_list fields used for prefilling, so unedited fields are
            // sent back with their loaded values.
            val map = LinkedHashMap<String, String>()
            map["bank_user_name"] = mDatabind.etName.text.toString()
            map["bank_card"] = mDatabind.etCard.text.toString()
            map["bank_name"] = mDatabind.etBank.text.toString()
            map["open_bank"] = mDatabind.etOpenBank.text.toString()
            mViewModel.binding_bank(map)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.get_user_wallet(LinkedHashMap())

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_user_wallet.observe(this) {
            mDatabind.etName.setText(it.money_list.bank_user_name)
            mDatabind.etCard.setText(it.money_list.bank_card)
            mDatabind.etBank.setText(it.money_list.bank_name)
            mDatabind.etOpenBank.setText(it.money_list.open_bank)
        }
        // Any emission closes the screen; the emitted value is not inspected.
        mViewModel.binding_bank.observe(this) {
            finish()
        }
    }

}
