/*
 * Binds MessageBean items to R.layout.item_message rows, with display choices set by the
 * adapter-wide type string that callers assign before binding. Type "2" shows content as the title
 * and hides the content line. Type "6" treats create_time as epoch seconds and formats it; other
 * types show it raw.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.MessageBean
import com.example.talk_logical.R

class MessageAdapter :
    BaseQuickAdapter<MessageBean, QuickViewHolder>() {
      /**
       * Shared by every row, so changing it only shows after the rows are rebound.
       */
      var type = ""
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MessageBean?) {
        if (type=="2"){
            holder.setText(R.id.tv_title,item?.content)
        }else{
            holder.setText(R.id.tv_title,item?.title)
        }
        Log.d("aaaa", "onBindViewHolder: $type-========${item!!.type}")
        holder.setText(R.id.tv_content,item.content)
        // setGone runs in both branches so a recycled row does not keep the previous row's
        // visibility.
        if (type=="2"){
            holder.setGone(R.id.tv_content,true)
        }else{
            holder.setGone(R.id.tv_content,false)
        }
        if (type=="6"){
            // create_time is in seconds and is multiplied by 1000 for millis2String, e.g.
            // "1700000000" becomes 1700000000000 ms; a non-numeric value throws
            // NumberFormatException.
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.create_time.toLong() * 1000));
        }else{
            holder.setText(R.id.tv_time,item.create_time)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_message, parent)
    }
}
