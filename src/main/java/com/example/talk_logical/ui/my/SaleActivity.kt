/*
 * A paged retail list screen. initData doubles as the fetch, sending the current page to
 * get_retail_list. Refresh sets page to 1 and load-more increments it, each before calling
 * initData again. The observer stops both spinners and replaces the list on page 1 or appends
 * otherwise.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import com.example.talk_logical.adapter.SaleAdapter
import com.example.talk_logical.databinding.ActivitySaleBinding
import com.example.talk_logical.vm.MyVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView

class SaleActivity : BaseActivity<MyVm, ActivitySaleBinding>() {

    var saleAdapter = SaleAdapter()

    var page = 1

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rv.adapter = saleAdapter

        saleAdapter.isStateViewEnable = true
        // The empty view appears while the adapter holds no items.
        saleAdapter.stateView = getEmptyView(this)

    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.get_retail_list.observe(this) {
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            // Page 1 replaces the items, e.g. after a pull-to-refresh; page 2 and later are added
            // to the end.
            if (page == 1) {
                saleAdapter.submitList(it)
            } else {
                saleAdapter.addAll(it)
            }

        }

    }

    override fun initEvent() {
        super.initEvent()

        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }

        mDatabind.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Calling initData reruns the request with the page value just set.
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                initData()
            }

        })

    }

    override fun initData() {
        super.initData()

        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        mViewModel.get_retail_list(map)

    }

}
