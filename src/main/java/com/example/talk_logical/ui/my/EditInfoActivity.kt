/*
 * Lets the user edit their profile. On start it asks the view model for the current user info and
 * fills the form when that result is observed. Tapping the avatar or the background opens a
 * one-image gallery picker, shows the chosen file at once, and uploads it. The upload observer
 * then stores the returned remote path in head_pic or background_image, chosen by type, so each
 * tap handler sets type before any upload starts. Pressing OK packs the fields and any stored
 * image paths into a map for modify_user_info, and the screen closes when that call's result is
 * observed.
 */
package com.example.talk_logical.ui.my

import android.graphics.Color
import android.os.Bundle
import com.example.talk_logical.databinding.ActivityEditInfoBinding
import com.example.talk_logical.vm.MyVm
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v3.MessageDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.lib_base.base.activity.BaseActivity
import com.torletor.lib_base.ext.glide.ImageLoadUtils
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.util.PictureGlideEngine

class EditInfoActivity : BaseActivity<MyVm,ActivityEditInfoBinding>() {

    /**
     * Tells the uploadImage observer which image the result belongs to: 1 means the avatar and any
     * other value the background. Each tap handler sets it before the picker opens.
     */
    var type = 1
    /**
     * Remote path of an avatar uploaded on this screen. It stays empty until an upload succeeds,
     * and editInfo leaves the key out while it is empty.
     */
    var head_pic = ""
    /**
     * Remote path of an uploaded background image. editInfo treats it the same way as head_pic.
     */
    var background_image = ""

