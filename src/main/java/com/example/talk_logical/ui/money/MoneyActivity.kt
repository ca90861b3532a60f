/*
 * Hosts the points, coin and income tabs in a ViewPager2 linked to the tab layout. When launched
 * with the extra type "1", it opens on the coin tab.
 */
package com.example.talk_logical.ui.money

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.example.talk_logical.databinding.ActivityMoneyBinding
import com.example.talk_logical.vm.MoneyVm
import com.torletor.lib_base.base.activity.BaseActivity

@Route(path = "/main/MoneyActivity")
class MoneyActivity:BaseActivity<MoneyVm,ActivityMoneyBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        initTab()
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener { this.finish() }
    }
    private fun initTab(){
        val delegate = ViewPager2Delegate(mDatabind.vp2, mDatabind.tab)
        mDatabind.tab.setupViewPager(delegate)

        mDatabind.vp2.adapter = object : FragmentStateAdapter(this) {
            // The page count follows the number of tab views in the layout, so adding a tab there
            // adds a page.
            override fun getItemCount(): Int = mDatabind.tab.childCount
            // Positions 0 to 2 map to the three tabs, and any other position falls back to the
            // points page.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> IntegralFragment()
                1 -> CoinFragment()
                2 -> IncomeFragment()
                else -> IntegralFragment()
            }
        }
        when (intent!!.getStringExtra("type")) {
            "1" -> mDatabind.vp2.setCurrentItem(1)
        }
    }
}
