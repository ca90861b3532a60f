/*
 * A customer-service screen with a back button and a call button. Tapping call asks for the phone
 * permission group and dials a fixed number through PhoneUtils once the user allows it.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.example.talk_logical.databinding.ActivityKefuBinding
import com.example.talk_logical.vm.MyVm
import com.torletor.lib_base.base.activity.BaseActivity

class KeFuActivity : BaseActivity<MyVm, ActivityKefuBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        super.initEvent()

        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }

        mDatabind.tvCall.setOnClickListener {

            // The call is placed only from onGranted. request() shows the prompt after the
            // callback has been attached.
            PermissionUtils.permissionGroup("PHONE").callback(object :
                PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    PhoneUtils.call("13800000000")
                }

                override fun onDenied() {

                }

            }).request()

        }
    }

    override fun initData() {
        super.initData()

    }

}
