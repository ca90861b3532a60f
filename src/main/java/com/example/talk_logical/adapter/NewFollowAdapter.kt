/*
 * Lists MessageBean entries as follow notices, each with an avatar loaded through ImageLoadUtils,
 * the nickname, and the content with its time appended. A follow-state icon is chosen per row from
 * is_follow.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.MessageBean
import com.example.talk_logical.R
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class NewFollowAdapter : BaseQuickAdapter<MessageBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MessageBean?) {
        ImageLoadUtils.load(context, item!!.head_pic, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_name, item.nickname)
        // create_time is printed exactly as stored after a single space, with no formatting.
        holder.setText(R.id.tv_content, "${item.content} ${item.create_time}")
        // Only the exact string "1" counts as followed; any other value, including null, shows the
        // not-followed icon.
        if (item.is_follow == "1") {
            holder.setImageResource(R.id.iv_follow, R.mipmap.follow_yes)
        } else {
            holder.setImageResource(R.id.iv_follow, R.mipmap.follow_no)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_new_follow, parent)
    }
}
