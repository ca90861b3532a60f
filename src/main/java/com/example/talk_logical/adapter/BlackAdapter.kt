/*
 * Binds BlackList items to R.layout.item_black rows, showing an avatar from head_pic, the
 * nickname, and receive_id as the secondary text.
 */
package com.example.talk_logical.adapter

import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.BlackList
import com.example.talk_logical.R
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import android.content.Context

class BlackAdapter :
    BaseQuickAdapter<BlackList, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BlackList?) {
        // The !! after item?.head_pic throws if either the item or its head_pic is null.
        ImageLoadUtils.load(context,item?.head_pic!!,holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_name,item?.nickname)
        // receive_id fills the content line, so that line shows an id rather than a message.
        holder.setText(R.id.tv_content,item?.receive_id)

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_black, parent)
    }
}
