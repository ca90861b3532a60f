/*
 * Shows the paged list of like messages, always requested as category "3". Refresh and load-more
 * gestures change the shared page counter and call initData again. The observer replaces the
 * adapter's rows on page 1 and appends them on later pages.
 */
package com.example.talk_logical.ui.message

import android.os.Bundle
import androidx.lifecycle.Observer
import com.example.talk_logical.adapter.ZanAdapter
import com.example.talk_logical.databinding.ActivityZanBinding
import com.example.talk_logical.vm.MsgVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView

/**
 * 点赞消息
 */
class ZanActivity : BaseActivity<MsgVm, ActivityZanBinding>() {

    var zanAdapter = ZanAdapter()

    /**
     * Page 1 means the next result replaces the list, and any higher page means the result is
     * appended.
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = zanAdapter
        zanAdapter.isStateViewEnable = true
        zanAdapter.stateView = getEmptyView(this)
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting here makes the next response replace the current rows.
                page = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, going from 2 to 3 requests page "3" and adds its rows to the end.
                page++
                initData()
            }

        })
    }

    override fun initData() {
        super.initData()
        val para = mutableMapOf<String, String>()
        // The category is fixed, unlike the list activity, which reads it from the intent.
        para["type"] = "3"
        para["page"] = page.toString()
        mViewModel.get_user_message_lists(para)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_user_message_lists.observe(this, Observer {
            // Both loading indicators are stopped on every result, whichever gesture triggered it.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            // This reads page at the time the result arrives, so it relies on the counter still
            // matching the request.
            if (page == 1) {
                zanAdapter.submitList(it)
            } else {
                zanAdapter.addAll(it)
            }
        })
    }
}
