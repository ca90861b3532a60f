/*
 * A screen whose content comes entirely from its view binding; initView does nothing, and the only
 * added behavior is closing the activity when the back icon is tapped.
 */
package com.example.talk_logical.ui.train

import android.os.Bundle
import com.example.talk_logical.databinding.ActivityIncomeIntroBinding
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.base.viewmodel.BaseViewModel

class IncomeIntroActivity : BaseActivity<BaseViewModel, ActivityIncomeIntroBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener { finish() }
    }
}
