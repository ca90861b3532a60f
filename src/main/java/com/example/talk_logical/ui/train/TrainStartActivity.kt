/*
 * Shows a swipeable set of rich-text guide pages for one training material and leads from the last
 * page to the recording screen once camera, audio and media permissions are granted. initData
 * sends the intent's id and material_type to the view model. createObserver takes the result,
 * stores its standard in MyApp.stand and builds the banner from each content entry's text. Page
 * selection reads titles from the same observed value and shows the train button only on the final
 * page. Tapping it explains the permissions first if any is missing, then requestPermission passes
 * the same id and material_type on to CameraActivityTest.
 */
package com.example.talk_logical.ui.train

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.talk_logical.MyApp
import com.example.talk_logical.R
import com.example.talk_logical.databinding.ActivityTrainStartBinding
import com.example.talk_logical.vm.MainVm
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v3.MessageDialog
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.showToast
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.zzhoujay.richtext.RichText

class TrainStartActivity : BaseActivity<MainVm, ActivityTrainStartBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }
    override fun initData() {
        super.initData()
        // A missing extra is left out of the map rather than sent as an empty value.
        val map = mutableMapOf<String, String>()
        intent.getStringExtra("id")?.let { map.put("id", it) }
        intent.getStringExtra("material_type")?.let { map.put("material_type", it) }
        // The result comes back through the get_train_material_info observer in createObserver,
        // which builds the banner.
        mViewModel.get_train_material_info(map)
    }
    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.tvTrain.setOnClickListener {
            // If any of the five permissions is missing, a dialog explains why first. Its OK
            // button starts the same request that the granted branch calls directly.
            if (!XXPermissions.isGranted(this,
                    Permission.CAMERA,
                    Permission.RECORD_AUDIO,
                    Permission.READ_MEDIA_AUDIO,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VIDEO,
                )){
                MessageDialog.show(this,"溫馨提示","我们需要获取您的相机,录音,本地存储权限，以便实现录制训练视频功能","确定").
                setButtonTextInfo(TextInfo().apply {
                    fontColor = Color.parseColor("#111111")
                }).setOkButton { dialog, v ->
                    requestPermission()
                    dialog.doDismiss()
                    true
                }
            }else{
               requestPermission()
            }
        }
    }

    private fun requestPermission() {
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Permission.CAMERA)
            // 申请多个权限
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.READ_MEDIA_AUDIO)
            .permission(Permission.READ_MEDIA_IMAGES)
            .permission(Permission.READ_MEDIA_VIDEO)
            .request { permissions, all ->
                if (all) {
                    var intent=Intent(this,CameraActivityTest::class.java)
                    // The extras are read again from this activity's own intent, so the camera
                    // screen gets the same id and material_type that loaded the guide.
                    intent.putExtra("id",this.intent.getStringExtra("id"))
                    intent.putExtra("material_type",this.intent.getStringExtra("material_type"))
                    this.startActivity(intent)
                }else{
                    // Asked once per tap: a refusal says why, and the train button asks again.
                    "我们需要获取您的相机,录音,本地存储权限，以便实现录制训练视频功能".showToast()
                }
            }
    }

    /**
     * Pages show only the text bodies, while onPageSelected reads titles by position. So mlist
     * must keep the same order and length as the observed content list.
     */
    private fun initBanner(mlist: MutableList<String>) {
        mDatabind.banner.setAdapter(GuideBannerAdapter(this, mlist))
        mDatabind.banner.setIndicator(CircleIndicator(this))
        mDatabind.banner.setIndicatorSelectedColor(Color.parseColor("#FF9C19"))
        mDatabind.banner.setIndicatorNormalColor(Color.parseColor("#33111111"))
        mDatabind.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // For example, with three content entries, selecting position 2 shows the third
                // title. Because 2 equals size-1, the train button is also made visible.
                mDatabind.tvTitle.text = mViewModel.get_train_material_info.value!!.content[position].title
                if (position == mViewModel.get_train_material_info.value!!.content.size-1){
                    mDatabind.tvTrain.visibility = View.VISIBLE
                }else{
                    // INVISIBLE keeps the button's layout space, so the page does not shift when
                    // it appears on the last page.
                    mDatabind.tvTrain.visibility = View.INVISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    /**
     * A plain holder; onBindView looks up the item's views by id each time.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    )
    inner class GuideBannerAdapter(var context:Context, list: MutableList<String>) :
        BannerAdapter<String?, RecyclerView.ViewHolder?>(list) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view =  LayoutInflater.from(context)
                .inflate(R.layout.item_train_start, parent, false)
            // Replacing the inflated params makes each page fill the whole banner.
            view.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
            return BannerViewHolder(
                view
            )
        }

        override fun onBindView(
            holder: RecyclerView.ViewHolder?,
            data: String?,
            position: Int,
            size: Int
        ) {
            // Each page string is parsed as rich text and rendered into the item's tv TextView.
            val config = RichText.from(data)
            config.into(holder!!.itemView.findViewById<TextView>(R.id.tv))
        }

    }

    override fun createObserver() {
        mViewModel.get_train_material_info.observe(this){
            // The standard is stored on MyApp before the banner is built, so it is already set by
            // the time the user reaches the camera screen.
            MyApp.stand = it.standard
            // map keeps the order, so banner position n shows content[n], matching the title
            // lookup in onPageSelected.
            var list = it.content.map { it.content }
            initBanner(list as MutableList<String>)
        }
    }
}
