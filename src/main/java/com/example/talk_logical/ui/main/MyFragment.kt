/*
 * Shows the signed-in user's profile page. It fetches the profile each time the fragment resumes,
 * and an observer fills the header from the result. Below the header, a tab strip drives a
 * ViewPager2 of child fragments. The number of pages comes from the tab views in the layout.
 * Clicks open other screens or toggle a slide-out menu, and each menu entry closes that menu
 * before it launches its screen.
 */
package com.example.talk_logical.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.ActivityUtils
import com.example.talk_logical.R
import com.example.talk_logical.ui.message.MessageActivity
import com.example.talk_logical.ui.money.MoneyActivity
import com.example.talk_logical.ui.my.BlackActivity
import com.example.talk_logical.ui.my.ContactFragment
import com.example.talk_logical.ui.my.EditInfoActivity
import com.example.talk_logical.ui.my.FansActivity
import com.example.talk_logical.ui.my.FeedBackActivity
import com.example.talk_logical.ui.my.FollowFragment
import com.example.talk_logical.ui.my.MyDynamicFragment
import com.example.talk_logical.ui.my.SaleActivity
import com.example.talk_logical.ui.my.SetActivity
import com.example.talk_logical.ui.my.VipActivity
import com.example.talk_logical.ui.train.InviteActivity
import com.example.talk_logical.vm.MyVm
import com.example.talk_logical.databinding.FragmentMyBinding
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.model.UserInfo

class MyFragment : BaseFragment<MyVm, FragmentMyBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initTab()
    }

    override fun initEvent() {
        mDatabind.tvTag.setOnClickListener {
            ActivityUtils.startActivity(InviteActivity::class.java)
        }
        mDatabind.tvEdit.setOnClickListener {
            ActivityUtils.startActivity(Intent(requireActivity(), EditInfoActivity::class.java))
        }
        mDatabind.ivVip.setOnClickListener {
            ActivityUtils.startActivity(Intent(requireActivity(), VipActivity::class.java))
        }
        mDatabind.ivMessage.setOnClickListener {
            ActivityUtils.startActivity(Intent(requireActivity(), MessageActivity::class.java))
        }
        // The menu icon only shows the panel; the close overlay and every menu entry below hide
        // it, so it is already closed when the user returns.
        mDatabind.ivSlide.setOnClickListener {
            mDatabind.llSlide.visibility = View.VISIBLE
        }
        mDatabind.viewClose.setOnClickListener {
            mDatabind.llSlide.visibility = View.GONE
        }
        mDatabind.llMoney.setOnClickListener {
            mDatabind.llSlide.visibility = View.GONE
            ActivityUtils.startActivity(MoneyActivity::class.java)
        }
        mDatabind.llSet.setOnClickListener {
            mDatabind.llSlide.visibility = View.GONE
            ActivityUtils.startActivity(SetActivity::class.java)
        }
        mDatabind.llFeedback.setOnClickListener {
            mDatabind.llSlide.visibility = View.GONE
            ActivityUtils.startActivity(FeedBackActivity::class.java)
        }
        mDatabind.llSale.setOnClickListener {
            mDatabind.llSlide.visibility = View.GONE
            ActivityUtils.startActivity(SaleActivity::class.java)
        }
        // Both the fan count and its label open the fans screen, so either one is a tap target.
        mDatabind.tvFansNum.setOnClickListener {
            ActivityUtils.startActivity(FansActivity::class.java)
        }
        mDatabind.textView2.setOnClickListener {
            ActivityUtils.startActivity(FansActivity::class.java)
        }
        mDatabind.llBlack.setOnClickListener {
            mDatabind.llSlide.visibility = View.GONE
            ActivityUtils.startActivity(BlackActivity::class.java)
        }
    }

    private fun initTab() {
        // The delegate links pager and tab strip in both directions: swiping selects a tab, and
        // tapping a tab scrolls the pager.
        val delegate = ViewPager2Delegate.install(
            mDatabind.vp2,
            mDatabind.tab
        )
        mDatabind.tab.setupViewPager(delegate)

        // FragmentStateAdapter(this) scopes the pages to this fragment's child fragment manager
        // and lifecycle, so pages are recreated and destroyed with it.
        mDatabind.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // The page count equals the number of tab child views, so adding a tab in the
                // layout adds a page without any change here.
                return mDatabind.tab.childCount
            }

            override fun createFragment(position: Int): Fragment {
                // The first two pages pass position + 1, so position 0 gives MyDynamicFragment(1)
                // and position 1 gives MyDynamicFragment(2). Any fifth or later tab passes its raw
                // position, so position 4 gives MyDynamicFragment(4).
                when (position) {
                    0 -> return MyDynamicFragment(1)
                    1 -> return MyDynamicFragment(2)
                    2 -> return FollowFragment()
                    3 -> return ContactFragment()
                    else -> return MyDynamicFragment(position)
                }
            }

        }
    }

    override fun initData() {
        super.initData()

    }

    override fun onResume() {
        super.onResume()
        // Requesting on every resume, with an empty parameter map, refreshes the header after the
        // user returns from the edit, VIP or other screens launched here.
        mViewModel.get_user_info(mutableMapOf<String, String>())
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with the fragment as owner delivers results only while it is started. Each
        // emission rewrites every header field.
        mViewModel.get_user_info.observe(this) { info: UserInfo ->
            ImageLoadUtils.load(requireActivity(), info.head_pic, mDatabind.ivHead)
            ImageLoadUtils.load(requireActivity(), info.background_image, mDatabind.ivCover)
            mDatabind.tvName.text = info.nick_name
            // Only sex == 1 picks the man icon; any other value, including unset ones, shows the
            // woman icon.
            mDatabind.ivSex.setImageResource(if (info.sex == 1) R.mipmap.man else R.mipmap.woman)
            mDatabind.tvYearOld.text = "${info.years_old}岁"
            mDatabind.tvIntro.text = info.introduce
            mDatabind.tvFansNum.text = info.fans_num.toString()
            // Membership is compared as the string "1", not as a number, and the result picks
            // between two button labels.
            if(info.is_member=="1"){
                mDatabind.tv.text="续费"
            }else{
                mDatabind.tv.text="立即开通"
            }
        }
    }


}
