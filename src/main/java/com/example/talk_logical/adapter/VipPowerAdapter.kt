/*
 * Lists VIP perks as text, pairing each row with an icon picked by row position from a fixed list.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R

class VipPowerAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    /**
     * Icons are matched to items by index, so row 0 shows vip_power1, and so on. With four
     * entries, the submitted list must hold at most four strings, or binding a fifth row throws.
     */
    var imgs = mutableListOf(
        R.mipmap.vip_power1,
        R.mipmap.vip_power2,
        R.mipmap.vip_power3,
        R.mipmap.vip_power4
    )

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setImageResource(R.id.iv, imgs[position])
        holder.setText(R.id.tv, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_vip_power, parent)
    }
}
