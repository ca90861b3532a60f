/*
 * Pages through the user's block list. The refresh layout sets page to 1 on pull-to-refresh or
 * raises it on load-more, then calls initData, which requests that page. The list observer
 * replaces or appends rows depending on page. Tapping remove on a row asks the view model to
 * unblock that entry, and the removal result resets to page 1 and reloads, so page is the state
 * all these paths share.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import androidx.lifecycle.Observer
import com.example.talk_logical.R
import com.example.talk_logical.adapter.BlackAdapter
import com.example.talk_logical.databinding.ActivityBlackBinding
import com.example.talk_logical.vm.MyVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView

/**
 *<pre>
 *     desc  : 我的黑名单
 *</pre>
 *
 */
class BlackActivity : BaseActivity<MyVm, ActivityBlackBinding>() {

    var blackAdapter = BlackAdapter()

    /**
     * The 1-based page sent as "page" and read again by the observer to choose between replace and
     * append.
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = blackAdapter
        // The empty view is enabled once, up front, so any empty first page shows it.
        blackAdapter.isStateViewEnable = true
        blackAdapter.stateView = getEmptyView(this)
        blackAdapter.addOnItemChildClickListener(R.id.tv_remove) { adapter, view, position ->
            val blackList = blackAdapter.getItem(position)
            mViewModel.remove_black_list(mutableMapOf<String, String>().apply {
                // The row's receive_id is sent as black_uid, and !! throws if no item exists at
                // that position.
                put("black_uid", blackList!!.receive_id)
            })
        }
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, page 1 becomes 2 and the result is appended below the existing
                // rows.
                page += 1
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData()
            }
        })
    }

    override fun initData() {
        super.initData()
        mViewModel.get_black_list(mutableMapOf<String, String>().apply {
            put("page", page.toString())
        })
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.let {
            it.get_black_list.observe(this, Observer { list ->
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                // The check uses page at the time the result arrives, so page 1 replaces the list
                // and, for example, page 3 appends to it.
                if (page == 1) {
                    blackAdapter.submitList(list)
                } else {
                    blackAdapter.addAll(list)
                }
            })

            it.remove_black_list.observe(this, Observer {
                // Reloading from page 1 drops the removed row and restarts paging from the top.
                page = 1
                initData()
            })
        }
    }
}
