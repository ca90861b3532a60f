package com.example.talk_logical.ui.message

import android.os.Bundle
import com.example.talk_logical.adapter.CommentAdapter
import com.example.talk_logical.databinding.ActivityCommentBinding
import com.example.talk_logical.vm.MsgVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView

class CommentActivity : BaseActivity<MsgVm , ActivityCommentBinding>() {

    var commentAdapter = CommentAdapter()
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = commentAdapter
        commentAdapter.isStateViewEnable = true
        commentAdapter.stateView = getEmptyView(this)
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
        hashMap.put("type" , "5")
        hashMap.put("page" , page.toString())
        mViewModel.get_user_message_lists(hashMap)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_user_message_lists.observe(this ,  {
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            if (page ==1){
                commentAdapter.submitList(it)
            }else{
                commentAdapter.addAll(it!!)
            }

        })
    }
}
