/*
 * A settings screen that routes taps to other screens. These are the agreement page, three web
 * pages opened by URL with a title, and the account-removal screen. Exit and an emission of
 * logout_user_name both run the same sequence: close this task's activities, clear the login flag
 * and open the login screen.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.example.talk_logical.databinding.ActivitySetBinding
import com.example.talk_logical.ui.login.LoginActivity
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.base.activity.WebActivity
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.util.CacheUtil

class SetActivity : BaseActivity<BaseViewModel, ActivitySetBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
        super.createObserver()

        // Mirrors the exit button's order: finishAffinity first, then the flag, then the login
        // screen.
        mViewModel.logout_user_name.observe(this) {
            finishAffinity()
            CacheUtil.setIsLogin(false)
            ActivityUtils.startActivity(LoginActivity::class.java)
        }

    }

    override fun initEvent() {
        super.initEvent()

        mDatabind.tvXy.setOnClickListener {
            ActivityUtils.startActivity(XieYiActivity::class.java)
        }

        mDatabind.tvAbout.setOnClickListener {
            // WebActivity.startActivity takes the page address followed by the title shown for it.
            WebActivity.startActivity("http://203.0.113.10:607/index.php/index/index/page_show?id=3","关于我们")
        }

        mDatabind.tvContact.setOnClickListener {
            WebActivity.startActivity("http://203.0.113.10:607/index.php/index/index/page_show?id=4","联系我们")
        }

        mDatabind.tvProblem.setOnClickListener {
            WebActivity.startActivity("http://203.0.113.10:607/index.php/index/index/page_show?id=5","常见问题")
        }

        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }

        // finishAffinity closes this activity and those below it in the same task, so login
        // becomes the remaining screen.
        mDatabind.tvExit.setOnClickListener {
            finishAffinity()
            CacheUtil.setIsLogin(false)
            ActivityUtils.startActivity(LoginActivity::class.java)
        }

        mDatabind.tvZx.setOnClickListener {
            // Account removal with SMS confirmation happens in LogOutActivity, not here.
            ActivityUtils.startActivity(LogOutActivity::class.java)
        }

    }

}
