/*
 * Shows a profile header in chat: avatar, age, signature, distance, city, a verification badge and
 * a horizontal photo strip. The layout is inflated by data binding straight into this FrameLayout,
 * and a horizontal RecyclerView is wired to an image-URL adapter. Both happen during construction,
 * so the setters are usable right after it. Each setter writes one part of the header and returns
 * this so calls can be chained. startUserInfo sets the button's click action to open the user info
 * route through ARouter with the given uid.
 */
package com.torletor.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.torletor.lib_base.R
import com.torletor.lib_base.databinding.ItemUserAlbumBinding
import com.torletor.lib_base.databinding.LayoutCustomChatViewBinding
import com.torletor.lib_base.ext.init
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.ext.view.visibleOrGone

/**
 * Only the two-argument constructor exists, so code creating it must pass attrs, possibly null.
 */
class IMChatHeadView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * The lateinit fields declared below have no initializers, so the values assigned here are not
     * reset by later declarations.
     */
    init {
        initView(context)

    }

    lateinit var binding: LayoutCustomChatViewBinding
    lateinit var imAlbumAdapter: IMAlbumAdapter
    private fun initView(context: Context) {
        // Passing this with attachToRoot true adds the inflated layout as this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_custom_chat_view,
            this,
            true
        )
        imAlbumAdapter = IMAlbumAdapter()
        binding.rvContainer.init(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            imAlbumAdapter
        )

    }

    fun loadHead(url: String): IMChatHeadView {
        ImageLoadUtils.loadDefaultOptionsImage(context, url, binding.ivHead)
        return this
    }

    fun setAge(text: String): IMChatHeadView {
        binding.tvAge.text = text
        return this
    }

    fun setAutograph(text: String): IMChatHeadView {
        // An empty signature is replaced by a fixed placeholder text.
        if (text.isNotEmpty()) {

            binding.autograph.text = text
        } else {
            binding.autograph.text = "这个人很懒，还没有个性签名噢·"

        }
        return this
    }

    fun IsRealPeople(is_real_people: Int): IMChatHeadView {
        // The badge's visibility follows whether is_real_people equals 1; any other value counts
        // as not verified.
        binding.ivMakoto.visibleOrGone(is_real_people == 1)
        return this
    }

    fun setDistance(text: String): IMChatHeadView {
        binding.tvDistance.text = text
        return this
    }

    fun setCityName(text: String): IMChatHeadView {
        binding.tvAddress.text = text
        return this
    }

    fun setAlbum(list: ArrayList<String>): IMChatHeadView {
        // The strip shows the list passed here, one cover per URL.
        imAlbumAdapter.submitList(list)
        return this
    }

    fun startUserInfo(uid: String): IMChatHeadView {
        // Each call replaces the previous click listener, so the uid from the latest call is the
        // one opened.
        binding.btnSeeMore.setOnClickListener {
            ARouter.getInstance().build("/user/UserInfo")
                .withString("user_id", uid)
                .navigation()
        }
        return this
    }

    /**
     * The flag is ignored; the method only returns this to keep a call chain intact.
     */
    fun IsRealName(is_real_name: Int): IMChatHeadView {
        //认证标记
        return this
    }

    /**
     * Binds each album URL to the cover image of an item_user_album row.
     */
    class IMAlbumAdapter :
        BaseQuickAdapter<String, DataBindingHolder<ItemUserAlbumBinding>>() {
        override fun onBindViewHolder(
            holder: DataBindingHolder<ItemUserAlbumBinding>,
            position: Int,
            item: String?
        ) {
            // Null entries load no image.
            if (item != null) {
                ImageLoadUtils.load(context, item, holder.binding.ivCover)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<ItemUserAlbumBinding> {
            // Each holder inflates item_user_album into the parent RecyclerView.
            return DataBindingHolder(R.layout.item_user_album, parent);
        }

    }

}
