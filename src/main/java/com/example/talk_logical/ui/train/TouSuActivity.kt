/*
 * A complaint screen with an image picker and a text counter. Picking an image only shows it in
 * the same view; its path is not kept. Each edit to the content field updates the character
 * counter. initView does no setup.
 */
package com.example.talk_logical.ui.train

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.util.PictureGlideEngine
import java.util.ArrayList
import com.example.talk_logical.databinding.ActivityTouSuBinding

class TouSuActivity:BaseActivity<BaseViewModel, ActivityTouSuBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.iv.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureGlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // Only the first picked item is loaded into the preview view.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        ImageLoadUtils.load(this@TouSuActivity,result[0].realPath,mDatabind.iv)
                    }
                    // Cancelling the picker leaves the current preview as it is.
                    override fun onCancel() {
                    }
                })
        }
        mDatabind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The count is read from the field itself, so "7/50" means seven characters. The
                // 50 is only displayed and not enforced here.
                mDatabind.tvNum.text="${mDatabind.etContent.text.length}/50"
            }
        })
    }
}
