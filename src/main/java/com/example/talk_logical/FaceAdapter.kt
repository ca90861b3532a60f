/*
 * Shows a list of CarToonImage items, inflating item_video_face for each row and loading the
 * item's cartoon_image into the row's ImageView with Glide.
 */
package com.example.talk_logical

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FaceAdapter: BaseQuickAdapter<CarToonImage, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CarToonImage?) {
        // The !! means a null item throws NullPointerException here, so each list entry must be
        // non-null.
        Glide.with(context).load(item!!.cartoon_image).into(holder.getView<ImageView>(R.id.iv))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_video_face,parent)
    }
}
