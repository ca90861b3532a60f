/*
 * Shows training materials grouped by type. When the activity is started with a "type_id" extra,
 * it asks the view model for that id's material types, selects the first type and pages its
 * materials into a pull-to-refresh list. Tapping a type selects it and reloads from page one,
 * while pulling the list either reloads the first page or fetches the next one. The shared page
 * and material_type fields decide what getData requests and whether the results replace or extend
 * the list. Tapping a material whose is_see is not "1" opens a dialog that leads to VipActivity;
 * otherwise the material's details go into MyApp and TrainStartActivity starts.
 */
package com.example.talk_logical.ui.train

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.talk_logical.MyApp
import com.example.talk_logical.R
import com.example.talk_logical.TrainSourceList
import com.example.talk_logical.TrainSourceType
import com.example.talk_logical.adapter.TrainSourceAdapter
import com.example.talk_logical.adapter.TrainTypeAdapter
import com.example.talk_logical.databinding.ActivityTrainSourceBinding
import com.example.talk_logical.databinding.DialogVipBinding
import com.example.talk_logical.ui.my.VipActivity
import com.example.talk_logical.vm.MainVm
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView

class TrainSourceActivity : BaseActivity<MainVm, ActivityTrainSourceBinding>() {

    var trainTypeAdapter = TrainTypeAdapter()
    var trainSourceAdapter = TrainSourceAdapter()
    /**
     * One-based page sent with each request; when it is 1, the material observer replaces the list
     * instead of appending.
     */
    var page = 1
    /**
     * Id of the selected type as a string, empty until the type list arrives.
     */
    var material_type = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvType.adapter = trainTypeAdapter
        mDatabind.rvTrainSource.adapter = trainSourceAdapter
        // The adapter shows the empty view whenever the material list has no items.
        trainSourceAdapter.isStateViewEnable = true
        trainSourceAdapter.stateView = getEmptyView()
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page, so the observer appends the response because page is
                // above 1.
                page++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
            }
        })
        mDatabind.ivBaseBack.setOnClickListener {
            this.finish()
        }
        trainTypeAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<TrainSourceType> {
            override fun onClick(
                adapter: BaseQuickAdapter<TrainSourceType, *>,
                view: View,
                position: Int
            ) {
                // Only the tapped position ends up selected, so exactly one type is selected
                // afterwards; map is used here only for its side effect.
                trainTypeAdapter.items.map { type ->
                    type.select = trainTypeAdapter.items.indexOf(type) == position
                }
                // Redraws the whole list because both the old and the new selection change.
                trainTypeAdapter.notifyDataSetChanged()
                material_type = trainTypeAdapter.items[position].id.toString()
                page = 1
                getData()
            }
        })

        trainSourceAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<TrainSourceList> {
            override fun onClick(
                adapter: BaseQuickAdapter<TrainSourceList, *>,
                view: View,
                position: Int
            ) {
                // A null item also fails this check, so it shows the VIP dialog.
                if (trainSourceAdapter.getItem(position)?.is_see != "1") {
                    showVipDialog()
                } else {
                    val intent =
                        Intent(this@TrainSourceActivity, TrainStartActivity::class.java)
                    intent.putExtra("material_type",
                        trainTypeAdapter.items.filter { type ->
                            type.select
                        }[0].id.toString()
                    )
                    intent.putExtra("id",
                        trainSourceAdapter.getItem(position)!!.id.toString()
                    )
                    // MyApp also receives the selected type, the material id, its category_id and
                    // its image.
                    MyApp.material_type = trainTypeAdapter.items.filter { type ->
                        type.select
                    }[0].id.toString()
                    MyApp.material_id = trainSourceAdapter.getItem(position)!!.id.toString()
                    MyApp.category_id =
                        trainSourceAdapter.getItem(position)!!.category_id
                    MyApp.album = trainSourceAdapter.getItem(position)!!.image
                    ActivityUtils.startActivity(intent)
                }
            }
        })
    }

    private fun showVipDialog() {
        // Confirm opens VipActivity without dismissing the dialog, while cancel and close only
        // dismiss it.
        val dialog = CustomDialog.build(this, R.layout.dialog_vip) { dialog, v ->
            val binding = DataBindingUtil.bind<DialogVipBinding>(v)!!
            binding.tvCancel.setOnClickListener {
                dialog.doDismiss()
            }
            binding.tvConfirm.setOnClickListener {
                startActivity(
                    Intent(
                        this@TrainSourceActivity,
                        VipActivity::class.java
                    )
                )
            }
            binding.ivClose.setOnClickListener {
                dialog.doDismiss()
            }
        }
        // Stretches the dialog to full width and sizes its height to the content.
        dialog?.setCustomLayoutParams(
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        dialog?.setAlign(BaseDialog.ALIGN.DEFAULT)
        dialog?.show()
    }

    override fun initData() {
        super.initData()
        // Without this extra nothing is requested, so both lists stay empty.
        var type_id = intent.getStringExtra("type_id")
        if (type_id != null) {
            mViewModel.get_train_material_type(map = mutableMapOf<String, String>().apply {
                put("type_id", type_id)
            })
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_train_material_type.observe(this) {
            // The first type starts selected and its materials load at once, so a selected type
            // exists before any material can be tapped. An empty list shows no types and no materials.
            it.firstOrNull()?.select = true
            trainTypeAdapter.submitList(it)
            material_type = (it.firstOrNull() ?: return@observe).id.toString()
            getData()
        }
        mViewModel.get_train_material.observe(this) {
            // Both indicators are finished, whichever gesture started the request.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            // Refresh and type taps set page to 1, so stale rows are replaced; for example, a
            // response for page 3 is appended below the first two pages.
            if (page == 1) {
                trainSourceAdapter.submitList(it)
            } else {
                trainSourceAdapter.addAll(it)
            }
        }
    }

    private fun getData() {
        // Both values are sent as strings, for example material_type "5" and page "2".
        mViewModel.get_train_material(map = mutableMapOf<String, String>().apply {
            put("material_type", material_type)
            put("page", page.toString())
        })
    }

}
