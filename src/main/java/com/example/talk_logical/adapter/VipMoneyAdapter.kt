/*
 * Renders VIP price options, each with a title and a price prefixed by ￥, and styles the option
 * whose select flag is set differently from the rest.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.example.talk_logical.VipBean

class VipMoneyAdapter : BaseQuickAdapter<VipBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VipBean?) {

        holder.setText(R.id.tv_title, item?.title)
        holder.setText(R.id.tv_money, "￥${item?.price}")
        // Selected and unselected rows differ in both text colors and in the ll background image.
        // Each branch sets all three, so a recycled row never keeps styling from the other state.
        if (item!!.select) {
            holder.setTextColor(R.id.tv_money, Color.parseColor("#FFFFFF"))
            holder.setTextColor(R.id.tv_title, Color.parseColor("#FFFFFF"))
            holder.setBackgroundResource(R.id.ll, R.mipmap.vip_money2)
        } else {
            holder.setTextColor(R.id.tv_money, Color.parseColor("#8D5600"))
            holder.setTextColor(R.id.tv_title, Color.parseColor("#8D5600"))
            holder.setBackgroundResource(R.id.ll, R.mipmap.vip_money1)

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_vip, parent)
    }
}
