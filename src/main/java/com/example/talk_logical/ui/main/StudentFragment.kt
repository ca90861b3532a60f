/*
 * Builds the student home screen: a banner, a scrolling notice line, and a tab strip over a pager
 * of video lists. initData fires three MainVm requests, and createObserver routes each answer to
 * its view. The banner and marquee therefore start empty, and the tabs and pages appear only once
 * the category list arrives. Pages are HomeVideoListFragment instances keyed by category id, with
 * id -1 for the extra first tab; showPublish lets outside code reach that first page.
 */
package com.example.talk_logical.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.ActivityUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.example.talk_logical.BannerBean
import com.example.talk_logical.TrainCat
import com.example.talk_logical.adapter.BannerListAdapter
import com.example.talk_logical.databinding.FragmentStudentBinding
import com.example.talk_logical.ui.message.MessageListActivity
import com.example.talk_logical.vm.MainVm
import com.torletor.lib_base.base.fragment.BaseFragment
import com.youth.banner.listener.OnBannerListener

class StudentFragment : BaseFragment<MainVm,FragmentStudentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initBanner()
    }
    private fun initBanner() {
        // The banner starts with an empty list; the get_banner_list observer later fills the same
        // adapter through setDatas.
        mDatabind.banner
            .setAdapter(BannerListAdapter(requireActivity(),ArrayList()))
            .setOnBannerListener(object : OnBannerListener<BannerBean> {
                override fun OnBannerClick(data: BannerBean?, position: Int) {
                    // A tap opens the web page route, passing the tapped item's url as the "url"
                    // extra.
                    ARouter.getInstance().build("/base/WebActivity").withString("url", data!!.url).navigation()
                }
            })
    }
    private fun initTab(arrayList: ArrayList<TrainCat>) {
        // Index 0 becomes the recommend entry with id -1, so real categories shift one place
        // right; with an empty category list there is still one tab.
        arrayList.addAll(0, arrayListOf(TrainCat("推荐",-1)))
        arrayList.map {
            var tv=TextView(requireActivity())
            tv.text=it.category_name
            mDatabind.tab.addView(tv)
        }
        val viewPager2Delegate = ViewPager2Delegate.install(mDatabind.vp2, mDatabind.tab)
        mDatabind.tab.setupViewPager(viewPager2Delegate)
        // Page count is read from the tab's views, so position n maps to arrayList[n] only while
        // the tab holds exactly one view per entry.
        mDatabind.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mDatabind.tab.childCount
            }

            override fun createFragment(position: Int): Fragment {
                var page=HomeVideoListFragment(arrayList[position].id)
                // Pages are recorded in the order the adapter creates them; a page made again
                // replaces the record of the one it stands for.
                mlist.removeAll { it.category_id == page.category_id }
                mlist.add(page)
                return page
            }
        }
    }
    /**
     * Pages made by the pager adapter, at most one per category_id.
     */
    var  mlist:MutableList<HomeVideoListFragment> = mutableListOf()
    override fun initEvent() {
        mDatabind.tvSearch.setOnClickListener {
            ActivityUtils.startActivity(SearchActivity::class.java)
        }
        mDatabind.llGg.setOnClickListener {
            var intent = Intent(requireActivity(), MessageListActivity::class.java)
            intent.putExtra("type","6")
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // Each of these requests is answered through its own observer in createObserver.
        mViewModel.get_banner_list(mutableMapOf())
        var map = mutableMapOf(
            "type" to "1",
            "page" to "1"
        )
        // The report request asks only for page "1" of type "1"; no later page is fetched here.
        mViewModel.public_report(map)
        mViewModel.get_train_category(mutableMapOf())
    }
    override fun createObserver() {
        super.createObserver()
        mViewModel.get_banner_list .observe(this){
            mDatabind.banner.adapter.setDatas(it)
        }
        mViewModel.public_report .observe(this){
            mDatabind.marquee.startWithList(it)
        }
        mViewModel.get_train_category .observe(this){
            // A copy, so that the stored list never gains the recommend entry itself.
            initTab(ArrayList(it))
        }
    }

    fun showPublish(){
        // Moves to the first tab before calling its page (the recommend one) as the pager holds it now,
        // made anew or from saved state, if this page is showing and the page has been made yet.
        mDatabind.vp2.setCurrentItem(0)
        if (isAdded) childFragmentManager.fragments.filterIsInstance<HomeVideoListFragment>().firstOrNull { it.category_id == -1 }?.showPublish()
    }
}
