/*
 * Shows report reasons as a checklist, each row with its type_name and a checkbox image driven by
 * the item's select flag.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.torletor.lib_base.model.ReportTypeBean

class ReportAdapter:BaseQuickAdapter<ReportTypeBean,QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ReportTypeBean?) {
        holder.setText(R.id.tv_name,item?.type_name)
        // The label line tolerates a null item, but this line forces it, so a null item still
        // throws here.
        holder.setImageResource(R.id.iv,if(item!!.select) R.mipmap.cb_check else R.mipmap.cb_uncheck)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_report,parent)
    }
}
