/*
 * Binds MessageBean comments to R.layout.item_comment rows, loading an avatar and a video
 * thumbnail and filling in the name, the comment text and a time line.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.MessageBean
import com.example.talk_logical.R
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class CommentAdapter :
    BaseQuickAdapter<MessageBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MessageBean?) {
        // Throws if the item or head_pic is null; the video_image load below asserts the same way.
        ImageLoadUtils.load(context,item?.head_pic!!,holder.getView(R.id.iv_head))
        ImageLoadUtils.load(context,item?.video_image!!,holder.getView(R.id.iv_pic))
        holder.setText(R.id.tv_name,item?.nickname)
        holder.setText(R.id.tv_content,item?.comment_content)
        // Joins content and create_time with a space, e.g. content "replied" and create_time
        // "10:05" give "replied 10:05".
        holder.setText(R.id.tv_time,item?.content + " "+ item?.create_time)

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_comment, parent)
    }
}
