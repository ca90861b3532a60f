/*
 * Runs the login screen, where a user signs in with a phone number and SMS code or through WeChat
 * authorization after seeing a consent text with agreement links. initView builds the consent text
 * and the agreement line. initEvent checks the form input and passes parameter maps to LoginVm.
 * createObserver reacts to the view model's LiveData: a send_sms emission starts the resend
 * countdown, and a phone_verification_code_log emission stores the login info and moves to
 * MainActivity.
 */
package com.example.talk_logical.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.talk_logical.databinding.ActivityLoginBinding
import com.example.talk_logical.ui.main.MainActivity
import com.example.talk_logical.vm.LoginVm
import com.mob.MobSDK
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.base.activity.WebActivity
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.CacheUtil
import com.torletor.lib_base.util.CountDownUtils
import kotlinx.coroutines.CoroutineScope

class LoginActivity : BaseActivity<LoginVm, ActivityLoginBinding>() {
    /**
     * Holds the scope handed back by the countdown's first callback. onDestroy clears it, and
     * nothing else in this class reads it.
     */
    var timeDownScope://记录倒计时
            CoroutineScope? = null

    override fun initView(savedInstanceState: Bundle?) {
        getClickableSpan()
        // Builds the line under the form from a plain sentence and two clickable titles. Each
        // title opens the same web page as tvXy1 or tvXy2 and the matching consent-text link.
        SpanUtils.with(mDatabind.tv)
            .append("登录代表您已同意一棵树逻辑表达")
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#FD9109"), false, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    WebActivity.startActivity("http://203.0.113.10:607/index.php/index/index/page_show?id=8","用户协议")
                }
            })
            .append("《隐私协议》")
            .setClickSpan(Color.parseColor("#FD9109"), false, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    WebActivity.startActivity("http://203.0.113.10:607/index.php/index/index/page_show?id=6","隐私协议")
                }
            })
            .create()

    }

    override fun createObserver() {
        super.createObserver()
        // Each send_sms emission, whatever its value, starts a 60-step countdown in lifecycleScope
        // that drives the text and clickability of tvCode.
        mViewModel.send_sms.observe(this) {
            CountDownUtils.countDown(lifecycleScope, 60,
                { timeDownScope = it },
                {
                    // The finishing block makes tvCode clickable again so the user can ask for a
                    // new code.
                    mDatabind.tvCode.isClickable = true
                    if (mDatabind != null) {
                        mDatabind.tvCode.text = "重新获取"
                    }
                }, { i ->
                    mDatabind.tvCode.isClickable = false
                    // The per-tick block disables tvCode so taps can't send more requests during
                    // the countdown, and shows the remaining value i; with i = 45 the label reads
                    // "45s".
                    if (mDatabind != null) {
                        mDatabind.tvCode.text = "${i}s"
                    }
                })
        }
        // On a login result, the value is cached, MainActivity is opened, and this activity is
        // finished so Back doesn't return to the login screen.
        mViewModel.phone_verification_code_log.observe(this) {
            CacheUtil.setLoginInfo(it)
            ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.tvCode.setOnClickListener {
            // Only emptiness is checked, so any non-empty text is sent as the mobile number.
            if (mDatabind.etNum.text.isNullOrEmpty()) {
                showToast("请输入你的手机号码")
                return@setOnClickListener
            }
            val param: MutableMap<String, String> = mutableMapOf()
            param["mobile"] = mDatabind.etNum.text.toString()
            param["type"] = "2"
            mViewModel.send_sms(param)
        }

        mDatabind.tvConfirm.setOnClickListener {
            // The checks run in order (consent checkbox, phone, code). The first one that fails
            // shows its toast and stops the request.
            if (!mDatabind.cb.isChecked) {
                showToast("请同意用户协议")
                return@setOnClickListener
            }
            if (mDatabind.etNum.text.isNullOrEmpty()) {
                showToast("请输入你的手机号码")
                return@setOnClickListener
            }
            if (mDatabind.etCode.text.isNullOrEmpty()) {
                showToast("请输入你的验证码")
                return@setOnClickListener
            }
            val param: MutableMap<String, String> = mutableMapOf()
            param["user_login"] = mDatabind.etNum.text.toString()
            param["system"] = "1"
            // The WeChat path also sends this device id as last_login_device.
            val deviceId = DeviceUtils.getUniqueDeviceId()
            param["last_login_device"] = deviceId
            param["sms_code"] = mDatabind.etCode.text.toString()
            mViewModel.phone_verification_code_log(param)
        }

        mDatabind.ivWx.setOnClickListener {
            //提交隐私协议授权结果
            MobSDK.submitPolicyGrantResult(true, null)
            var platform: Platform = ShareSDK.getPlatform(Wechat.NAME)
            platform.setPlatformActionListener(object : PlatformActionListener {
                override fun onComplete(platform: Platform?, i: Int, res: HashMap<String, Any>?) {
                    Log.d("aaa", "onComplete: $res")
                    val param: MutableMap<String, String> = mutableMapOf()
                    // Missing keys in res give null, and toString turns that into the text "null".
                    // unionid is sent under the wx_openid key.
                    param["wx_openid"] = res!!["unionid"].toString()
                    param["nick_name"] = res["nickname"].toString()
                    param["head_image"] = res["headimgurl"].toString()
                    param["type"] = "1"
                    param["system"] = "1"
                    val deviceId = DeviceUtils.getUniqueDeviceId()
                    param["last_login_device"] = deviceId
                    mViewModel.wx_reg_log(param)
                }

                // Errors are only printed and a cancel does nothing, so the user sees no message
                // in either case.
                override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun onCancel(platform: Platform?, i: Int) {

                }
            })
            platform.showUser(null)
            platform.authorize()

        }

        mDatabind.tvXy1.setOnClickListener {
            WebActivity.startActivity("http://203.0.113.10:607/index.php/index/index/page_show?id=8","用户协议")
        }
        mDatabind.tvXy2.setOnClickListener {
            WebActivity.startActivity("http://203.0.113.10:607/index.php/index/index/page_show?id=6","隐私协议")
        }
    }

    /**
     * Dropping the reference doesn't stop anything itself. The countdown runs in lifecycleScope,
     * which is cancelled when the lifecycle is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeDownScope = null
    }


    private fun getClickableSpan() {
        // The consent text is built by appending pieces to tvNeirong in reading order. Each link
        // is its own SpannableString whose span covers its full length.
        val ss0 = SpannableString("感谢您使用一棵树逻辑表达，我们非常重视隐私和个人信息保护。请您务必审慎阅读，充分理解\"服务协议\"和\"隐私政策\"各条款，在您使用的过程中，我们可能会对您的部分个人信息进行收集、使用和共享。您可阅读")
        mDatabind.tvNeirong.append(ss0)

        val ss1 = SpannableString("《用户服务协议》")
        val clickableSpan1 = object : ClickableSpan() {
            // Draws the link text in the orange-red color with the default underline removed.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff6131")
                ds.isUnderlineText = false

            }

            override fun onClick(widget: View) {
                WebActivity.startActivity("http://203.0.113.10:607/index.php/index/index/page_show?id=8","用户协议")
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later appended at either edge out of the clickable
        // range, so the "&" and the closing sentence aren't links.
        ss1.setSpan(clickableSpan1, 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvNeirong.append(ss1)

        mDatabind.tvNeirong.append(SpannableString("&"))

        val ss2 = SpannableString("《隐私政策》")
        val clickableSpan2 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff6131")
                ds.isUnderlineText = false

            }

            override fun onClick(widget: View) {
                WebActivity.startActivity("http://203.0.113.10:607/index.php/index/index/page_show?id=6","隐私政策")
            }
        }
        ss2.setSpan(clickableSpan2, 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvNeirong.append(ss2)

        mDatabind.tvNeirong.append(SpannableString("了解详细信息，如您点击“同意\"并开始接受我们的服务，即表示您已阅读并同意全部条款"))
        // Without LinkMovementMethod, taps on tvNeirong would not reach the ClickableSpan onClick
        // handlers.
        mDatabind.tvNeirong.setMovementMethod(LinkMovementMethod.getInstance())

        mDatabind.tvTuichu.setOnClickListener {
            // The exit button finishes this activity and every activity below it in the task.
            finishAffinity()
        }

        mDatabind.tvSure.setOnClickListener {
            // Agreeing only hides the view bound as rootView. No consent result is stored in this
            // class.
            mDatabind.rootView.visibility = View.GONE
        }

    }


}
