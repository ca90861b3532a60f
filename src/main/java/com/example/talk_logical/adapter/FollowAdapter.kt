/*
 * Binds FollowBean entries to R.layout.item_follow rows with avatar, nick_name and personal_tag;
 * unlike FansAdapter, it sets no follow icon from is_follow.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.FollowBean
import com.example.talk_logical.R
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class FollowAdapter :
    BaseQuickAdapter<FollowBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FollowBean?) {
        // Throws if the item or its head_pic is null; the text lines after it accept null.
        ImageLoadUtils.load(context,item?.head_pic!!,holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_name,item?.nick_name)
        holder.setText(R.id.tv_content,item?.personal_tag)

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_follow, parent)
    }
}
