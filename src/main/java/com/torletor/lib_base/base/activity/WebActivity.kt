/*
 * Screen that shows a web page in an AgentWeb view and is reached through the ARouter path
 * "/base/WebActivity". The companion's constants are page addresses made from one base address
 * plus an id query parameter. startActivity puts a url and an optional title into the route as
 * string extras. On arrival, url is read through extraAct under the key "url", a title extra that
 * is present replaces the header text, and the back button finishes the activity.
 */
package com.torletor.lib_base.base.activity

import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.R
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.databinding.ActivityWebBinding
import com.torletor.lib_base.util.extraAct

@Route(path = "/base/WebActivity")
class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    companion object {

        const val URL = "http://203.0.113.1:607/index.php/index/index/page_show?id="
        const val URL_PT = "http://203.0.113.1:607/index.php/index/index/page_show?id=7"
        const val URL_GY = "http://203.0.113.1:607/index.php/index/index/page_show?id=3"
        const val URL_LX = "http://203.0.113.1:607/index.php/index/index/page_show?id=4"
        const val URL_YH = "http://203.0.113.1:607/index.php/index/index/page_show?id=8"
        const val URL_YS = "http://203.0.113.1:607/index.php/index/index/page_show?id=6"
        const val URL_HYXY = "http://203.0.113.1:607/index.php/index/index/page_show?id=10"
        const val URL_WT = "http://203.0.113.1:607/index.php/index/index/page_show?id=5"

        /**
         * The title defaults to an empty string, which is still sent, so the header text is
         * replaced with nothing.
         */
        fun startActivity(url: String, title: String = "") {
            Log.d("aaaa", "startActivity: =====url===" + url)
            ARouter.getInstance().build("/base/WebActivity")
                    .withString("url", url)
                    .withString("title", title)
                    .navigation()
        }
    }


    //参数获取
    private val url: String by extraAct("url", "协议")

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("title")?.let {
            mDatabind.tvTitle.text = it
        }
        // Attaches the web view to webContainer, where LayoutParams(-1, -1) makes it fill the
        // container, loads url and then hides the scrollbar by setting its size to 0.
        AgentWeb.with(this)
                .setAgentWebParent(mDatabind.webContainer, -1, ConstraintLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url)
                .webCreator
                .webView
                .scrollBarSize = 0
        intent.getStringExtra("title")?.let {
            mDatabind.tvTitle.text = it
        }
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish() //返回上一页
        }
    }
}
