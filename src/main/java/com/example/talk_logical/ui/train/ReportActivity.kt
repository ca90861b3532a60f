/*
 * A screen for reporting the user whose id arrives in the intent extra "uid". initData requests
 * the report types, and the report_type observer selects the first one before the list is shown.
 * Tapping a row moves the selection to that row. Submitting checks that the text is not empty,
 * then sends user_report at once or, if imgPath holds a picked image, uploads the image first; the
 * uploadImage observer then sends the same fields plus the returned URL. The activity closes when
 * user_report emits.
 */
package com.example.talk_logical.ui.train

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.example.talk_logical.adapter.ReportAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.PictureGlideEngine
import java.util.ArrayList
import com.example.talk_logical.databinding.ActivityReportBinding

class ReportActivity:BaseActivity<BaseViewModel, ActivityReportBinding>() {
    var reportAdapter=ReportAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvReport.adapter=reportAdapter
        reportAdapter.setOnItemClickListener { adapter, view, position ->
            reportAdapter.items.forEach {
                // Each item is selected only if its index equals the tapped position, so one row
                // stays selected; tapping position 2 of 4 clears rows 0, 1 and 3.
                it.select=reportAdapter.items.indexOf(it)==position
            }
            // The whole list is refreshed because the old selected row changes as well as the new
            // one.
            reportAdapter.notifyDataSetChanged()
        }
    }

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.tvOk.setOnClickListener {
            if (mDatabind.etContent.text.isNullOrEmpty()){
                showToast("请输入举报内容")
                return@setOnClickListener
            }
            // With an image, the report is sent once the upload returns its URL
            if (imgPath==""){
                val map= mutableMapOf<String, String>()
                // to_uid is added only when the extra is present; otherwise the key is left out.
                intent.getStringExtra("uid")?.let { map.put("to_uid",it) }
                map.put("content",mDatabind.etContent.text.toString())
                // This takes the first selected type, which depends on the report_type observer
                // having marked one.
                map.put("type_id",reportAdapter.items.filter { it.select }[0].id.toString())
                mViewModel.user_report(map)
            }else{
                mViewModel.uploadImage(imgPath)
            }


        }
        mDatabind.iv.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureGlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first picked image is used; its path stays in imgPath for every
                        // later submit.
                        ImageLoadUtils.load(this@ReportActivity,result[0].realPath,mDatabind.iv)
                        imgPath=result[0].realPath
                    }
                    override fun onCancel() {
                    }
                })
        }
        mDatabind.etContent.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter is rebuilt from the field after each edit, e.g. 12 characters shows
                // "12/50".
                mDatabind.tvNum.text="${mDatabind.etContent.text.length}/50"
            }
        })
    }
    /**
     * An empty string means no image was picked, which decides the submit path.
     */
    var imgPath=""

    override fun initData() {
        super.initData()
        // Report types are requested with an empty parameter map.
        mViewModel.report_type(mutableMapOf())
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.report_type.observe(this){
            // Selecting the first type by default gives the submit filter a match.
            it[0].select=true
            reportAdapter.submitList(it)
        }
        mViewModel.user_report.observe(this){
            finish()
        }
        // This builds the same fields as the direct submit, adding the URL from the upload result
        // as image.
        mViewModel.uploadImage.observe(this){
            val map= mutableMapOf<String, String>()
            intent.getStringExtra("uid")?.let { uid -> map.put("to_uid",uid) }
            map.put("content",mDatabind.etContent.text.toString())
            map.put("image",it.http_image_path)
            map.put("type_id",reportAdapter.items.filter { it.select }[0].id.toString())
            mViewModel.user_report(map)
        }
    }

}
