/*
 * Shows TrainDynamicList entries as ranked cards. Each card gets a rank badge chosen by its row
 * position, the nickname, and three images loaded through ImageLoadUtils, with the background
 * cropped square.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.example.talk_logical.TrainDynamicList
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class TopVideoAdapter : BaseQuickAdapter<TrainDynamicList, QuickViewHolder>() {
    /**
     * Rank badges in row order; position indexes this list directly, so only rows 0 to 2 have a
     * badge and a fourth row would be out of range.
     */
    var images = arrayListOf(R.mipmap.home_top1, R.mipmap.home_top2, R.mipmap.home_top3)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TrainDynamicList?) {
        holder.setImageResource(R.id.iv_top, images[position])
        holder.setText(R.id.tv_name, item!!.nickname)
        // video_image, head_pic and image are each forced non-null, so any missing URL throws
        // instead of leaving that view empty.
        ImageLoadUtils.load(context, item.video_image!!, holder.getView(R.id.iv_cover))
        ImageLoadUtils.load(context, item.head_pic!!, holder.getView(R.id.iv_head))
        ImageLoadUtils.loadSquareCrop(context, item.image!!, holder.getView(R.id.iv_bg))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_video_top, parent)
    }
}
