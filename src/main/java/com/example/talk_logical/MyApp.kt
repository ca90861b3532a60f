/*
 * Application subclass that, on process start, initializes shared context holders, refresh-layout
 * defaults, MMKV storage, MobSDK, Bugly crash reporting, the short-video environment, ARouter and
 * AutoSize, in that order. The companion object holds mutable process-wide strings that any class
 * can read or set.
 */
package com.example.talk_logical

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.mob.MobSDK
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.torletor.lib_base.base.Ktx
import me.jessyan.autosize.AutoSizeConfig

class MyApp : Application() {
    companion object {
        /**
         * Shared mutable state that starts empty and is lost when the process restarts.
         */
        var material_id = ""
        var category_id = ""//类别ID
        var material_type = ""//素材类型
        var album = "" //专辑

        var stand = ""

    }

    override fun onCreate() {
        super.onCreate()
        // lib_base's and utilcode's providers may not have run (no merged manifest providers, or a host that skips them)
        Ktx.app = this
        Utils.init(this)
        // These default creators apply to each SmartRefreshLayout created afterwards, so they are
        // registered before any screen inflates one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
        // MMKV.initialize must come before defaultMMKV or any other MMKV access.
        MMKV.initialize(this)
        MMKV.defaultMMKV()
        MobSDK.init(this)

        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true)//腾讯Bugly
        PLShortVideoEnv.init(this)
        //初始化ARouter
        ARouter.init(this)
        //以设计图的高度为基准
        AutoSizeConfig.getInstance().setBaseOnWidth(false)


    }


}
