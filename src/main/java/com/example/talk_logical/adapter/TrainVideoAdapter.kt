/*
 * Binds each training video to a row with its cover image and title; the layout is
 * item_train_video and no click handling is set here.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.example.talk_logical.TrainVideo
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class TrainVideoAdapter : BaseQuickAdapter<TrainVideo, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TrainVideo?) {
        // The item is asserted non-null before the image load, so the later safe calls on it never
        // actually see null.
        ImageLoadUtils.load(context, item!!.image, holder.getView(R.id.iv_cover))
        holder.setText(R.id.tv_title, item?.title)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_train_video, parent)
    }
}
