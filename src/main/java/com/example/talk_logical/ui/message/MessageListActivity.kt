/*
 * Shows a paged message list whose category comes from the "type" intent extra. initView picks the
 * title and sets up the adapter. initEvent wires the back button and the refresh/load-more
 * gestures, which change the shared page counter and rerun initData. The observer set up in
 * createObserver then replaces or extends the adapter's rows depending on that counter.
 */
package com.example.talk_logical.ui.message

import android.os.Bundle
import androidx.lifecycle.Observer
import com.example.talk_logical.adapter.MessageAdapter
import com.example.talk_logical.databinding.ActivityMessageListBinding
import com.example.talk_logical.vm.MsgVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView

/**
 * Description : 消息列表
 */
class MessageListActivity : BaseActivity<MsgVm, ActivityMessageListBinding>() {

    /**
     * The adapter is also given the type extra, so its rows can depend on the message category.
     */
    var messageAdapter = MessageAdapter()

    /**
     * Page numbers start at 1 and are shared by the listeners, initData and the observer; a value
     * of 1 means the next result replaces the list.
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        val type = intent.getStringExtra("type")
        type?.let {
            // "2" and "1" get their own titles and any other non-null value gets the third one; a
            // missing extra leaves both the title and the adapter type unset.
            messageAdapter.type = type
            when (it) {
                "2" -> {
                    mDatabind.tvTitle.text = "订单消息"
                }
                "1" -> {
                    mDatabind.tvTitle.text = "系统消息"
                }
                else -> {
                    mDatabind.tvTitle.text = "平台公告"
                }
            }
        }
        mDatabind.rv.adapter = messageAdapter
        // Enabling the state view makes the adapter show the empty view when it holds no rows.
        messageAdapter.stateView = getEmptyView(this)
        messageAdapter.isStateViewEnable = true
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before initData makes the request ask for page "1", so the observer
                // replaces rather than appends.
                page = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, page goes from 1 to 2, the request sends "2", and the observer
                // appends the returned rows.
                page++
                initData()
            }

        })
    }

    override fun initData() {
        super.initData()
        // With no type extra, no request is sent at all.
        val type = intent.getStringExtra("type")
        type?.let {
            // type "6" is loaded through public_report with type "2"
            if (it == "6") {
                val para = mutableMapOf<String, String>()
                para["type"] = "2"
                para["page"] = page.toString()
                mViewModel.public_report(para)

            } else {
                val para = mutableMapOf<String, String>()
                para["type"] = it
                para["page"] = page.toString()
                mViewModel.get_user_message_lists(para)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_user_message_lists.observe(this, Observer {
            // Both are finished whichever gesture started the request, so no spinner is left
            // running.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            // After two load-mores page is 3 and results are appended; a pull-to-refresh sets it
            // back to 1 and the list is replaced.
            if (page == 1) {
                messageAdapter.submitList(it)
            } else {
                messageAdapter.addAll(it)
            }
        })
    }
}
