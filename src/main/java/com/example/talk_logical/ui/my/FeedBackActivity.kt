/*
 * Collects feedback text and an optional picture and sends them through MyVm. Picking a picture
 * stores its local path in path and previews it on ivAdd. Tapping tvOk either submits the text at
 * once or, when a path is set, uploads the image first. The upload result then calls
 * create_suggest with the text and the returned image address, and any create_suggest result
 * closes the screen, so a submission with a picture is a chain of two observed calls.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import android.view.View
import com.example.talk_logical.databinding.ActivityFeedBackBinding
import com.example.talk_logical.vm.MyVm
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.PictureGlideEngine

class FeedBackActivity : BaseActivity<MyVm, ActivityFeedBackBinding>() {

    /**
     * An empty string means no picture was chosen, and tvOk uses it to choose between uploading
     * first and sending text only. Each new pick overwrites it, so it holds the last picture
     * chosen.
     */
    var  path:String  =""
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.create_suggest.observe(this){
            finish()
        }

        // This is the second step of a submission with a picture. The content is read from the
        // edit text when the upload answers, not when tvOk was tapped, so any edit made in between
        // is sent.
        mViewModel.uploadImage.observe(this){
            val map: MutableMap<String, String> = mutableMapOf()
            map["content"] = mDatabind.etContent.text.toString()
            map["image"] = it.http_image_path
            mViewModel.create_suggest(map)
        }


    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.ivAdd.setOnClickListener {
            // All four permissions must already be granted to skip the dialog. If any one is
            // missing, the explanation dialog is shown, and the picker opens only after the user
            // confirms and every requested permission is granted.
            if (!XXPermissions.isGranted(this,
                    "android.permission.READ_MEDIA_IMAGES","android.permission.READ_MEDIA_VIDEO","android.permission.READ_MEDIA_AUDIO","android.permission.CAMERA"
                )
            ) {
                // Explain why the permissions are needed before requesting them
                val dialog = MessageDialog.show(
                    this, "\u6eab\u99a8\u63d0\u793a", "我们需要获取您的相机,本地存储权限，以便实现拍照" +
                            ",选择照片提交反馈图片功能", "确定"
                )
                dialog.setOkButton(object : OnDialogButtonClickListener {
                    override fun onClick(baseDialog: BaseDialog, v: View): Boolean {
                        XXPermissions.with(this@FeedBackActivity)
                            .permission("android.permission.READ_MEDIA_IMAGES","android.permission.READ_MEDIA_VIDEO","android.permission.READ_MEDIA_AUDIO","android.permission.CAMERA")
                            .request { permissions, all ->
                                if (all) {
                                    PictureSelector.create(this@FeedBackActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(PictureGlideEngine.createGlideEngine()) // 图片加载引擎
                                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                                // Only the first picked item is used, both for the
                                                // preview and for the stored path.
                                                ImageLoadUtils.load(this@FeedBackActivity, result.get(0)!!.realPath, mDatabind.ivAdd)
                                                path =result.get(0)!!.realPath
                                            }

                                            override fun onCancel() {}
                                        })
                                }
                            }
                        return true
                    }
                })

            } else {
                // This is the same picker flow as in the permission callback above, reached
                // directly when the permissions are already granted.
                PictureSelector.create(this@FeedBackActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureGlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>) {
                            ImageLoadUtils.load(this@FeedBackActivity, result.get(0)!!.realPath, mDatabind.ivAdd)
                            path =result.get(0)!!.realPath
                        }

                        override fun onCancel() {}
                    })
            }
        }
        mDatabind.tvOk.setOnClickListener {
            when {
                // Text made only of spaces is not empty and goes on to submission.
                mDatabind.etContent.text.isNullOrEmpty() -> {
                    showToast("请输入反馈内容")
                }
                else -> {
                    // With a picture chosen, this tap only starts uploadImage. create_suggest runs
                    // later, from the uploadImage observer.
                    if (path!="")
                    mViewModel.uploadImage(path)
                    else{
                    val map: MutableMap<String, String> = mutableMapOf()
                    map["content"] = mDatabind.etContent.text.toString()
                    mViewModel.create_suggest(map)
                        }
                }
            }
        }
    }


}
