/*
 * Fills each training-source row with a title, a description, a cover image loaded with a size
 * argument, and a label flagging rows whose is_train is the string "1".
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.talk_logical.R
import com.example.talk_logical.TrainSourceList
import com.torletor.lib_base.ext.glide.ImageLoadUtils

class TrainSourceAdapter : BaseQuickAdapter<TrainSourceList, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TrainSourceList?) {
        holder.setText(R.id.tv_title, item?.title)
            .setText(R.id.tv_content, item?.describe.toString())
        ImageLoadUtils.loadSize(context, item?.image!!,holder.getView(R.id.iv_cover),40)
        // setVisible switches between visible and invisible, so a hidden label still keeps its
        // space in the layout. Any is_train value other than "1", including null, hides it.
        holder.setVisible(R.id.tv_train,item?.is_train == "1")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_train_source, parent)
    }
}
