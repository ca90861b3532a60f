/*
 * Shows the coin balance and a selectable list of coin packages, and starts a purchase of the
 * selected package. onResume requests the wallet, and its observer shows the balance, marks the
 * first package selected and fills the adapter. Tapping a package moves the single selection to
 * it. Confirm opens a bottom dialog whose pay button picks a payment type, and pay builds the
 * order request from the selected package. For type "1" orders, the returned order string is
 * handed to the Alipay PayTask on a background thread, and the outcome returns through mHandler as
 * a toast.
 */
package com.example.talk_logical.ui.money

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.talk_logical.Coin
import com.example.talk_logical.R
import com.example.talk_logical.adapter.MoneyAdapter
import com.example.talk_logical.databinding.DialogPayBinding
import com.example.talk_logical.databinding.FragmentCoinBinding
import com.example.talk_logical.util.PayResult
import com.example.talk_logical.vm.MoneyVm
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.showToast

class CoinFragment : BaseFragment<MoneyVm, FragmentCoinBinding>() {
    var moneyAdapter: MoneyAdapter = MoneyAdapter()
    /**
     * Tags messages posted by the payment thread so handleMessage can recognise them.
     */
    private val SDK_PAY_FLAG = 1
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String, String>)
            if (msg.what == SDK_PAY_FLAG) {
                val payResult = PayResult(msg.obj as Map<String, String>)
                val resultInfo: String = payResult.result // 同步返回需要验证的信息
                val resultStatus: String = payResult.resultStatus
                // 判断 resultStatus 为9000 则代表 支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    showToast("支付成功")

                } else { // 判断 resultStatus 为非9000则代表可能 支付失败

                    showToast("支付失败,请重试")

                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rvCoin.adapter = moneyAdapter
        // Keeps exactly one package selected: tapping position 2 sets select true only for index 2
        // and false for all others, so the whole list is redrawn.
        moneyAdapter.setOnItemClickListener { adapter, view, position ->
            moneyAdapter.items.forEach {
                it.select = moneyAdapter.items.indexOf(it) == position
            }
            moneyAdapter.notifyDataSetChanged()
        }

    }

    override fun initEvent() {
        mDatabind.ivDetail.setOnClickListener {
            val intent = Intent(requireActivity(), MoneyLogActivity::class.java)
            intent.putExtra("type", "3")
            ActivityUtils.startActivity(intent)
        }
        mDatabind.tvOk.setOnClickListener {

            val dialog =
                CustomDialog.build(
                    requireActivity() as AppCompatActivity,
                    R.layout.dialog_pay
                ) { dialog, v ->
                    val bind = DataBindingUtil.bind<DialogPayBinding>(v)!!
                        bind.tvPay.setOnClickListener {
                            // A checked rb1 gives "2", which pay routes to create_pay_order_wx;
                            // otherwise "1" goes to create_pay_order_zfb.
                            if(bind.rb1.isChecked){
                                pay("2")
                            }else{
                                pay("1")
                            }
                            dialog.doDismiss()
                        }
                }
            // Full width with content height, combined with bottom alignment, so the dialog sits
            // along the bottom edge.
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            dialog?.setCustomLayoutParams(params)
            dialog?.setAlign(BaseDialog.ALIGN.BOTTOM)
            dialog?.show()

        }
    }

    private fun pay(pay_type:String) {
        val map = LinkedHashMap<String, String>()
        map["pay_type"] = pay_type
        map["type"] = "1"
        // Uses the id of the first item with select set, as marked by the wallet observer or an
        // item tap.
        map["crid"] = moneyAdapter.items.filter { it.select }[0].id.toString()
        if (pay_type == "1") {
            mViewModel.create_pay_order_zfb(map)
        } else {
            mViewModel.create_pay_order_wx(map)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads the wallet each time the fragment resumes, so the balance and package list are
        // fetched again, for example after returning from the payment screen.
        mViewModel.get_user_wallet(LinkedHashMap())
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.create_pay_order_zfb.observe(this) {
            // payV2 blocks until the Alipay flow ends, so it runs on a new Thread, and its result
            // map is passed back to mHandler inside a Message.
            val runnable = Runnable {
                //支付宝返回支付结果
                val payTask = PayTask(activity)
                val payResult: Map<String, String> =
                    payTask.payV2(it, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = payResult
                mHandler.sendMessage(msg)
            }
            val thread = Thread(runnable)
            thread.start()
        }

        mViewModel.get_user_wallet.observe(this) {
            mDatabind.tvCoin.setText(it.coin)
            // Preselects the first package so the list starts with one selection before submitList
            // draws it.
            it.coin_list[0].select = true
            moneyAdapter.submitList(it.coin_list)
        }
    }

}
