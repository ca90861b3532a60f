/*
 * Lists training videos for one type_id and opens a video only when its is_see flag is "1";
 * otherwise it offers a VIP dialog. initData requests the videos with the intent's type_id, and
 * createObserver submits each result to the adapter. The adapter's empty state view shows while
 * the list has no rows. Before routing to VideoDetailActivity by its ARouter path, the first 10 MB
 * of the chosen video is handed to VideoPreloader. The train button opens TrainSourceActivity with
 * the type_id that initView copied into a field.
 */
package com.example.talk_logical.ui.train

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.talk_logical.R
import com.example.talk_logical.TrainVideo
import com.example.talk_logical.adapter.TrainVideoAdapter
import com.example.talk_logical.databinding.ActivityTrainVideoBinding
import com.example.talk_logical.databinding.DialogVipBinding
import com.example.talk_logical.ui.my.VipActivity
import com.example.talk_logical.ui.widget.VideoPreloader
import com.example.talk_logical.vm.MainVm
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.getEmptyView

class TrainVideoActivity : BaseActivity<MainVm, ActivityTrainVideoBinding>() , IBridgePictureBehavior {
    var trainVideoAdapter = TrainVideoAdapter()
    /**
     * Stays empty when the intent has no type_id, and is then passed on as empty to
     * TrainSourceActivity.
     */
    var type_id = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.adapter = trainVideoAdapter
        // The state view stands in for rows while the list is empty, for example before the first
        // result or when none come back.
        trainVideoAdapter.isStateViewEnable = true
        trainVideoAdapter.stateView = getEmptyView(this)
        // 初始化视频预加载器
        videoPreloader = VideoPreloader(this)
        intent.getStringExtra("type_id")?.let { type_id = it }
    }
    /**
     * Null until initView creates it; the safe calls below skip preloading while it is absent.
     */
    private var videoPreloader: VideoPreloader? = null
    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener { finish() }
        trainVideoAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<TrainVideo>{
            override fun onClick(adapter: BaseQuickAdapter<TrainVideo, *>, view: View, i: Int) {
                val item =  trainVideoAdapter.getItem(i)!!
                Log.d("aaaa", "initEvent: ${item.video}")
                // Only the exact string "1" counts as viewable. A null item or any other value
                // shows the VIP dialog instead.
                if (trainVideoAdapter.getItem(i)?.is_see=="1"){
                    // 10 * 1024 * 1024 = 10,485,760 bytes are requested before navigation starts.
                    videoPreloader?.preloadPartial(trainVideoAdapter.getItem(i)!!.video, 10 * 1024 * 1024L) // 预加载前10MB
                    // The path must match the @Route on VideoDetailActivity, and "url" is the
                    // extra that screen reads.
                    ARouter.getInstance().build("/main/VideoDetailActivity").withString("url",trainVideoAdapter.getItem(i)!!.video).navigation()

                }else{
                    showVipDialog()
                }

            }
        })
        mDatabind.tvTrain.setOnClickListener {
            val intent = Intent(this,TrainSourceActivity::class.java)
            intent.putExtra("type_id",type_id)
            this.startActivity(intent)
        }
    }

    /**
     * The layout is bound inside the builder callback. Cancel and close only dismiss; confirm
     * opens VipActivity and then dismisses.
     */
    private fun showVipDialog() {
        val customDialog = CustomDialog.build(
            this,
            R.layout.dialog_vip
        ) { dialog, v ->
            val binding: DialogVipBinding = DataBindingUtil.bind(v)!!
            binding.tvCancel.setOnClickListener {
                dialog.doDismiss()
            }
            binding.tvConfirm.setOnClickListener {
                this.startActivity(Intent(this, VipActivity::class.java))
                dialog.doDismiss()
            }
            binding.ivClose.setOnClickListener {
                dialog.doDismiss()
            }

        }
        // The dialog spans the full width, and its height wraps its content.
        customDialog?.setCustomLayoutParams(RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ))
        customDialog?.setAlign(BaseDialog.ALIGN.DEFAULT)
        customDialog?.show()
    }

    override fun initData() {
        super.initData()
        val map = mutableMapOf<String, String>()
        // type_id is read from the intent again here rather than from the field.
        intent.getStringExtra("type_id")?.let { map.put("type_id", it) }
        mViewModel.get_train_video(map)
    }
    override fun createObserver() {
        super.createObserver()
        mViewModel.get_train_video.observe(this){
                // Each emitted list replaces the adapter's contents as a whole.
                trainVideoAdapter.submitList(it)
        }
    }

    /**
     * Required by IBridgePictureBehavior; selection results are ignored here.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {

    }
}
