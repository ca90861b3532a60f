/*
 * Renders each SaleBean as a row with an avatar, nickname, time and amount, setting each text
 * field exactly as stored with no formatting.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.example.talk_logical.SaleBean
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class SaleAdapter : BaseQuickAdapter<SaleBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SaleBean?) {
// The item is forced non-null before any view is touched, so a null entry throws before the row is
// partly filled.
ImageLoadUtils.load(context,item!!.head_pic,holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_name,item.nickname)
        holder.setText(R.id.tv_time,item.create_time)
        holder.setText(R.id.tv_value,item.money)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sale, parent)
    }
}
