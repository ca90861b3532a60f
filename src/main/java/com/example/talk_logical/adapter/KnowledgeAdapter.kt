/*
 * Binds KnowledgeList items to R.layout.item_knowledge rows: title and content text first, then
 * the cover loaded from image.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.KnowledgeList
import com.example.talk_logical.R
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class KnowledgeAdapter :
    BaseQuickAdapter<KnowledgeList, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: KnowledgeList?) {
        // setText returns the holder, so the two calls chain; item!! throws on a null item.
        holder.setText(R.id.tv_title,item!!.title)
            .setText(R.id.tv_content,item.content)
        ImageLoadUtils.load(context,item.image,holder.getView(R.id.iv_cover))
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_knowledge, parent)
    }
}
