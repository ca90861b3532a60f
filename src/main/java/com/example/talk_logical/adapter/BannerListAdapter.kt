/*
 * Feeds BannerBean images to a Banner carousel. onCreateHolder builds a rounded, full-size
 * ImageView in code, with no layout file. onBindView then loads each item's image URL into that
 * view through ImageLoadUtils.
 */
package com.example.talk_logical.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.talk_logical.BannerBean
import com.makeramen.roundedimageview.RoundedImageView
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter

class BannerListAdapter (val mContext: Context, list: ArrayList<BannerBean>) :
    BannerAdapter<BannerBean, BannerListAdapter.ImageHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // parent is asserted non-null, and the view is built from its context rather than from
        // mContext.
        val imageView = RoundedImageView(parent!!.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        val params =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.cornerRadius = 20f
        imageView.layoutParams = params
        // CENTER_CROP fills the whole rounded frame, cropping images whose aspect ratio differs.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: BannerBean?, position: Int, size: Int) {
        // Both data and holder are asserted non-null, so a null item throws; images load with
        // mContext from the constructor.
        ImageLoadUtils.load(mContext,data!!.image,holder!!.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This cast holds because onCreateHolder always passes an ImageView.
         */
        var imageView: ImageView = view as ImageView
    }
}