    override fun initEvent() {
        super.initEvent()
        mDatabind.ivBaseBack.setOnClickListener {
            finish()
        }
        mDatabind.tvOk.setOnClickListener {
            editInfo()
        }
        mDatabind.etAddress.setOnClickListener {
            showAddressPicker()
        }

        mDatabind.etSex.setOnClickListener {
            showSexPicker()
        }

        mDatabind.etBirthday.setOnClickListener {
            showDatePicker()
        }

        mDatabind.ivHead.setOnClickListener {
            type = 1
            // If any of the listed camera or media permissions is not granted, a notice dialog
            // explains why before the picker opens. Otherwise the picker opens directly, with the
            // same picking and upload steps.
            if (!XXPermissions.isGranted(this, "android.permission.CAMERA", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")) {
                val info = TextInfo()
                info.fontColor = Color.parseColor("#111111") //设置字体颜色
                val dialog = MessageDialog.show(
                    this,
                    "溫馨提示",
                    "我们需要获取您的相机,本地存储权限，以便实现拍照,选择照片更换头像功能",
                    "确定"
                ).setButtonTextInfo(info)
                // The OK button launches the gallery picker first and then dismisses the notice
                // dialog.
                dialog.setOkButton { baseDialog, v ->
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(PictureGlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                // Only the first item is used, which matches the one-item limit
                                // set above. The local file is shown as a preview straight away,
                                // while the remote path arrives later through the uploadImage
                                // observer.
                                ImageLoadUtils.load(this@EditInfoActivity,result[0].realPath,mDatabind.ivHead)

                                mViewModel.uploadImage(result[0].realPath)
                            }

                            override fun onCancel() {

                            }
                        })
                    baseDialog.doDismiss()
                    return@setOkButton true
                }
            } else {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(PictureGlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            ImageLoadUtils.load(this@EditInfoActivity,result[0].realPath,mDatabind.ivHead)

                            mViewModel.uploadImage(result[0].realPath)
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }

        mDatabind.ivBg.setOnClickListener {
            // Setting type to 2 sends the next upload result to background_image instead of
            // head_pic.
            type = 2
            if (!XXPermissions.isGranted(this, "android.permission.CAMERA", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")) {
                val info = TextInfo()
                info.fontColor = Color.parseColor("#111111") //设置字体颜色
                val dialog = MessageDialog.show(
                    this,
                    "溫馨提示",
                    "我们需要获取您的相机,本地存储权限，以便实现拍照,选择照片更换背景功能",
                    "确定"
                ).setButtonTextInfo(info)
                dialog.setOkButton { baseDialog, v ->
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(PictureGlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                ImageLoadUtils.load(this@EditInfoActivity,result[0].realPath,mDatabind.ivBg)

                                mViewModel.uploadImage(result[0].realPath)
                            }

                            override fun onCancel() {

                            }
                        })
                    baseDialog.doDismiss()
                    return@setOkButton true
                }
            } else {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(PictureGlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            ImageLoadUtils.load(this@EditInfoActivity,result[0].realPath,mDatabind.ivBg)

                            mViewModel.uploadImage(result[0].realPath)
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    /**
     * Builds the form parameters for modify_user_info. The image keys are added only when an
     * upload on this screen has succeeded, but every text field is sent as it stands, even when
     * empty.
     */
    private fun editInfo() {
        val map = mutableMapOf<String,String>()
        if(head_pic != ""){
            map["head_pic"] = head_pic
        }
        if(background_image != ""){
            map["background_image"] = background_image
        }
        map["nickname"] = mDatabind.etName.text.toString()
        map["introduce"] = mDatabind.etIntro.text.toString()
        map["phone"] = mDatabind.etPhone.text.toString()
        // Sex is sent as a code: "1" when the field reads 男, and "2" for anything else, including
        // an empty field. This matches the loader, which shows 男 only when sex == 1.
        map["sex"] = if(mDatabind.etSex.text.toString() == "男") "1" else "2"
        map["birthday"] = mDatabind.etBirthday.text.toString()
        // Holds either the "province-city" text written by the address picker or the p_city value
        // loaded from the server.
        map["area"] = mDatabind.etAddress.text.toString()
        map["career"] = mDatabind.etWork.text.toString()
        map["graduation_school"] = mDatabind.etSchool.text.toString()
        mViewModel.modify_user_info(map)
    }

    private fun showAddressPicker(){
        val picker = AddressPicker(this)
        // province and city only
        picker.setAddressMode(1)
        // The county argument is ignored. Picking province A and city B writes "A-B".
        picker.setOnAddressPickedListener { province, city, county ->
            mDatabind.etAddress.setText("${province.name}-${city.name}")
        }
        picker.show()
    }

    private fun showDatePicker(){
        val picker = DatePicker(this)
        // The numbers are joined without zero padding, so year 1990, month 3 and day 5 give
        // "1990-3-5".
        picker.setOnDatePickedListener { year, month, day ->
            mDatabind.etBirthday.setText("$year-$month-$day")
        }
        // The range runs from 1 January 1900 to today, with today preselected, so a future
        // birthday cannot be picked.
        picker.wheelLayout.setRange(DateEntity.target(1900,1,1),DateEntity.today(), DateEntity.today())
        picker.show()
    }

    private fun showSexPicker(){
        // These labels are the exact text that editInfo compares against when it derives the sex
        // code.
        val list = mutableListOf("男","女")
        val picker = OptionPicker(this)
        picker.setData(list)
        picker.setOnOptionPickedListener { position, item ->
            mDatabind.etSex.setText(item.toString())
        }
        picker.show()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        super.initData()
        // Sends the request with no parameters. The result is delivered to the get_user_info
        // observer in createObserver.
        mViewModel.get_user_info(mutableMapOf())
    }

    override fun createObserver() {
        super.createObserver()
        // Overwrites every form field, so anything typed before the data arrives is replaced. The
        // phone field is filled from username, and sex maps 1 to 男 and any other value to 女.
        mViewModel.get_user_info.observe(this){
            ImageLoadUtils.load(this,it.head_pic,mDatabind.ivHead)
            ImageLoadUtils.load(this,it.background_image,mDatabind.ivBg)
            mDatabind.etName.setText(it.nick_name)
            mDatabind.etIntro.setText(it.introduce)
            mDatabind.etPhone.setText(it.username)
            mDatabind.etSex.setText(if(it.sex == 1) "男" else "女")
            mDatabind.etBirthday.setText(it.birthday)
            mDatabind.etAddress.setText(it.p_city)
            mDatabind.etWork.setText(it.career)
            mDatabind.etSchool.setText(it.graduation_school)
        }
        // A null result is treated as a failed upload and only shows a toast. A non-null result's
        // http_image_path is kept and sent with the next editInfo.
        mViewModel.uploadImage.observe(this){
            if(it != null){
                if(type == 1){
                    head_pic = it.http_image_path
                }else{
                    background_image = it.http_image_path
                }
            }else{
                showToast("上传失败")
            }
        }
        // Closes the screen on any value this LiveData emits, without inspecting it.
        mViewModel.modify_user_info.observe(this){
            finish()
        }
    }
}
