/*
 * Hosts four tab fragments in a ViewPager2 that cannot be swiped, with one tab view bound to each
 * page in the same order. It sets up the RichText cache on start and recycles it on destroy. When
 * a new intent arrives with publish extra "1", it shows a toast, moves to the first page, calls
 * showPublish on StudentFragment and opens a share dialog whose confirm button opens
 * InviteActivity.
 */
package com.example.talk_logical.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.example.talk_logical.R
import com.example.talk_logical.databinding.ActivityMainBinding
import com.example.talk_logical.databinding.DialogShareBinding
import com.example.talk_logical.ui.train.InviteActivity
import com.example.talk_logical.vm.MainVm
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.smart.adapter.SmartNoDataAdapter
import com.smart.adapter.SmartViewPager2Adapter
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.CacheUtil
import com.zzhoujay.richtext.RichText

class MainActivity : BaseActivity<MainVm, ActivityMainBinding>() {
    /**
     * Lazy so mDatabind exists by its first use in initView; tab views and fragments are listed in
     * matching order, so tab index equals page index.
     */
    private val mAdapter: SmartNoDataAdapter by lazy {
        SmartViewPager2Adapter.NoDataBuilder(this).overScrollNever().canScroll(false)
            .smoothScroll(false).bindViews(
                arrayOf(
                    mDatabind.tabStudents,
                    mDatabind.tabTrain,
                    mDatabind.tabKnowledge,
                    mDatabind.tabMy
                )
            ).build(mDatabind.viewPager2).setFragmentList(
                StudentFragment(), TrainFragment(),
                KnowledgeFragment(), MyFragment()
            )


    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewPager2.adapter = mAdapter
        // Logs only whether a login token exists, writing "***" in its place instead of the value.
        Log.e("aaaa", "initView: token=====${if (CacheUtil.loginInfo?.login_token != null) "***" else null}")
        RichText.initCacheDir(this)
    }

    override fun initData() {
        super.initData()
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.recycle();
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("aaaa", "onNewIntent:===== ${intent?.getStringExtra("publish")}")

        intent?.let {
            // Only publish value "1" leads to any action; other or missing values do nothing.
            when (it.getStringExtra("publish")) {
                "1" -> {
                    showToast("发布成功")
                    // Page 0 holds StudentFragment, which the cast on the next line relies on.
                    mDatabind.viewPager2.currentItem = 0
                    (mAdapter.getFragment(0) as StudentFragment).showPublish()
                    showShare()
                }
            }
        }

    }

    private fun showShare() {
        val shareDialog = CustomDialog.build(
            this, R.layout.dialog_share
        ) { dialog, v ->
            val bind = DataBindingUtil.bind<DialogShareBinding>(v)!!
            bind.tvCancel.setOnClickListener {
                dialog?.doDismiss()
            }
            bind.ivClose.setOnClickListener {
                dialog?.doDismiss()
            }
            bind.tvConfirm.setOnClickListener {
                // The dialog is dismissed first, then InviteActivity is started.
                dialog?.doDismiss()
                ActivityUtils.startActivity(InviteActivity::class.java)
            }

        }

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        shareDialog?.setCustomLayoutParams(layoutParams)
        shareDialog?.setAlign(BaseDialog.ALIGN.DEFAULT)
        shareDialog?.show()
    }


}
