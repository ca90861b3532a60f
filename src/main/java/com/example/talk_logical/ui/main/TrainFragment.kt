/*
 * Shows the training page: a banner, a header image that opens a video, and a paged list of
 * training items. initData sends the current page number to get_train_type. The observer ends the
 * refresh or load-more spinner, then either replaces the list and header image for page 1 or
 * appends for later pages. page is thus state shared between the listeners that change it and the
 * observer that reads it.
 */
package com.example.talk_logical.ui.main

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.example.talk_logical.adapter.BannerListAdapter
import com.example.talk_logical.adapter.TrainAdapter
import com.example.talk_logical.databinding.FragmentTrainBinding
import com.example.talk_logical.vm.MainVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.getEmptyView
import com.torletor.lib_base.ext.glide.ImageLoadUtils

//特训
class TrainFragment: BaseFragment<MainVm,FragmentTrainBinding>() {
    /**
     * 1-based page of the latest request; the observer reads it when the answer arrives, not when
     * the request was sent.
     */
    var page=1

    override fun initView(savedInstanceState: Bundle?) {
        initBanner()
        mDatabind.rvTrain.adapter = trainAdapter
        // With the state view on, the empty view shows while the list has no items.
        trainAdapter.isStateViewEnable = true
        trainAdapter.stateView = getEmptyView(requireActivity())
    }
    private fun initBanner() {
        mDatabind.banner.setAdapter(BannerListAdapter(requireActivity(),ArrayList()))

    }
    var trainAdapter= TrainAdapter()

    override fun initEvent() {
        mDatabind.ivVideo.setOnClickListener {
            // Reads the latest get_train_type result; before one has arrived the tap does nothing.
            val type = mViewModel.get_train_type.value ?: return@setOnClickListener
            ARouter.getInstance().build("/main/VideoDetailActivity").withString("url", type.video).navigation()

        }
        mDatabind.refresh.setOnRefreshListener {
            initData()
        }
        mDatabind.ivPublish.setOnClickListener {

        }
        // Set after the plain refresh listener, this one also takes pull-to-refresh, so a refresh
        // resets page to 1 before loading.
        mDatabind.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新
                page=1
                initData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                page++
                initData()
            }
        })
    }
    override fun initData() {
        super.initData()
        var map= mutableMapOf("page" to page.toString())
        mViewModel.get_train_type(map)
    }
    override fun createObserver() {
        super.createObserver()
        mViewModel.get_train_type .observe(this){
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            // Example: after two load-mores page is 3 and items are appended; a pull-to-refresh
            // sets page to 1, so the next answer replaces the list and reloads the header image.
            if (page==1){
                ImageLoadUtils.load(requireContext(),it.image,mDatabind.ivVideo)
                trainAdapter.submitList(it.list)
            }else{
                trainAdapter.addAll(it.list)
            }

        }

    }

}
