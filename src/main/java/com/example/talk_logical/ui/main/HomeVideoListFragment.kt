/*
 * Shows one category's videos as a top strip and a paged list, both loaded through MainVm with the
 * same query: recommend for -1, follow for -2, and otherwise the category id. Pull-to-refresh
 * resets page to 1 and reloads both, while load-more raises page and fetches only the list. The
 * list observer ends both refresh animations, then replaces or appends items by page. The
 * preloader warms the first two videos of each batch and any tapped video until the view is
 * destroyed.
 */
package com.example.talk_logical.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.example.talk_logical.TrainDynamicList
import com.example.talk_logical.adapter.TopVideoAdapter
import com.example.talk_logical.adapter.VideoAdapter
import com.example.talk_logical.databinding.FragmentHomeVideoListBinding
import com.example.talk_logical.ui.widget.VideoPreloader
import com.example.talk_logical.vm.MainVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.getEmptyView

class HomeVideoListFragment(category_id: Int = -1) :
    BaseFragment<MainVm, FragmentHomeVideoListBinding>() {
    /**
     * Each instance built in code stores its id here, and the default -1 selects the recommended
     * query.
     */
    init {
        arguments = bundleOf("category_id" to category_id)
    }

    /** Read from the arguments, which the system hands back when it makes the page again (with no constructor arguments). */
    val category_id: Int get() = requireArguments().getInt("category_id")

    /**
     * Created in initView and shut down in onDestroyView; it is null before that, so every call
     * goes through ?.
     */
    private var videoPreloader: VideoPreloader? = null
    var topVideoAdapter: TopVideoAdapter = TopVideoAdapter()
    var videoAdapter: VideoAdapter = VideoAdapter()
    /**
     * The list and top requests share this page, and only the list pages on. On 1 the list observer
     * replaces its items, and on higher pages it appends.
     */
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvTop.adapter = topVideoAdapter
        mDatabind.rvVideo.adapter = videoAdapter
        // The empty view from getEmptyView is shown through the adapter's state view.
        videoAdapter.isStateViewEnable = true
        videoAdapter.stateView = getEmptyView(requireActivity())
        videoPreloader = VideoPreloader(requireContext())
        // Before the detail screen starts, the tapped item's URL is handed to the preloader with a
        // 10 MiB limit (10 * 1024 * 1024 = 10485760 bytes). The id travels as a string beside the
        // whole item.
        topVideoAdapter.setOnItemClickListener { adapter, v, position ->
            val item = adapter.getItem(position) as TrainDynamicList
            videoPreloader?.preloadPartial(item.video_url, 10 * 1024 * 1024)

            val intent = Intent(requireActivity(), HomeVideoDetailActivity::class.java)
            intent.putExtra("id", item.id.toString())
            intent.putExtra("video_data", item)
            ActivityUtils.startActivity(intent)
        }
        // Same route as the top strip, for list items.
        videoAdapter.setOnItemClickListener { adapter, v, position ->
            val item = adapter.getItem(position) as TrainDynamicList
            videoPreloader?.preloadPartial(item.video_url, 10 * 1024 * 1024)

            val intent = Intent(requireActivity(), HomeVideoDetailActivity::class.java)
            intent.putExtra("id", item.id.toString())
            intent.putExtra("video_data", item)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        getData()
        getTopData()
    }

    /**
     * Builds the same query as getData but calls the top request. Every shown caller runs with
     * page at 1, because load-more skips this method.
     */
    private fun getTopData() {
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        //-1 为推荐，-2 为关注，其余按分类查询
        if (category_id == -1) {
            map["is_recommend"] = "1"
        } else if (category_id == -2) {
            map["is_follow"] = "1"
        } else {
            map["category_id"] = category_id.toString()
        }
        mViewModel.get_train_dynamic_top(map)
    }

    private fun getData() {
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        //-1 为推荐，-2 为关注，其余按分类查询
        if (category_id == -1) {
            map["is_recommend"] = "1"
        } else if (category_id == -2) {
            map["is_follow"] = "1"
        } else {
            map["category_id"] = category_id.toString()
        }
        mViewModel.get_train_dynamic_list(map)
    }

    override fun initEvent() {
        mDatabind.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page is reset to 1 before initData so that the list observer replaces its items
                // instead of appending them.
                page = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after page 2 a load-more asks for page 3, and the observer appends
                // those items.
                page++
                // Only the list loads its next page; the top videos stay as the first page gave them.
                getData()
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_train_dynamic_top.observe(this) {
            topVideoAdapter.submitList(it)
        }
        mViewModel.get_train_dynamic_list.observe(this) {
            // Both are called on each answer, since this one observer serves both refresh and
            // load-more.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            // Page is read when the answer arrives, not when the request was sent, so an answer
            // that comes after a refresh has set page to 1 replaces the list.
            if (page == 1) {
                videoAdapter.submitList(it)
            } else {
                videoAdapter.addAll(it)
            }

            // 预加载前两个视频
            it.take(2).forEach { video ->
                videoPreloader?.preloadPartial(video.video_url, 2 * 1024 * 1024)
            }
        }
    }

    /**
     * Reloads both from page 1 without going through the refresh layout; the observer still calls
     * finishRefresh when the list answers.
     */
    fun showPublish() {
        page = 1
        getData()
        getTopData()
    }
    /**
     * The preloader is shut down together with the view, but the field keeps that instance until
     * initView creates a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 释放视频预加载器
        videoPreloader?.shutdown()
    }
}
