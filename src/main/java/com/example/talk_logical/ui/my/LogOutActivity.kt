/*
 * An account-removal screen that first confirms the user's phone number with an SMS code. The
 * number field starts with the cached user_name. Sending a code goes through send_sms with type
 * "1", and each reply starts a 60-second lock on the send button. Confirm posts phone and sms_code
 * to logout_user_name. When that LiveData emits, the login flag is cleared, every activity is
 * finished and the login screen is opened. onDestroy cancels any running countdown.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.example.talk_logical.databinding.ActivityLogoutBinding
import com.example.talk_logical.ui.login.LoginActivity
import com.example.talk_logical.vm.MyVm
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.CacheUtil

class LogOutActivity : BaseActivity<MyVm, ActivityLogoutBinding>() {

    /**
     * Replaced on each send_sms emission and kept so onDestroy can cancel the latest timer.
     */
    var countDownTimer: CountDownTimer? = null

    override fun createObserver() {
        super.createObserver()

        mViewModel.logout_user_name.observe(this) {

            CacheUtil.setIsLogin(false)

            // Finishing everything before starting LoginActivity leaves the login screen as the
            // only one open.
            ActivityUtils.finishAllActivities()

            ActivityUtils.startActivity(LoginActivity::class.java)

        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.etNum.setText(CacheUtil.loginInfo?.user_name)

    }

    override fun initEvent() {
        super.initEvent()

        mDatabind.ivBaseBack.setOnClickListener {
            finish()

        }

        // setCode both wires the send button and registers the send_sms observer, so it must run
        // once per activity.
        setCode()

        mDatabind.tvConfirm.setOnClickListener {

            // Only emptiness is checked here; the content of the number and code is left to the
            // request.
            if (TextUtils.isEmpty(mDatabind.etNum.text)) {
                showToast("请输入您的手机号")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mDatabind.etCode.text)) {
                showToast("请输入验证码")
                return@setOnClickListener
            }

            mViewModel.logout_user_name(
                mutableMapOf(
                    "phone" to mDatabind.etNum.text.toString(),
                    "sms_code" to mDatabind.etCode.text.toString()
                )
            )

        }

    }

    fun setCode() {

        mDatabind.tvSend.setOnClickListener {

            if (TextUtils.isEmpty(mDatabind.etNum.text)) {
                showToast("请输入您的手机号")
                return@setOnClickListener
            }

            mViewModel.send_sms(
                mutableMapOf(
                    "mobile" to mDatabind.etNum.text.toString(),
                    "type" to "1"
                )
            )

        }

        mViewModel.send_sms.observe(this) {

            // Stays unclickable until onFinish, which blocks another request during the countdown.
            mDatabind.tvSend.isClickable = false

            // 60-second countdown before the code can be requested again
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division of the remaining milliseconds, e.g. 59400 / 1000 = 59 gives
                    // "59s".
                    mDatabind.tvSend.text = "${millisUntilFinished / 1000}" + "s"
                }

                override fun onFinish() {
                    mDatabind.tvSend.text = "重新发送"
                    mDatabind.tvSend.isClickable = true
                }
            }.start()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from touching the binding after the activity is gone.
        countDownTimer?.cancel()
    }
}
