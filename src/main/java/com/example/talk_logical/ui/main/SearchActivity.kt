/*
 * Searches videos by keyword and keeps a history of search terms, shown as tappable tags. Each
 * resume rebuilds the tag list from CacheUtil. Typing a term and pressing search, or tapping a
 * tag, calls the view model. The observer then fills the result list and swaps the history panel
 * for the results. Clearing the input swaps them back.
 */
package com.example.talk_logical.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.talk_logical.R
import com.example.talk_logical.TrainDynamicList
import com.example.talk_logical.adapter.VideoAdapter
import com.example.talk_logical.databinding.ActivitySearchBinding
import com.example.talk_logical.vm.MainVm
import com.google.gson.Gson
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.CacheUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchActivity : BaseActivity<MainVm, ActivitySearchBinding>() {

    var videoAdapter = VideoAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = videoAdapter
        videoAdapter.isStateViewEnable = true
        // With the state view on, an empty result list shows this empty view instead of blank
        // space.
        videoAdapter.stateView = getEmptyView()
        videoAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<TrainDynamicList> {
            override fun onClick(adapter: BaseQuickAdapter<TrainDynamicList, *>, view: View, i: Int) {
                val item = adapter.getItem(i) as TrainDynamicList
                val intent = Intent(this@SearchActivity, HomeVideoDetailActivity::class.java)
                intent.putExtra("id", item.id.toString())
                // The whole item goes along with its id as a string, so the putExtra overload here
                // needs TrainDynamicList to be Serializable or Parcelable.
                intent.putExtra("video_data", item)
                ActivityUtils.startActivity(intent)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume keeps the tags in line with the cached history, including
        // terms added by the search button.
        setTag()
    }


    private fun setTag() {
        mDatabind.flowlayoutTop.adapter = object : TagAdapter<String>(CacheUtil.getSearchHistoryData()) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                historBean: String
            ): View {
                // attachToRoot is false because the flow layout adds the returned view itself.
                val tv_top_flow = LayoutInflater.from(this@SearchActivity).inflate(R.layout.text_search, mDatabind.flowlayoutTop, false) as TextView
                tv_top_flow.text = historBean
                return tv_top_flow
            }
        }
        mDatabind.flowlayoutTop.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                // A tapped tag runs a search directly and does not add to history, since the term
                // is already there. Returning true consumes the click.
                search(mDatabind.flowlayoutTop.adapter.getItem(position).toString())
                return true
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.tvClear.setOnClickListener {
            // This stores the empty list's string form, "[]", and then rebuilds the tags so they
            // disappear at once.
            CacheUtil.setSearchHistoryData(arrayListOf<String>().toString())
            setTag()
        }
        mDatabind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an empty field switches back to the history panel. Typing alone never shows
                // results; they appear when the search observer fires.
                if (s.isNullOrEmpty()) {
                    mDatabind.llSearch.visibility = View.VISIBLE
                    mDatabind.rv.visibility = View.GONE
                }
            }

        })
        mDatabind.tvSearch.setOnClickListener {
            val content = mDatabind.etSearch.text.toString()
            if (!content.isNullOrEmpty()) {
                var searchHistoryData: ArrayList<String> = CacheUtil.getSearchHistoryData()
                // History keeps first-use order without duplicates. For example, with ["a","b"],
                // searching "b" leaves it unchanged, while searching "c" gives ["a","b","c"].
                if (!searchHistoryData.contains(content)) {
                    searchHistoryData.add(content)
                }
                // History is written back as JSON, the form getSearchHistoryData reads.
                CacheUtil.setSearchHistoryData(Gson().toJson(searchHistoryData))
                search(content)
            } else {
                "请输入搜索内容".showToast()
            }
        }
    }

    private fun search(str: String) {
        val map = mutableMapOf<String, String>()
        map["keyword"] = str
        mViewModel.search_train_dynamic(map)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.search_train_dynamic.observe(this) {
            // Every emission replaces the whole list and switches to the results view, even when
            // the list is empty and only the empty view shows.
            videoAdapter.submitList(it)
            mDatabind.llSearch.visibility = View.GONE
            mDatabind.rv.visibility = View.VISIBLE
        }
    }

}
