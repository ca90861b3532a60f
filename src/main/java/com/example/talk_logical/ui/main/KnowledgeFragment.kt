/*
 * Shows a paged list of knowledge entries, filtered by category tabs and backed by MainVm.
 * initData asks for the category types, and their observer builds one tab per category. A tab
 * change resets page to 1, stores that category's id in type_id and calls getList. Pull-to-refresh
 * and load-more also call getList, with page reset or incremented, and the list observer replaces
 * the adapter contents on page 1 or appends them otherwise. Tapping an item records its index in
 * pos and requests its detail, which either opens its url in WebActivity or, on a no_pay result,
 * shows a purchase dialog for the item at pos.
 */
package com.example.talk_logical.ui.main

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.example.talk_logical.KnowledgeCat
import com.example.talk_logical.KnowledgeList
import com.example.talk_logical.R
import com.example.talk_logical.adapter.KnowledgeAdapter
import com.example.talk_logical.databinding.DialogKnowledgeTipsBinding
import com.example.talk_logical.databinding.FragmentKnowledgeBinding
import com.example.talk_logical.ui.my.VipActivity
import com.example.talk_logical.vm.MainVm
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.activity.WebActivity
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.getEmptyView

class KnowledgeFragment : BaseFragment<MainVm, FragmentKnowledgeBinding>() {
    var knowledgeAdapter: KnowledgeAdapter = KnowledgeAdapter()
    /**
     * Index of the last tapped item, read later by the no_pay observer; it stays -1 until the
     * first tap.
     */
    var pos = -1
    /**
     * Page sent with each list request; on 1 the list observer replaces the adapter contents,
     * above 1 it appends them.
     */
    var page = 1
    /**
     * Category id sent with list requests; it stays empty until a tab change sets it.
     */
    var type_id = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerview.adapter = knowledgeAdapter
        knowledgeAdapter.isStateViewEnable = true
        knowledgeAdapter.stateView = requireActivity().getEmptyView()
    }

    override fun initEvent() {

        knowledgeAdapter.setOnItemClickListener { adapter, view, i ->
            val map =
                mutableMapOf<String, String>()
            map["type_id"] = knowledgeAdapter.getItem(i)!!.type_id.toString()
            map["id"] = knowledgeAdapter.getItem(i)!!.id.toString()
            // Stored before the request so the no_pay observer can find the same item again when
            // it reacts.
            pos = i
            mViewModel.get_knowledge_info(map)
        }
        mDatabind.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so the list observer sees page above 1 and
                // appends, e.g. page 2's rows are added after page 1's.
                page = page + 1
                getList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
            }
        })

    }

    private fun showKnowledgeTips(item: KnowledgeList?) {
        val tipsDialog = CustomDialog.build(
            requireActivity() as AppCompatActivity, R.layout.dialog_knowledge_tips
        ) { dialog, v ->
            val bind = DataBindingUtil.bind<DialogKnowledgeTipsBinding>(v)!!
            bind.ivClose.setOnClickListener {
                dialog.doDismiss()
            }
            bind.tvPay1.setOnClickListener {
                val map = mutableMapOf<String, String>()
                map["type"] = "1"
                // item comes from getItem(pos) in the no_pay observer; it is asserted non-null
                // here and in the second pay option.
                map["id"] = item!!.id.toString()
                mViewModel.buy_knowledge(map)
                dialog.doDismiss()

            }
            bind.tvPay2.setOnClickListener {
                val map = mutableMapOf<String, String>()
                map["type"] = "2"
                map["id"] = item!!.id.toString()
                mViewModel.buy_knowledge(map)
                dialog.doDismiss()

            }
            bind.tvPay3.setOnClickListener {
                ActivityUtils.startActivity(VipActivity::class.java)
                dialog.doDismiss()
            }
        }

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tipsDialog?.setCustomLayoutParams(layoutParams)
        tipsDialog?.setAlign(BaseDialog.ALIGN.DEFAULT)
        tipsDialog?.show()
    }

    private fun initTab(cats: ArrayList<KnowledgeCat>) {
        // map is used only for its side effect: it adds one TextView per category in the same
        // order as cats, so toIndex below indexes cats directly.
        cats.map {
            val view = TextView(requireActivity())
            view.text = it.name
            mDatabind.tab.addView(view)
        }

        mDatabind.tab.observeIndexChange { fromIndex, toIndex, fromUser, select ->
            page = 1
            type_id = cats[toIndex].id.toString()
            getList()
        }
    }

    private fun getList() {
        val map =
            mutableMapOf<String, String>()
        map["type_id"] = type_id
        map["page"] = page.toString()
        mViewModel.get_knowledge_list(map)
    }

    override fun initData() {
        super.initData()
        mViewModel.get_knowledge_types(mutableMapOf())
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_knowledge_info.observe(this) {
            WebActivity.startActivity(it.url)
        }
        mViewModel.no_pay.observe(this) {
            showKnowledgeTips(knowledgeAdapter.getItem(pos))
        }
        mViewModel.get_knowledge_types.observe(this) {
            initTab(it)
        }
        mViewModel.get_knowledge_list.observe(this) {
            // Both finish calls run on every result, so whichever of refresh or load-more started
            // the request is ended.
            mDatabind.smart.finishRefresh()
            mDatabind.smart.finishLoadMore()
            if (page == 1) {
                knowledgeAdapter.submitList(it)
            } else {
                knowledgeAdapter.addAll(it)
            }
        }

    }


}
