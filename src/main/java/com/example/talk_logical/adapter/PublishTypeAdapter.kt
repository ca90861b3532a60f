/*
 * Binds TrainCat categories as chips that show category_name and take their look from the select
 * flag. Selection state lives on the items, and the adapter only mirrors it when a row is rebound.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.example.talk_logical.TrainCat

class PublishTypeAdapter : BaseQuickAdapter<TrainCat, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TrainCat?) {
        holder.setText(R.id.tv_content, item!!.category_name)
        holder.setBackgroundResource(R.id.tv_content,if(item.select) R.drawable.shape_main_jianbian else R.drawable.shape_white)
        // Selected chips get a gradient drawable with white text, and unselected ones a white
        // shape with #80111111, an ARGB colour at about half alpha.
        holder.setTextColor(R.id.tv_content, Color.parseColor(if (item.select) "#FFFFFF" else "#80111111"))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_publish_type, parent)
    }
}
