/*
 * Shared base ViewModel that pairs one MutableLiveData with a same-named method for each backend
 * call. Each method fires its call through request or requestNoCheck and writes the outcome into
 * its LiveData for observers. Calls on request hand their callback the unwrapped payload. Calls on
 * requestNoCheck receive the whole response and test its code or isSucces themselves, usually
 * showing its msg as a toast. Uploads first turn local paths into multipart parts, then pass them
 * to uploadOne or uploadMulti, and payFeeNor reads orderSn back as input, so that field carries
 * state between calls.
 */
package com.torletor.lib_base.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torletor.lib_base.callback.livedata.event.EventLiveData
import com.torletor.lib_base.ext.request
import com.torletor.lib_base.ext.requestNoCheck
import com.torletor.lib_base.ext.showToast
import com.torletor.lib_base.model.BeforeVideoVoice
import com.torletor.lib_base.model.ConfigBean
import com.torletor.lib_base.model.FirstCharge
import com.torletor.lib_base.model.GiftListBean
import com.torletor.lib_base.model.MatchPrice
import com.torletor.lib_base.model.OrderSn
import com.torletor.lib_base.model.ReportTypeBean
import com.torletor.lib_base.model.SignInBean
import com.torletor.lib_base.model.TruthBean
import com.torletor.lib_base.model.UploadImage
import com.torletor.lib_base.model.UserInfo
import com.torletor.lib_base.model.UserWalletBean
import com.torletor.lib_base.model.WordList
import com.torletor.lib_base.network.apiBaseService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class BaseViewModel: ViewModel(){

    /**
     * Lazily created holder of the loading-dialog events, so a ViewModel that never shows a dialog
     * never allocates it.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    val uploadImage = MutableLiveData<UploadImage>()
    /**
     * Declared var, unlike its neighbors, so the LiveData instance itself can be replaced;
     * observers attached to a replaced instance would no longer receive uploadMulti results.
     */
    var uploadImages = MutableLiveData<ArrayList<UploadImage>>()
    val giftList = MutableLiveData<GiftListBean>()
    val sendGiftResult = MutableLiveData<UserWalletBean>()
    /**
     * Wraps one file as a single part under the form field "file" and sends it through uploadOne,
     * whose result lands in uploadImage.
     */
    fun uploadImage(
        path: String,
    ) {
        val multipartBodys = ArrayList<MultipartBody.Part>()
        // The File is built from the path with no existence check here; the body reads the file's
        // bytes only when the request is written.
        val f = File(path)
        val fileBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            f
        )
        multipartBodys.add(
            MultipartBody.Part.createFormData(
                "file",
                f.name,
                fileBody
            )
        )
        uploadOne(multipartBodys)
    }
    /**
     * Each path becomes its own part under the array-style field "file[]", and all parts go out
     * together in one uploadMulti call.
     */
    fun uploadFiles(paths: List<String>) {
        val multipartBodys = ArrayList<MultipartBody.Part>()
        paths.forEach {
            val f = File(it)
            val fileBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                f
            )
            multipartBodys.add(
                MultipartBody.Part.createFormData(
                    "file[]",
                    f.name,
                    fileBody
                )
            )
        }
        uploadMulti(multipartBodys)

    }
    /**
     * Same as the one-argument overload, except that paths ending in ".mp4" are wrapped in
     * ProgressRequestBody so the listener receives their progress; the suffix test is
     * case-sensitive, so "a.MP4" takes the plain path and reports nothing.
     */
    fun uploadFiles(paths: List<String>,listener:OnUploadProgressListener) {
        val multipartBodys = ArrayList<MultipartBody.Part>()
        paths.forEach {
            val f = File(it)
            if(it.endsWith(".mp4")){
                // toMediaTypeOrNull on this fixed, well-formed type string returns non-null, which
                // is what makes the !! below hold.
                val mType = "multipart/form-data".toMediaTypeOrNull()
                // 视频文件使用可回调上传进度的请求体
                val fileBody =ProgressRequestBody(f,mType!!,listener);
                multipartBodys.add(
                    MultipartBody.Part.createFormData(
                        "file[]",
                        f.name,
                        fileBody
                    )
                )
            }else{
                // Non-video files use a plain file body and produce no progress callbacks.
                val fileBody = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(),
                    f
                )
                multipartBodys.add(
                    MultipartBody.Part.createFormData(
                        "file[]",
                        f.name,
                        fileBody
                    )
                )
            }

        }
        uploadMulti(multipartBodys)

    }
    /**
     * The success payload is a single UploadImage, which matches the one-part request built by
     * uploadImage.
     */
    fun uploadOne(imgFiles: List<MultipartBody.Part>) {
        request({ apiBaseService.uploadOne(imgFiles) },{
            uploadImage.value=it
        })
    }
    /**
     * dirName defaults to "default" and is sent to the service along with the parts; the error
     * callback passed here is an empty lambda.
     */
    fun uploadMulti(list: List<MultipartBody.Part>, dirName: String = "default"){
        request({ apiBaseService.uploadMulti(list, dirName) },{
            uploadImages.value = it
        }, {}, true)
    }

    fun loadGiftList() {
        request({ apiBaseService.getGiftList() }, {
            giftList.value = it
        })
    }

    /**
     * The toast shows the server msg whatever the code, but sendGiftResult receives the response's
     * UserWalletBean data only when code is 200.
     */
    fun sendGift(receive_user_id: String, gift_id: String, num: String) {
        requestNoCheck({ apiBaseService.sendGift(receive_user_id,gift_id,num) },{
            showToast(it.msg)
            if(it.code == 200){
                sendGiftResult.value = it.data
            }
        })
    }

    val orderSn = MutableLiveData<OrderSn>()
    val callFail = MutableLiveData("")
    /**
     * Sends the order_sn currently held in orderSn, or "" before any order exists, then stores the
     * returned OrderSn. A first call therefore sends "", and a second sends whatever the first
     * response returned. Failures go to payFeeNorError instead of touching orderSn.
     */
    fun payFeeNor(to_user_id: String, type: String) {
        request({ apiBaseService.payFeeNor(to_user_id,type,orderSn.value?.order_sn ?: "") },{
            orderSn.value = it
        }, ::payFeeNorError)
    }

    val matchPrice = MutableLiveData<MatchPrice>()
    // 获取撮合通话的费用
    fun getMatchPrice(type: String) {
        request({ apiBaseService.getMatchPrice(type) },{
            matchPrice.value = it
        })
    }

    val getSignList = MutableLiveData<SignInBean>()
    fun getSignList() {
        request({ apiBaseService.getSignList() },{
            getSignList.value = it
        })
    }


    val todaySign = MutableLiveData<Any>()
    /**
     * Posts the whole response object rather than its data, and only on code 200; the toast is
     * shown in every case, after any post.
     */
    fun todaySign(map: MutableMap<String, String>) {
        requestNoCheck({ apiBaseService.todaySign(map) },{
            if(it.code == 200){
                todaySign.value = it
            }
            showToast(it.msg)
        })
    }


    val getWordList = MutableLiveData<WordList>()
    fun getWordList(map: MutableMap<String, String>) {
        request({ apiBaseService.getWordList(map) },{
            getWordList.value = it
        })
    }

    val topCommonPhrases = MutableLiveData<Any>()
    /**
     * On success the word list is reloaded with an empty map before topCommonPhrases is posted, so
     * getWordList observers are refreshed too.
     */
    fun topCommonPhrases(map: MutableMap<String, String>) {
        request({ apiBaseService.topCommonPhrases(map) },{
            getWordList(mutableMapOf())
            topCommonPhrases.value = it
        })
    }

    val getFirstChargeInfo = MutableLiveData<FirstCharge>()
    /**
     * The default empty map lets callers fetch with no parameters.
     */
    fun getFirstChargeInfo(map: MutableMap<String, String> = mutableMapOf()) {
        request({ apiBaseService.getFirstChargeInfo(map) },{
            getFirstChargeInfo.value = it
        })
    }

    val addCommonPhrases = MutableLiveData<Any>()
    fun addCommonPhrases(map: MutableMap<String, String>) {
        // data is posted whatever the code, so observers must tell success from failure
        // themselves.
        requestNoCheck({ apiBaseService.addCommonPhrases(map) },{
            showToast(it.msg)
            addCommonPhrases.value = it.data
        })
    }
    val firstCharge = MutableLiveData<Any>()
    fun firstCharge(map: MutableMap<String, String>) {
        // As in addCommonPhrases, the toast and the post happen regardless of the response code.
        requestNoCheck({ apiBaseService.firstCharge(map) },{
            showToast(it.msg)
            firstCharge.value = it.data
        })
    }
    val beforeVideoVoice = MutableLiveData<BeforeVideoVoice>()
    /**
     * Only code 200 posts data, and 201 only shows msg; any other code is dropped with neither
     * toast nor post.
     */
    fun beforeVideoVoice(to_user_id: String, type: String) {
        requestNoCheck({ apiBaseService.beforeVideoVoice(to_user_id,type) },{
            if(it.code == 200){
                beforeVideoVoice.value = it.data
            } else if(it.code == 201){
                showToast(it.msg)
            }
        })
    }
    val toAccost = MutableLiveData<Any>()
    fun toAccost(user_id: String) {
        // Follows the same branching as beforeVideoVoice, except that a 200 also shows msg after
        // posting data.
        requestNoCheck({ apiBaseService.toAccost(user_id) },{
            if(it.code == 200){
                toAccost.value = it.data
                showToast(it.msg)
            }else if(it.code == 201){
                showToast(it.msg)
            }
        })
    }
    val getTruthList = MutableLiveData<TruthBean>()
    fun getTruthList(map: MutableMap<String, String>) {
        // Posts data after the toast without checking the code, so a failed response still emits.
        requestNoCheck({ apiBaseService.getTruthList(map) },{
            showToast(it.msg)
            getTruthList.value = it.data
        })
    }

    val get_config = MutableLiveData<ConfigBean>()
    fun get_config(map: MutableMap<String, String>) {
        request({ apiBaseService.get_config(map) },{
            get_config.value = it
        })
    }

    val get_user_info = MutableLiveData<UserInfo>()
    fun get_user_info(map: MutableMap<String, String>) {
        request({ apiBaseService.get_user_info(map) },{
            get_user_info.value = it
        })
    }

    val create_pay_order_zfb = MutableLiveData<String>()
    fun create_pay_order_zfb(map: MutableMap<String, String>) {
        request({ apiBaseService.create_pay_order_zfb(map) },{
            create_pay_order_zfb.value = it
        })
    }

    val create_pay_order_wx = MutableLiveData<Any>()
    fun create_pay_order_wx(map: MutableMap<String, String>) {
        request({ apiBaseService.create_pay_order_wx(map) },{
            create_pay_order_wx.value = it
        })
    }

    val send_sms = MutableLiveData<Any>()
    /**
     * Always toasts, but posts the whole response only on code 200; black_user and
     * remove_black_list below follow the same pattern.
     */
    fun send_sms(map: MutableMap<String, String>) {
        requestNoCheck({ apiBaseService.send_sms(map) },{
            showToast(it.msg)
            if(it.code == 200){
                send_sms.value = it
            }
        })
    }

    val black_user = MutableLiveData<Any>()
    fun black_user(map: MutableMap<String, String>) {
        requestNoCheck({ apiBaseService.black_user(map) },{
            showToast(it.msg)
            if(it.code == 200){
                black_user.value = it
            }
        })
    }

    val remove_black_list = MutableLiveData<Any>()
    fun remove_black_list(map: MutableMap<String, String>) {
        requestNoCheck({ apiBaseService.remove_black_list(map) },{
            showToast(it.msg)
            if(it.code == 200){
                remove_black_list.value = it
            }
        })
    }

    val follow_user = MutableLiveData<Any>()
    fun follow_user(map: MutableMap<String, String>) {
        // Success is judged by isSucces rather than code == 200, as in train_dynamic_praise,
        // user_report and train_dynamic_comment_delete.
        requestNoCheck({ apiBaseService.follow_user(map) },{
            showToast(it.msg)
            if(it.isSucces){
                follow_user.value = it
            }
        })
    }

    val train_dynamic_praise = MutableLiveData<Any>()
    fun train_dynamic_praise(map: MutableMap<String, String>) {
        requestNoCheck({ apiBaseService.train_dynamic_praise(map) },{
            showToast(it.msg)
            if(it.isSucces){
                train_dynamic_praise.value = it
            }
        })
    }
    val train_dynamic_collect = MutableLiveData<Any>()
    fun train_dynamic_collect(map: MutableMap<String, String>) {
        // Unlike praise, collect goes through request, so it shows no server message and posts the
        // unwrapped payload.
        request({ apiBaseService.train_dynamic_collect(map) },{
            train_dynamic_collect.value = it
        })
    }

    val report_type = MutableLiveData<ArrayList<ReportTypeBean>>()
    fun report_type(map: MutableMap<String, String>) {
        request({ apiBaseService.report_type(map) },{
            report_type.value = it
        })
    }

    val logout_user_name = MutableLiveData<Any>()
    fun logout_user_name(map: MutableMap<String, String>) {
        request({ apiBaseService.logout_user_name(map) },{
            // The toast text is fixed here rather than taken from the server response, and it
            // appears before logout_user_name is posted.
            showToast("注销成功")
            logout_user_name.value = it
        })
    }

    val user_report = MutableLiveData<Any>()
    fun user_report(map: MutableMap<String, String>) {
        requestNoCheck({ apiBaseService.user_report(map) },{
            showToast(it.msg)
            if(it.isSucces){
                user_report.value = it
            }
        })
    }
    val train_dynamic_comment_delete = MutableLiveData<Any>()
    fun train_dynamic_comment_delete(map: MutableMap<String, String>) {
        requestNoCheck({ apiBaseService.train_dynamic_comment_delete(map) },{
            showToast(it.msg)
            if(it.isSucces){
                train_dynamic_comment_delete.value = it
            }
        })
    }


    // 封装一个界面发生改变的LiveData
    inner class UiLoadingChange {
        // 显示弹窗加载
        val showDialog by lazy { EventLiveData<String>() }
        // 隐藏弹窗加载
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
    /**
     * Receives progress from ProgressRequestBody for the .mp4 parts built in the listener overload
     * of uploadFiles.
     */
    interface OnUploadProgressListener {
        fun onUploadProgress(progress: Float)
    }
}
