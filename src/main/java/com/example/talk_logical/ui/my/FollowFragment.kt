/*
 * Shows a paged list of users fetched with type "1" through MyVm, with pull-to-refresh, load-more
 * and a cancel button on each row that calls follow_user. page is the shared cursor: refresh,
 * onResume and a follow_user result reset it to 1, load-more increments it, and initData sends its
 * current value. The list observer replaces the rows when page is 1 and appends them otherwise, so
 * it relies on page still matching the request that produced the result.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import android.util.Log
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.talk_logical.FollowBean
import com.example.talk_logical.R
import com.example.talk_logical.adapter.FollowAdapter
import com.example.talk_logical.databinding.FragmentFollowBinding
import com.example.talk_logical.vm.MyVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.getEmptyView
import java.util.LinkedHashMap

class FollowFragment : BaseFragment<MyVm, FragmentFollowBinding>() {

    var followAdapter: FollowAdapter = FollowAdapter()
    /**
     * This is the 1-based page number sent with each request, and the observer also uses it to
     * decide whether results replace or extend the list.
     */
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = followAdapter
        followAdapter.isStateViewEnable = true
        followAdapter.stateView = getEmptyView(requireActivity())
        followAdapter.addOnItemChildClickListener(R.id.tv_cancel,
            object : BaseQuickAdapter.OnItemChildClickListener<FollowBean> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<FollowBean, *>,
                    view: View,
                    i: Int
                ) {
                    val map: MutableMap<String, String> = LinkedHashMap()
                    // Because toString is called on the nullable uid, a null item sends the string
                    // "null" instead of throwing.
                    map["follow_uid"] = followAdapter.getItem(i)?.uid.toString()
                    mViewModel.follow_user(map)
                }
            })
    }

    override fun initEvent() {
        mDatabind.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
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
        val map: MutableMap<String, String> = LinkedHashMap()
        map["type"] = "1"
        map["page"] = page.toString()
        mViewModel.get_user_follow_list(map)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            get_user_follow_list.observe(this@FollowFragment) {
                // Both indicators are closed on every result, since the observer cannot tell
                // whether it answers a refresh or a load-more.
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                if (page == 1) {
                    followAdapter.submitList(it)
                } else {
                    followAdapter.addAll(it!!)
                }
            }
            follow_user.observe(this@FollowFragment) {
                page = 1
                initData()
            }
        }
    }

    /**
     * Each return to the fragment reloads page 1, which replaces any rows loaded beyond it.
     */
    override fun onResume() {
        super.onResume()
        Log.d("aaaaa", "onResume: ===FollowFragment")
        page=1
        initData()



    }


}
