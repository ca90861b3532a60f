/*
 * Builds a two-level training list. Each TrainTypeList row shows its name and a nested
 * RecyclerView whose sub adapter receives the row's entries grouped in pairs. Each pair renders as
 * two side-by-side cards, and tapping the first or second card's button opens TrainVideoActivity
 * with that card's id as type_id. The pairing is written back to item.mlist before it is
 * submitted, so the item carries the grouped rows afterwards.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.example.talk_logical.TrainSourceTypeSub
import com.example.talk_logical.TrainTypeList
import com.example.talk_logical.ui.train.TrainVideoActivity
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class TrainAdapter : BaseQuickAdapter<TrainTypeList, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TrainTypeList?) {
        holder.setText(R.id.tv_title, item?.name)
        // A fresh sub adapter with its own two click listeners is created on every bind, so a
        // recycled row never keeps listeners from a previous item.
        val trainSourceTypeSubAdapter = TrainSourceTypeSubAdapter()
        holder.getView<RecyclerView>(R.id.rv_sub).adapter = trainSourceTypeSubAdapter
        Log.d("aaaa", "onBindViewHolder: ==data=${item!!.data.size}")
        // two entries per row of the sub list
        item.mlist = item.data.chunked(2)
        trainSourceTypeSubAdapter.submitList(item.mlist)
        Log.d("aaaaa", "onBindViewHolder: ==mlist==${item.mlist?.size}")
        // The first button reads slot 0 of the tapped pair; position here is the index within the
        // sub adapter, not the outer list.
        trainSourceTypeSubAdapter.addOnItemChildClickListener(R.id.tv_tran1, object :
            OnItemChildClickListener<List<TrainSourceTypeSub>> {
            override fun onItemClick(adapter: BaseQuickAdapter<List<TrainSourceTypeSub>, *>, view: View, position: Int) {
                var intent = Intent(context, TrainVideoActivity::class.java)
                // The id is sent as a String, so the receiving screen must read type_id as a
                // string extra.
                intent.putExtra("type_id", trainSourceTypeSubAdapter.getItem(position)?.getOrNull(0)?.id.toString())
                ActivityUtils.startActivity(intent)
            }

        })
        trainSourceTypeSubAdapter.addOnItemChildClickListener(R.id.tv_tran2, object :
            OnItemChildClickListener<List<TrainSourceTypeSub>> {
            override fun onItemClick(adapter: BaseQuickAdapter<List<TrainSourceTypeSub>, *>, view: View, position: Int) {
                var intent = Intent(context, TrainVideoActivity::class.java)
                // Same lookup as the first button but for slot 1, which exists only when the pair
                // is full.
                intent.putExtra("type_id", trainSourceTypeSubAdapter.getItem(position)?.getOrNull(1)?.id.toString())
                ActivityUtils.startActivity(intent)
            }

        })
    }

    /**
     * Renders one pair of TrainSourceTypeSub entries per row in the item_train_sub layout, which
     * has two card slots whose view ids end in 1 and 2.
     */
    class TrainSourceTypeSubAdapter :
        BaseQuickAdapter<List<TrainSourceTypeSub>, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: List<TrainSourceTypeSub>?
        ) {
            // A missing first entry hides the whole first card instead of leaving stale content
            // from a recycled holder.
            if (item?.getOrNull(0) == null) {
                holder.setGone(R.id.sll1, true)
            } else {
                holder.setGone(R.id.sll1, false)
                item?.getOrNull(0)?.let {
                    ImageLoadUtils.load(context, it.image, holder.getView(R.id.iv_cover1))
                    // setText returns the holder, so the four texts chain; the participant count
                    // is prefixed with a fixed label.
                    holder.setText(R.id.tv_title1, it.title)
                        .setText(R.id.tv_person1, it.content1)
                        .setText(R.id.tv_gains1, it.content2)
                        .setText(R.id.tv_num1, "参与人数：${it.sum}")
                }

            }
            // A missing second entry hides both the second card and the divider line, so a lone
            // card shows with no separator. Both are made visible again when the slot is filled,
            // because holders are reused.
            if (item?.getOrNull(1) == null) {
                holder.setGone(R.id.sll2, true)
                holder.setGone(R.id.line, true)
            } else {
                holder.setGone(R.id.sll2, false)
                holder.setGone(R.id.line, false)
                item?.getOrNull(1)?.let {
                    ImageLoadUtils.load(context, it.image, holder.getView(R.id.iv_cover2))
                    holder.setText(R.id.tv_title2, it.title)
                        .setText(R.id.tv_person2, it.content1)
                        .setText(R.id.tv_gains2, it.content2)
                        .setText(R.id.tv_num2, "参与人数：${it.sum}")
                }
            }

        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_train_sub, parent)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_train1, parent)
    }
}
