/*
 * Shows a list of users fetched with type "2" through the shared MyVm view model, and lets each
 * row send a follow request. initData asks for the list, createObserver puts each result into
 * fansAdapter, and a tap on a row's follow button calls follow_user with that row's uid. Each
 * follow_user result requests the whole list again, so the rows show the state after the request.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.talk_logical.FollowBean
import com.example.talk_logical.R
import com.example.talk_logical.adapter.FansAdapter
import com.example.talk_logical.databinding.ActivityFansBinding
import com.example.talk_logical.vm.MyVm
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView
import java.util.LinkedHashMap

class FansActivity : BaseActivity<MyVm, ActivityFansBinding>() {

    var fansAdapter: FansAdapter = FansAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = fansAdapter
        fansAdapter.isStateViewEnable = true
        // Only taps on the view with id iv_follow inside a row reach this listener, and position
        // is the position of that row in the adapter.
        fansAdapter.addOnItemChildClickListener(R.id.iv_follow,
            object : BaseQuickAdapter.OnItemChildClickListener<FollowBean> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<FollowBean, *>,
                    view: View,
                    position: Int
                ) {
                    val map: MutableMap<String, String> = LinkedHashMap()
                    map["follow_uid"] = (fansAdapter.getItem(position) as FollowBean).uid
                    mViewModel.follow_user(map)
                }
            })
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["type"] = "2"
        mViewModel.get_user_follow_list(map)

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            get_user_follow_list.observe(this@FansActivity) {
                // The empty view is attached only when a result is null or empty, and it then
                // stays attached; the adapter shows it only while it has no items.
                if (it.isNullOrEmpty()) {
                    fansAdapter.stateView = getEmptyView(this@FansActivity)
                }
                fansAdapter.submitList(it)
            }

            follow_user.observe(this@FansActivity) {
                initData()
            }
        }
    }
}
