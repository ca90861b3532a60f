/*
 * Binds one feed-style video row: the poster's name and avatar, like count and icon, caption,
 * cover and square-cropped background images, and an embedded player. The player is set up again
 * on every bind. A recycled row is therefore pointed at the new item's clip rather than keeping
 * the previous one.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.example.talk_logical.TrainDynamicList
import com.example.talk_logical.ui.MyGSYVideoPlayer
import com.example.talk_logical.ui.widget.VideoCacheServer
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class VideoAdapter : BaseQuickAdapter<TrainDynamicList, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TrainDynamicList?) {

        // The like icon checks is_praise == 1; any other value, including 0, shows the unliked
        // icon.
        holder.setText(R.id.tv_name, item!!.nickname)
            .setText(R.id.tv_zan_num, item?.praise_num.toString())
            .setText(R.id.tv_title, item?.feel_content)
            .setImageResource(R.id.iv_zan, if (item?.is_praise == 1) R.mipmap.iv_zan else R.mipmap.iv_zan_no)
        ImageLoadUtils.load(context, item?.video_image, holder.getView(R.id.iv_cover))
        ImageLoadUtils.load(context, item?.head_pic, holder.getView(R.id.iv_head))
        ImageLoadUtils.loadSquareCrop(context, item?.image, holder.getView(R.id.iv_bg))

        // The player receives the address that VideoCacheServer's proxy returns for video_url, not
        // the raw URL. It gets true as the second argument, and null, null and an empty string for
        // the rest.
        holder.getView<MyGSYVideoPlayer>(R.id.gsy_player).setUp(
            VideoCacheServer.getProxy(context).getProxyUrl(item?.video_url),
            true,
            null, null, ""
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_video, parent)
    }
}
