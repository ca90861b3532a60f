/*
 * Shows each MessageBean as a row inflated from item_zan. onCreateViewHolder builds the row, and
 * onBindViewHolder loads two images through ImageLoadUtils into the head and picture views, then
 * sets the nickname and a combined content-and-time text line.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.MessageBean
import com.example.talk_logical.R
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class ZanAdapter : BaseQuickAdapter<MessageBean, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MessageBean?
    ) {

        // The !! operators mean item, head_pic and video_image must all be non-null, or binding
        // throws NullPointerException.
        ImageLoadUtils.load(
            context,
            item?.head_pic!!,
            holder.getView<ImageView>(R.id.iv_head)
        )

        ImageLoadUtils.load(
            context,
            item?.video_image!!,
            holder.getView<ImageView>(R.id.iv_pic)
        )

        holder.setText(
            R.id.tv_name,
            item?.nickname
        )

        // Content and create_time are joined by one space, so content "abc" and time "10" show as
        // "abc 10".
        holder.setText(
            R.id.tv_time,
            item?.content + " " + item!!.create_time
        )



    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {

        return QuickViewHolder(R.layout.item_zan, parent)
    }
}
