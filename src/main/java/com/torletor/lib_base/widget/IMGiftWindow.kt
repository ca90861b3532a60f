/*
 * Shows a bottom sheet where the user picks a gift from a paged grid and sends it to the user
 * whose uid was passed in. Tapping a grid item hands its position to the adapter for highlighting,
 * stores its gift id here and marks the line view selected. The send button works only once that
 * flag is set. The gift list and each send result come back through view model LiveData, and both
 * refresh the coin balance.
 */
package com.torletor.lib_base.widget

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.torletor.lib_base.R
import com.torletor.lib_base.base.dialog.BaseBottomSheetDialogFragment
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.databinding.DialogImSendGiftBinding
import com.torletor.lib_base.databinding.ItemSendGiftBinding
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.model.GiftList
import com.torletor.lib_base.widget.page_grid.PagerGridLayoutManager

class IMGiftWindow(uid: String = "") : BaseBottomSheetDialogFragment<DialogImSendGiftBinding>() {
    init {
        // The uid goes into the arguments bundle rather than a field, so the getter below can
        // still read it when the window is built again with no constructor arguments.
        arguments = bundleOf("uid" to uid)
    }

    /** Read from the arguments, which the system hands back when it makes the window again (with no constructor arguments). */
    val uid: String get() = requireArguments().getString("uid")!!

    lateinit var viewModel: BaseViewModel
    var giftListAdapter = GiftListAdapter()
    /**
     * Holds -1 until the first tap on a gift, and the send button stays inactive until then.
     */
    var selectGid = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(BaseViewModel::class.java)

        val gridLayoutManager = PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL)
        mBinding.rvContainer.layoutManager = gridLayoutManager
        // Keeps the indicator's dot count and selected dot in step with the pages the grid layout
        // reports.
        gridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(pageSize: Int) {
                mBinding.indicator.setCount(pageSize)
            }

            override fun onPageSelect(pageIndex: Int) {
                mBinding.indicator.setSelectedIndex(pageIndex)
            }
        })
        mBinding.rvContainer.adapter = giftListAdapter
        giftListAdapter.setOnItemClickListener { adapter, view, position ->
            giftListAdapter.setSelectPosition(position)
            mBinding.line.isSelected = true
            // The gift id is read from the adapter's current items at the tapped position, so it
            // matches what is highlighted.
            selectGid = giftListAdapter.items.get(position).gift_id

        }
        mBinding.recharge.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/Recharge")
                .navigation();
        }
        mBinding.send.setOnClickListener {
            if (mBinding.line.isSelected) {
                // The gift count is sent as the text currently shown in tvSelectNum.
                viewModel.sendGift(uid, selectGid.toString(), mBinding.tvSelectNum.text.toString())
            }
        }
        viewModel.loadGiftList()
        // One response fills the grid and sets the balance.
        viewModel.giftList.observe(this) {
            giftListAdapter.submitList(it.list)
            mBinding.balance.text = it.user_wallet.gold_coin
        }
        viewModel.sendGiftResult.observe(this) {
            mBinding.balance.text = it.user_wallet.gold_coin
        }

    }

    class GiftListAdapter : BaseQuickAdapter<GiftList, DataBindingHolder<ItemSendGiftBinding>>() {
        /**
         * -1 matches no row, so nothing is highlighted until a tap.
         */
        private var selectPosition: Int = -1
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<ItemSendGiftBinding> {
            return DataBindingHolder(R.layout.item_send_gift, parent);
        }

        override fun onBindViewHolder(
            holder: DataBindingHolder<ItemSendGiftBinding>,
            position: Int,
            item: GiftList?
        ) {
            Log.e("1111", "onBindViewHolder: 1111")
            item?.let {
                Log.e("1111", "onBindViewHolder: 2222")
                ImageLoadUtils.load(context, it.base_image, holder.binding.ivGift)
                holder.binding.tvGiftName.text = it.gift_name
                holder.binding.tvPrice.text = it.gift_price.toString()

                // Compares the holder's layout position with the stored one, so exactly the tapped
                // row shows as selected.
                var select = holder.layoutPosition == selectPosition
                Log.e("1111", "onBindViewHolder: 3333")
                holder.binding.itemMain.isSelected = select
            }


        }

        fun setSelectPosition(position: Int) {
            selectPosition = position
            // Rebinding every row is what clears the highlight on the row that was selected
            // before.
            notifyDataSetChanged()
        }
    }

    interface OnSendGiftResultListener {
        fun sendGiftResult()
    }
}
