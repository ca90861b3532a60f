/*
 * Binds one comment row: avatar, name, text, time, like count and like icon, plus a nested list of
 * its replies shown through a TrainCommentReplyAdapter. Taps on reply children are not handled
 * here; they are forwarded to onReplyClickListener with both the parent comment and the tapped
 * reply. How many replies show is governed by is_expand, which is stored on the bean itself.
 * Because it lives on the bean, tapping expand or collapse and then scrolling away keeps the
 * choice when the row is bound again.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.CommentBean
import com.example.talk_logical.R
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.util.CacheUtil

class TrainCommentAdapter : BaseQuickAdapter<CommentBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommentBean?) {
        ImageLoadUtils.load(context, item!!.head_pic, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_name, item?.nickname)
            .setText(R.id.tv_content, item?.comment_content)
            .setText(R.id.tv_time, item?.create_time)
            .setText(R.id.tv_zan_num, item?.praise_num.toString())

        if (item?.is_up == 1) {
            holder.setImageResource(R.id.iv_zan, R.mipmap.iv_zan)
        } else {
            holder.setImageResource(R.id.iv_zan, R.mipmap.iv_zan_no)
        }

        // A fresh reply adapter is created and attached on every bind. This means listeners and
        // lists never carry over from the comment this recycled row showed before.
        val replyAdapter = TrainCommentReplyAdapter()
        holder.getView<RecyclerView>(R.id.rv_reply).adapter = replyAdapter
        // Each reply click passes comment_reply[position]. That index is valid because the
        // submitted reply list is always comment_reply itself or its first two entries.
        replyAdapter.addOnItemChildClickListener(R.id.iv_delete) { adapter, view, position ->
            onReplyClickListener?.onDelete(item, item.comment_reply[position])
        }
        replyAdapter.addOnItemChildClickListener(R.id.tv_reply) { adapter, view, position ->
            onReplyClickListener?.onReply(item, item.comment_reply[position])
        }
        replyAdapter.addOnItemChildClickListener(R.id.iv_zan) { adapter, view, position ->
            onReplyClickListener?.onUp(item, item.comment_reply[position])
        }
        replyAdapter.addOnItemChildClickListener(R.id.tv_zan_num) { adapter, view, position ->
            onReplyClickListener?.onUp(item, item.comment_reply[position])
        }

        //设置展开收起时回复列表的显示隐藏
        //判断条数大于2条，默认设置为2条
        if (item.is_expand == 0 && item.comment_reply.size > 2) {
            // is_expand is a three-state flag: 0 shows every reply with no links, 1 shows the
            // first two with tv_all, and 2 shows all replies with tv_shou. For example, with 5
            // replies and state 0 it becomes 1, so two rows show and tv_all is visible.
            item.is_expand = 1
        }
        // Expanding and collapsing write the new state to the bean as well as updating the views,
        // so a later rebind of this row restores the same state.
        holder.getView<TextView>(R.id.tv_all).setOnClickListener {
            item.is_expand = 2
            replyAdapter.submitList(item.comment_reply)
            holder.setGone(R.id.tv_all, true).setGone(R.id.tv_shou, false)
        }

        holder.getView<TextView>(R.id.tv_shou).setOnClickListener {
            item.is_expand = 1
            replyAdapter.submitList(item.comment_reply.subList(0, 2))
            holder.setGone(R.id.tv_all, false).setGone(R.id.tv_shou, true)
        }

        //设置是否需要展开
        holder.setText(R.id.tv_all, "查看全部" + item.reply_sum +"条评论")
        // setGone(id, true) hides the view, which is why each branch pairs true and false to leave
        // exactly the link that matches the state.
        if (item.is_expand == 0) {
            replyAdapter.submitList(item.comment_reply)
            holder.setGone(R.id.tv_all, true).setGone(R.id.tv_shou, true)
        } else if (item.is_expand == 1) {
            item.is_expand = 1
            replyAdapter.submitList(item.comment_reply.subList(0, 2))
            holder.setGone(R.id.tv_all, false).setGone(R.id.tv_shou, true)
        } else {
            replyAdapter.submitList(item.comment_reply)
            holder.setGone(R.id.tv_all, true).setGone(R.id.tv_shou, false)
        }

        // The delete icon stays only when the comment's uid, turned into a string, equals the
        // logged-in uid. With no login info, every delete icon is hidden.
        holder.setGone(R.id.iv_delete, item?.uid.toString()!=CacheUtil.loginInfo?.uid)
    }
    interface OnReplyClickListener {
        fun onReply(commentBean: CommentBean, replyBean: CommentBean)
        fun onDelete(commentBean: CommentBean, replyBean: CommentBean)
        fun onUp(commentBean: CommentBean, replyBean: CommentBean)
    }

    /**
     * Set by the host screen; while it is null, reply taps do nothing.
     */
    var onReplyClickListener: OnReplyClickListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_train_comment, parent)
    }
}
