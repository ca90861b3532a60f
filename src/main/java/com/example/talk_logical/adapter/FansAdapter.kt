/*
 * Binds FollowBean fans to R.layout.item_fans rows, showing the avatar, nick_name, personal_tag
 * and an icon chosen from is_follow.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.FollowBean
import com.example.talk_logical.R
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class FansAdapter :
    BaseQuickAdapter<FollowBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FollowBean?) {
        // item!! throws on a null item, and lets the lines after it use item without null checks.
        ImageLoadUtils.load(context,item!!.head_pic,holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_name,item.nick_name)
        holder.setText(R.id.tv_content,item.personal_tag)
        // Only the exact string "1" shows follow_each; any other value, including empty, shows
        // follow_no. Both branches set the icon because recycled holders keep the previous row's
        // image.
        if (item.is_follow=="1"){
            holder.setImageResource(R.id.iv_follow,R.mipmap.follow_each)
        }else{
            holder.setImageResource(R.id.iv_follow,R.mipmap.follow_no)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_fans, parent)
    }
}
