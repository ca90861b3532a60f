/*
 * Wraps Glide so each function loads a URL into an ImageView with one fixed treatment: cross-fade,
 * center crop with rounded corners, plain center crop, or circle crop. Every request is bound to
 * the given context through Glide.with.
 */
package com.torletor.lib_base.ext.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Glide 图片加载
 */
object ImageLoadUtils {

    /** 普通加载（渐显） */
    fun load(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    /** 居中裁剪、圆角为 [size] 像素 */
    fun loadSize(context: Context, url: String, imageView: ImageView, size: Int) {
        // CenterCrop runs before RoundedCorners, so corners are rounded on the cropped result. For
        // example, size 16 rounds each corner by 16 pixels.
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(size)).into(imageView)
    }

    /** 居中裁剪铺满 */
    fun loadSquareCrop(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    /** 头像：圆形裁剪 */
    fun loadDefaultOptionsImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).circleCrop().into(imageView)
    }
}
