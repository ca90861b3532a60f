/*
 * Shows the user's registration QR code and promotion text, and saves the code panel to the photo
 * album. initData fires two parameterless requests on MainVm, and the observers set in
 * createObserver turn their results into a QR bitmap and rich text. Tapping save checks media
 * permissions before drawing the panel into an image.
 */
package com.example.talk_logical.ui.train

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.talk_logical.databinding.ActivityInviteBinding
import com.example.talk_logical.vm.MainVm
import com.hjq.permissions.XXPermissions
import com.king.zxing.util.CodeUtils
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.v3.MessageDialog
import com.torletor.lib_base.base.activity.BaseActivity
import com.zzhoujay.richtext.RichText

class InviteActivity : BaseActivity<MainVm, ActivityInviteBinding>() {

    /**
     * Holds the latest QR bitmap built from the registration-code response and is replaced on each
     * new emission.
     */
    var mbitmap: Bitmap? = null

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.get_user_reg_code.observe(this){
            // Encodes reg_code_url into a QR bitmap with size 400 before showing it in ivCode.
            mbitmap =  CodeUtils.createQRCode(it.reg_code_url, 400);
            mDatabind.ivCode.setImageBitmap(mbitmap)
        }
        mViewModel.get_promotion.observe(this){
            // Renders the response's content string as rich text into tv.
            RichText.from(it.get("content").asString).into(mDatabind.tv)
        }
    }

    override fun initData() {
        super.initData()
        // Both requests send empty parameter maps, and their results reach the screen only through
        // the observers above.
        val map = mutableMapOf<String,String>()
        mViewModel.get_user_reg_code(map)
        val map1 = mutableMapOf<String,String>()
        mViewModel.get_promotion(map1)
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener { finish() }
        mDatabind.tvSave.setOnClickListener {
            // Saving needs all three media-read permissions; if any is missing, a dialog explains
            // why and then requests them, and the save runs only when every one is granted,
            // otherwise nothing happens.
            if (!XXPermissions.isGranted(this,
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO")){
                MessageDialog.show(this,"溫馨提示", "我们需要获取本地存储权限，以便实现保存二维码图片到本地功能","确定")
                    .setOkButton(OnDialogButtonClickListener { baseDialog, v ->
                        XXPermissions.with(this)
                            .permission("android.permission.READ_MEDIA_IMAGES","android.permission.READ_MEDIA_VIDEO","android.permission.READ_MEDIA_AUDIO")
                            .request { grantedList, allGranted ->
                                if (allGranted) {
                                    // 所有请求的权限都已获得
                                    saveViewAsImage(mDatabind.llCode)
                                }
                            }
                        true
                    })
            } else {
                saveViewAsImage(mDatabind.llCode)
            }
        }
    }

    // 保存View为本地图片文件
    fun saveViewAsImage(view: View) {
        // 创建一个Bitmap对象，宽度和高度与view相同
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888);
        // 创建一个Canvas，并将view绘制到Canvas上
        val canvas = Canvas(bitmap);
        // The bitmap matches the view's current laid-out size, so the view must already be
        // measured, because createBitmap rejects a zero width or height.
        view.draw(canvas);

        // insertImage answers null when the album refuses the image.
        val saved = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "ll_code", null)//保存到相册

        ToastUtils.showShort(if (saved != null) "保存成功" else "保存失败")
    }

}
