/*
 * Shows a page of agreement links. The back icon closes the screen, and each of the three text
 * views opens WebActivity with a page URL that differs only in its id, together with its own
 * title.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import com.example.talk_logical.databinding.ActivityXieYiBinding
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.base.activity.WebActivity
import com.torletor.lib_base.base.viewmodel.BaseViewModel

class XieYiActivity : BaseActivity<BaseViewModel, ActivityXieYiBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener { finish() }
        with(mDatabind) {
            // The platform, privacy and user agreements use page ids 7, 6 and 8.
            tvPt.setOnClickListener {
                WebActivity.startActivity(
                    "http://203.0.113.10:607/index.php/index/index/page_show?id=7",
                    "平台协议"
                )
            }
            tvYinsi.setOnClickListener {
                WebActivity.startActivity(
                    "http://203.0.113.10:607/index.php/index/index/page_show?id=6",
                    "隐私协议"
                )
            }
            tvYh.setOnClickListener {
                WebActivity.startActivity(
                    "http://203.0.113.10:607/index.php/index/index/page_show?id=8",
                    "用户协议"
                )
            }
        }
    }
}
