/*
 * Shows the membership purchase screen and runs its payment flow. initData requests the price
 * list, and its observer preselects the first price and fills vipMoneyAdapter; taps on a price
 * move the single selection. The open button checks the agreement checkbox, then shows a bottom
 * dialog that sends the selected price id and a pay type to the view model. The open_member_zfb
 * result runs through PayTask on a worker thread and comes back through mHandler as a toast, while
 * get_user_info, requested on every resume, fills the member header.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.alipay.sdk.app.PayTask
import com.example.talk_logical.R
import com.example.talk_logical.VipBean
import com.example.talk_logical.adapter.VipMoneyAdapter
import com.example.talk_logical.adapter.VipPowerAdapter
import com.example.talk_logical.databinding.ActivityVipBinding
import com.example.talk_logical.databinding.DialogPayTypeBinding
import com.example.talk_logical.util.PayResult
import com.example.talk_logical.vm.MyVm
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.base.activity.WebActivity
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.ext.showToast

class VipActivity : BaseActivity<MyVm, ActivityVipBinding>() {
    var vipMoneyAdapter = VipMoneyAdapter()
    var vipPowerAdapter = VipPowerAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvMoney.adapter = vipMoneyAdapter
        with(mDatabind) {
            rvVipPower.adapter = vipPowerAdapter
        }
        vipPowerAdapter.submitList(
            mutableListOf(
                "解锁所有的训练方法和近千篇素材",
                "获得卡通头像的无限次使用",
                "解锁数百篇文章阅读权限",
                "享受后续素材及文章的免费更新"
            )
        )

        // Rewrites every item's select flag so that only the tapped row stays selected; for
        // example, tapping position 2 of three prices gives false, false, true. A full redraw
        // follows because several rows can change at once.
        vipMoneyAdapter.setOnItemClickListener { adapter, view, position ->
            vipMoneyAdapter.items.forEach {
                it.select = vipMoneyAdapter.items.indexOf(it) == position
            }
            vipMoneyAdapter.notifyDataSetChanged()
        }
    }

    override fun initEvent() {
        super.initEvent()
        with(mDatabind) {
            ivBaseBack.setOnClickListener { finish() }
            tvXy.setOnClickListener {
                WebActivity.startActivity(
                    "http://203.0.113.10:607/index.php/index/index/page_show?id=10",
                    "会员服务协议"
                )
            }
            tvOpen.setOnClickListener {
                // The agreement checkbox must be ticked before any payment dialog opens; otherwise
                // only a toast is shown.
                if (!cb.isChecked) {
                    "请先同意会员服务协议".showToast()
                    return@setOnClickListener
                }
                // With no price selected (an empty price list) there is nothing to pay for.
                if (vipMoneyAdapter.items.none { it.select }) return@setOnClickListener
                // The layout callback fills the dialog each time it is built, so its title and
                // amount always match the price selected at that moment.
                CustomDialog.build(
                    this@VipActivity,
                    R.layout.dialog_pay_type
                ) { baseDialog: CustomDialog?, v: View ->
                    val bindView = DataBindingUtil.bind<DialogPayTypeBinding>(v)!!
                    // Takes the first selected price item, which the check above makes sure of.
                    bindView.tvTitle.text =
                        vipMoneyAdapter.items.filter { it.select == true }[0].title
                    bindView.tvMoney.text =
                        "￥" + vipMoneyAdapter.items.filter { it.select }[0].price
                    // The payment request uses the selected item's id as member_id, read when pay
                    // is tapped.
                    bindView.tvPay.setOnClickListener {
                        var para = mutableMapOf<String, String>()
                        para["member_id"] =
                            vipMoneyAdapter.items.filter { it.select }[0].id


                        // The radio buttons map to pay_type 1 to 4, with 4 used when none of the
                        // first three is checked. Only pay_type 3 goes through open_member_zfb,
                        // whose result drives the PayTask observer below; the others use
                        // open_member.
                        if (bindView.rb1.isChecked) {
                            para["pay_type"] = "1"
                            mViewModel.open_member(para)
                        } else if (bindView.rb2.isChecked) {
                            para["pay_type"] = "2"
                            mViewModel.open_member(para)
                        } else if (bindView.rb3.isChecked) {
                            para["pay_type"] = "3"
                            mViewModel.open_member_zfb(para)
                        } else {
                            para["pay_type"] = "4"
                            mViewModel.open_member(para)
                        }
                        // The dialog closes as soon as the request is handed to the view model,
                        // before any result arrives.
                        baseDialog?.doDismiss()
                    }


                }.apply {
                    // The dialog is widened to full width with content height and pinned to the
                    // bottom before show.
                    this?.setCustomLayoutParams(
                        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    this?.setAlign(BaseDialog.ALIGN.BOTTOM)
                }?.show()
            }
        }
    }

    override fun initData() {
        super.initData()
        // An empty parameter map asks for the full price list, and the result arrives in the
        // get_member_price_list observer.
        mViewModel.get_member_price_list(mutableMapOf())
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.open_member_zfb.observe(this) {
            // payV2 blocks until the payment finishes, so it runs on a new thread, and its result
            // map is handed back through mHandler for the toast.
            Thread {
                val payResult: MutableMap<String, String> = PayTask(this@VipActivity).payV2(it, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = payResult
                mHandler.sendMessage(msg)
            }.start()
        }

        mViewModel.get_member_price_list.observe(this) {
            // Preselects the first price for the pay dialog. On an empty list the exception is
            // caught, the empty list is still submitted and the open button opens no dialog.
            try {
                it[0].select = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            vipMoneyAdapter.submitList(it)
        }
        // The name, avatar and status are always set, but the renew label and expiry line are only
        // written when is_member is "1".
        mViewModel.get_user_info.observe(this) {
            mDatabind.tvName.text = it.nick_name
            ImageLoadUtils.load(this@VipActivity, it.head_pic, mDatabind.ivHead)
            mDatabind.tvState.text =
                if (it.is_member == "1") "已开通" else "未开通"

            if (it.is_member == "1") {
                mDatabind.tvOpen.text = "续费"
                mDatabind.tvTime.text = "到期时间: ${it.member_end_time}"
                mDatabind.tvTime.visibility = View.VISIBLE
            } else {
                mDatabind.tvTime.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The user info is requested again on every resume, so the header reflects membership
        // changes made while the screen was in the background.
        mViewModel.get_user_info(mutableMapOf())
    }

    private val SDK_PAY_FLAG = 1
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * toasts from handleMessage run on that thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult =
                PayResult(msg.obj as Map<String, String>)
            // Only SDK_PAY_FLAG messages are handled, and resultStatus decides between the success
            // and retry toasts.
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val result = PayResult(msg.obj as Map<String, String>)
                    val resultInfo: String = result.result // 同步返回需要验证的信息
                    val resultStatus: String = result.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        "支付成功".showToast()
                    } else {
                        "支付失败,请重试".showToast()
                    }
                }

                else -> {}
            }
        }
    }
}
