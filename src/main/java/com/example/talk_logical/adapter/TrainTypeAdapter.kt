/*
 * Shows training-source categories as plain titles, marking the selected one only by its text
 * color.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.example.talk_logical.TrainSourceType

class TrainTypeAdapter : BaseQuickAdapter<TrainSourceType, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TrainSourceType?) {
        // The select flag on each bean drives the color, and the adapter keeps no selection of its
        // own. To move the highlight, the caller must change the beans and rebind.
        holder.setText(R.id.tv_title, item!!.title)
            .setTextColor(R.id.tv_title, if (item.select) Color.parseColor("#702518") else Color.parseColor("#666666"))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_train_source_type, parent)
    }
}
