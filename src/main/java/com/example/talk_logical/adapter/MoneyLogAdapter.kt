/*
 * Shows one MoneyLog per row: its remarks as the title, the change value as stored, and its
 * creation time formatted to minute precision.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.MoneyLog
import com.example.talk_logical.R

class MoneyLogAdapter : BaseQuickAdapter<MoneyLog, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MoneyLog?) {
        holder.setText(R.id.tv_title, item!!.remarks)
        holder.setText(R.id.tv_value, item.change_value)
        // create_time is multiplied by 1000 because millis2String takes milliseconds, so the field
        // is treated as a count of seconds.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.create_time*1000,"yyyy-MM-dd HH:mm"))
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_money_log, parent)
    }
}
