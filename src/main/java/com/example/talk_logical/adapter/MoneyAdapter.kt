/*
 * Renders each Coin as a selectable price card showing the coin count and a yuan-prefixed price.
 * The card background switches between two images on the item's select flag, so whoever changes
 * select must refresh the row for the change to show.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.Coin
import com.example.talk_logical.R

class MoneyAdapter : BaseQuickAdapter<Coin, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Coin?) {
        // The item is forced non-null, so a null entry in the list throws here.
        holder.setText(R.id.tv_coin, item!!.coin.toString())
        holder.setText(R.id.tv_money, "￥${item.money}")
        if (item.select) {
            holder.setBackgroundResource(R.id.ll, R.mipmap.money_bg1)
        } else {
            holder.setBackgroundResource(R.id.ll, R.mipmap.money_bg2)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_money, parent)
    }
}
