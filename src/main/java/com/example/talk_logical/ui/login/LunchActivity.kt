/*
 * Shows a launch screen that requests the app config and stores whatever the observer receives,
 * while a 5-step countdown updates the skip label. When the countdown's finish block runs or the
 * skip label is tapped, it opens the main screen if the user is logged in, otherwise the login
 * screen, and then closes itself.
 */
package com.example.talk_logical.ui.login

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.example.talk_logical.databinding.ActivityLunchBinding
import com.example.talk_logical.ui.main.MainActivity
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.util.CacheUtil
import com.torletor.lib_base.util.CountDownUtils
import kotlinx.coroutines.CoroutineScope

class LunchActivity : BaseActivity<BaseViewModel, ActivityLunchBinding>() {

    var timeScope: CoroutineScope? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Tapping skip takes the same route as the end of the countdown, and finish() takes this
        // screen off the back stack.
        mDatabind.tvSkip.setOnClickListener {
            if (CacheUtil.isLogin()) {
                ActivityUtils.startActivity(MainActivity::class.java)
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_config.observe(this) {
            CacheUtil.setAppConfig(it)
        }

    }

    override fun initData() {
        super.initData()
        // The config request carries the app-system flag and this build's version name.
        val map = mutableMapOf<String, String>()
        map["app-system"] = "1"
        map["app-version"] = AppUtils.getAppVersionName()
        mViewModel.get_config(map)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The countdown runs on lifecycleScope, so it is tied to this screen's lifecycle. The
        // first block keeps the scope it is handed in timeScope, and the last block writes each
        // value it receives into the skip label.
        CountDownUtils.countDown(lifecycleScope, 5, { scope ->
            timeScope = scope
        }, {
            if (CacheUtil.isLogin()) {
                ActivityUtils.startActivity(MainActivity::class.java)
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
            finish()
        }, {
            mDatabind.tvSkip.text = "${it}S跳过"
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        timeScope = null
    }

}
