/*
 * Binds one reply row inside a comment's nested list: avatar, name, text, time, a like icon chosen
 * by is_up == 1, and the like count. No clicks are handled here, because TrainCommentAdapter
 * registers the child-click listeners on each instance it creates.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.CommentBean
import com.example.talk_logical.R
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.util.CacheUtil

class TrainCommentReplyAdapter : BaseQuickAdapter<CommentBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommentBean?) {
        ImageLoadUtils.load(context, item!!.head_pic, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_name, item?.nickname)
            .setText(R.id.tv_content, item?.comment_content)
            .setText(R.id.tv_time, item?.create_time)

        if (item?.is_up == 1) {
            holder.setImageResource(R.id.iv_zan, R.mipmap.iv_zan)
        } else {
            holder.setImageResource(R.id.iv_zan, R.mipmap.iv_zan_no)
        }
        holder.setText(R.id.tv_zan_num, item?.praise_num.toString())

        holder.setText(R.id.tv_name2, item?.to_user)
        // The reply-to block is hidden when to_user is null or empty, so only replies that name a
        // target user show it.
        holder.setGone(R.id.ll_reply, TextUtils.isEmpty(item?.to_user))

        // Same rule as the parent row: delete is shown only when the reply's uid matches the
        // logged-in user's uid.
        holder.setGone(R.id.iv_delete, item?.uid.toString()!=CacheUtil.loginInfo?.uid)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_train_comment_replay, parent)
    }
}
