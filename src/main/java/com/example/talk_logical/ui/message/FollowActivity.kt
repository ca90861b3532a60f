package com.example.talk_logical.ui.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.talk_logical.MessageBean
import com.example.talk_logical.R
import com.example.talk_logical.adapter.NewFollowAdapter
import com.example.talk_logical.databinding.ActivityFollowBinding
import com.example.talk_logical.vm.MsgVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView

class FollowActivity : BaseActivity<MsgVm , ActivityFollowBinding>() {

    var newFollowAdapter = NewFollowAdapter()
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter =newFollowAdapter
        newFollowAdapter.isStateViewEnable = true
        newFollowAdapter.stateView = getEmptyView(this)

        newFollowAdapter.addOnItemChildClickListener(R.id.iv_follow, object : BaseQuickAdapter.OnItemChildClickListener<MessageBean>{
            override fun onItemClick(
                adapter: BaseQuickAdapter<MessageBean, *>,
                view: View,
                position: Int
            ) {
                var hashMap  = LinkedHashMap<String , String>()
                hashMap.put("follow_uid" , newFollowAdapter.getItem(position)!!.uid.toString())
                mViewModel.follow_user(hashMap)
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page =1
                initData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page ++
                initData()
            }
        })
    }

    override fun initData() {
        super.initData()
        var hashMap  = LinkedHashMap<String , String>()
        hashMap.put("type" , "4")
        hashMap.put("page" , page.toString())
        mViewModel.get_user_message_lists(hashMap)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_user_message_lists.observe(this ,  {
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (page ==1){
                newFollowAdapter.submitList(it)
            }else{
                newFollowAdapter.addAll(it!!)
            }

        })
        mViewModel.follow_user.observe(this ,object : Observer<Any>{
            override fun onChanged(t: Any?) {
                page =1
                initData()
            }

        } )
    }
}
