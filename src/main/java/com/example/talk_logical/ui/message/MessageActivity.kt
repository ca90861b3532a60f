package com.example.talk_logical.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.talk_logical.databinding.ActivityMessageBinding
import com.example.talk_logical.vm.MsgVm
import com.torletor.lib_base.base.activity.BaseActivity

/**
 *
 *消息
 *
 */
class MessageActivity : BaseActivity<MsgVm, ActivityMessageBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }

        mDatabind.llZan.setOnClickListener {
            ActivityUtils.startActivity(ZanActivity::class.java)
        }
        mDatabind.llFollow.setOnClickListener {
            ActivityUtils.startActivity(FollowActivity::class.java)
        }
        mDatabind.llPinglun.setOnClickListener {
            ActivityUtils.startActivity(CommentActivity::class.java)
        }
        mDatabind.llGg.setOnClickListener {
            var intent = Intent(this ,MessageListActivity::class.java)
            intent.putExtra("type" ,"6" )
            ActivityUtils.startActivity(intent)
        }
        mDatabind.llOrder.setOnClickListener {
            var intent = Intent(this ,MessageListActivity::class.java)
            intent.putExtra("type" ,"2" )
            ActivityUtils.startActivity(intent)
        }
        mDatabind.llSystem.setOnClickListener {
            var intent = Intent(this ,MessageListActivity::class.java)
            intent.putExtra("type" ,"1" )
            ActivityUtils.startActivity(intent)
        }

    }

    override fun onResume() {
        super.onResume()
        mViewModel.get_user_message_cover_info( LinkedHashMap<String, String>())
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_user_message_cover_info.observe(this ,{
            mDatabind.tvNum1.visibility = if (it.report_no_read_count==0) View.GONE else View.VISIBLE
            mDatabind.tvNum2.visibility = if (it.system_no_read_count==0) View.GONE else View.VISIBLE
            mDatabind.tvNum3.visibility = if (it.order_no_read_count==0) View.GONE else View.VISIBLE
            mDatabind.tvNum4.visibility = if (it.praise_no_read_count==0) View.GONE else View.VISIBLE
            mDatabind.tvNum5.visibility = if (it.follow_no_read_count==0) View.GONE else View.VISIBLE
            mDatabind.tvNum6.visibility = if (it.comment_no_read_count==0) View.GONE else View.VISIBLE
            mDatabind.tvNum4.text = it.praise_no_read_count.toString()
            mDatabind.tvNum5.text = it.follow_no_read_count.toString()
            mDatabind.tvNum6.text = it.comment_no_read_count.toString()
            val report_last_message = it.report_last_message
            if (report_last_message!=null){
                mDatabind.tvNum1.text = it.report_no_read_count.toString()
                mDatabind.tvContent1.text = report_last_message.title
                mDatabind.tvTime1.text = TimeUtils.millis2String(report_last_message.create_time,"yyyy-MM-dd HH:mm")
            }else{
                mDatabind.tvNum1.text = it.report_no_read_count.toString()
                mDatabind.tvContent1.text = "点击查看公告通知"
                mDatabind.tvTime1.text =""
            }

            val system_last_message = it.system_last_message
            if (system_last_message!=null){
                mDatabind.tvNum2.text = it.system_no_read_count.toString()
                mDatabind.tvContent2.text = system_last_message.title
                mDatabind.tvTime2.text = TimeUtils.millis2String(system_last_message.create_time,"yyyy-MM-dd HH:mm")
            }else{
                mDatabind.tvNum2.text = it.system_no_read_count.toString()
                mDatabind.tvContent2.text = "点击查看公告通知"
                mDatabind.tvTime2.text =""
            }
            val order_last_message = it.order_last_message
            if (order_last_message!=null){
                mDatabind.tvNum3.text = it.order_no_read_count.toString()
                mDatabind.tvContent3.text = order_last_message.title
                mDatabind.tvTime3.text = TimeUtils.millis2String(order_last_message.create_time,"yyyy-MM-dd HH:mm")
            }else{
                mDatabind.tvNum3.text = it.order_no_read_count.toString()
                mDatabind.tvContent3.text = "点击查看公告通知"
                mDatabind.tvTime3.text =""
            }
        })
    }


}
