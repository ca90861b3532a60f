/*
 * A fragment showing a paged list of TrainDynamicList items filtered by type. Each fetch sends the
 * current page and type to get_user_train_dynamic. The shared page counter then tells the observer
 * whether to replace the list or append to it. Pull-to-refresh resets to page 1, load-more
 * advances it, and every onResume reloads from page 1. Tapping an item opens
 * HomeVideoDetailActivity with its id and the item itself.
 */
package com.example.talk_logical.ui.my

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.example.talk_logical.TrainDynamicList
import com.example.talk_logical.adapter.VideoAdapter
import com.example.talk_logical.databinding.FragmentMyDynamicBinding
import com.example.talk_logical.ui.main.HomeVideoDetailActivity
import com.example.talk_logical.vm.MyVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.getEmptyView

/**
 * type is sent unchanged as the "type" request parameter and defaults to 1. It is kept in the
 * arguments, which the system hands back when it makes the page again (with no constructor arguments).
 */
class MyDynamicFragment(type: Int = 1) : BaseFragment<MyVm, FragmentMyDynamicBinding>() {
    init {
        arguments = bundleOf("type" to type)
    }

    val type: Int get() = requireArguments().getInt("type")

    var videoAdapter = VideoAdapter()

    /**
     * Shared between getData, which sends it, and the observer, which reads it when a response
     * arrives to choose replace or append.
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rvDynamic.adapter = videoAdapter

        videoAdapter.isStateViewEnable = true
        // The empty view is shown by the adapter whenever the submitted list has no items.
        videoAdapter.stateView = getEmptyView(requireActivity())

        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TrainDynamicList

            val intent = Intent(requireActivity(), HomeVideoDetailActivity::class.java)
            // The id is passed as a String; the whole item also travels as the "video_data" extra.
            intent.putExtra("id", item.id.toString())
            intent.putExtra("video_data", item)
            ActivityUtils.startActivity(intent)


        }

    }

    override fun initEvent() {

        mDatabind.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request, so e.g. after page 2 a load-more asks for page 3.
                page += 1
                getData()

            }

        })

    }

    override fun initData() {
        super.initData()

        getData()

    }

    private fun getData() {

        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["type"] = type.toString()
        mViewModel.get_user_train_dynamic(map)

    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.get_user_train_dynamic.observe(this) {

            // Both are finished on every response, whichever gesture started it.
            mDatabind.srl.finishRefresh()
            mDatabind.srl.finishLoadMore()

            // Page 1 means a fresh load: submitList replaces the old items. Any later page is
            // appended with addAll.
            if (page == 1) {
                videoAdapter.submitList(it)
            } else {

                videoAdapter.addAll(it)
            }

        }

    }

    override fun onResume() {
        super.onResume()
        Log.d("aaaa", "onResume: " + "MyDynamicFragment")
        // Resetting here makes coming back from the detail screen show the first page again.
        page = 1
        getData()
    }

}
