/*
 * Fetches data for the main screens through apiService and publishes each result to a
 * MutableLiveData field with the same name as its method, so a screen calls a method and observes
 * the matching field. Most methods go through request, whose callback receives the already
 * unwrapped payload. publish_train_video, get_knowledge_info, buy_knowledge and
 * del_user_train_dynamic use requestNoCheck instead; its callback receives the whole response, and
 * these methods branch on isSucces(), code and msg themselves. Every network method passes its
 * string map unchanged to the endpoint, while downloadFile launches its own coroutine instead of
 * using these helpers.
 */
package com.example.talk_logical.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.example.talk_logical.BannerBean
import com.example.talk_logical.CarToonImage
import com.example.talk_logical.CommentListBean
import com.example.talk_logical.Invite
import com.example.talk_logical.KnowledgeCat
import com.example.talk_logical.KnowledgeList
import com.example.talk_logical.MessageBean
import com.example.talk_logical.TrainCat
import com.example.talk_logical.TrainDynamicList
import com.example.talk_logical.TrainSourceList
import com.example.talk_logical.TrainSourceType
import com.example.talk_logical.TrainStart
import com.example.talk_logical.TrainType
import com.example.talk_logical.TrainVideo
import com.example.talk_logical.network.apiService
import com.example.talk_logical.vm.downloadFile as saveDownloadedFile
import com.google.gson.JsonObject
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.request
import com.torletor.lib_base.ext.requestNoCheck
import com.torletor.lib_base.ext.showToast

import kotlinx.coroutines.launch

/**
 * Fields are assigned with .value inside the callbacks, which LiveData permits only on the main
 * thread, so those callbacks must run there.
 */
class MainVm : BaseViewModel() {

    /**
     * Each field holds only the latest result, so a repeated call replaces the previous list
     * rather than appending to it.
     */
    val get_banner_list = MutableLiveData<ArrayList<BannerBean>>()
    val public_report = MutableLiveData<ArrayList<MessageBean>>()
    val get_train_category = MutableLiveData<ArrayList<TrainCat>>()
    val get_train_dynamic_list = MutableLiveData<ArrayList<TrainDynamicList>>()
    val get_knowledge_types = MutableLiveData<ArrayList<KnowledgeCat>>()
    val get_knowledge_list = MutableLiveData<ArrayList<KnowledgeList>>()
    val get_train_type = MutableLiveData<TrainType>()
    val get_train_material_type = MutableLiveData<ArrayList<TrainSourceType>>()
    val get_train_material = MutableLiveData<ArrayList<TrainSourceList>>()
    val get_train_material_info = MutableLiveData<TrainStart>()
    val get_train_video = MutableLiveData<ArrayList<TrainVideo>>()
    val get_train_dynamic_top = MutableLiveData<ArrayList<TrainDynamicList>>()
    val get_train_dynamic_detail = MutableLiveData<TrainDynamicList>()
    val train_dynamic_comment_list = MutableLiveData<CommentListBean>()
    /**
     * train_dynamic_comment receives the unwrapped payload, while publish_train_video below is
     * given the entire response object from requestNoCheck.
     */
    val train_dynamic_comment = MutableLiveData<Any>()
    val publish_train_video = MutableLiveData<Any>()
    val search_train_dynamic = MutableLiveData<ArrayList<TrainDynamicList>>()
    val get_knowledge_info = MutableLiveData<KnowledgeList>()
    /**
     * Set only by get_knowledge_info, and only when the response code is 201; it receives the
     * whole response rather than its data.
     */
    val no_pay = MutableLiveData<Any>()
    val buy_knowledge = MutableLiveData<Any>()
    val get_user_reg_code = MutableLiveData<Invite>()
    val del_user_train_dynamic = MutableLiveData<Any>()
    /**
     * Kept as a raw JsonObject, so observers read its fields by key instead of through a typed
     * bean.
     */
    val get_promotion = MutableLiveData<JsonObject>()
    val use_cartoon_avatar = MutableLiveData<JsonObject>()
    val get_cartoon_avatar_list = MutableLiveData<ArrayList<CarToonImage>>()
    val buy_cartoon_avatar_member = MutableLiveData<String>()


    fun get_banner_list(map: Map<String, String>) {
        request<ArrayList<BannerBean>>({ apiService.get_banner_list(map) }, {
            get_banner_list.value = it
        })
    }

    fun public_report(map: Map<String, String>) {
        request<ArrayList<MessageBean>>({ apiService.public_report(map) }, {
            public_report.value = it
        })
    }

    fun get_train_category(map: Map<String, String>) {
        request<ArrayList<TrainCat>>({ apiService.get_train_category(map) }, {
            get_train_category.value = it
        })
    }

    fun get_train_dynamic_list(map: Map<String, String>) {
        request<ArrayList<TrainDynamicList>>({ apiService.get_train_dynamic_list(map) }, {
            get_train_dynamic_list.value = it
        })
    }

    fun get_knowledge_types(map: Map<String, String>) {
        request<ArrayList<KnowledgeCat>>({ apiService.get_knowledge_types(map) }, {
            get_knowledge_types.value = it
        })
    }

    fun get_knowledge_list(map: Map<String, String>) {
        request<ArrayList<KnowledgeList>>({ apiService.get_knowledge_list(map) }, {
            get_knowledge_list.value = it
        })
    }


    fun get_train_type(map: Map<String, String>) {
        request<TrainType>({ apiService.get_train_type(map) }, {
            get_train_type.value = it
        })
    }

    fun get_train_material_type(map: Map<String, String>) {
        request<ArrayList<TrainSourceType>>({ apiService.get_train_material_type(map) }, {
            get_train_material_type.value = it
        })
    }

    fun get_train_material(map: Map<String, String>) {
        request<ArrayList<TrainSourceList>>({ apiService.get_train_material(map) }, {
            get_train_material.value = it
        })
    }

    fun get_train_material_info(map: Map<String, String>) {
        request<TrainStart>({ apiService.get_train_material_info(map) }, {
            get_train_material_info.value = it
        })
    }


    fun get_train_video(map: Map<String, String>) {
        request<ArrayList<TrainVideo>>({ apiService.get_train_video(map) }, {
            get_train_video.value = it
        })
    }

    fun get_train_dynamic_top(map: Map<String, String>) {
        request<ArrayList<TrainDynamicList>>({ apiService.get_train_dynamic_top(map) }, {
            get_train_dynamic_top.value = it
        })
    }


    fun get_train_dynamic_detail(map: Map<String, String>) {
        request<TrainDynamicList>({ apiService.get_train_dynamic_detail(map) }, {
            get_train_dynamic_detail.value = it
        })
    }

    fun train_dynamic_comment_list(map: Map<String, String>) {
        request<CommentListBean>({ apiService.train_dynamic_comment_list(map) }, {
            train_dynamic_comment_list.value = it
        })
    }

    fun train_dynamic_comment(map: Map<String, String>) {
        request<Any>({ apiService.train_dynamic_comment(map) }, {
            train_dynamic_comment.value = it
        })

    }

    fun publish_train_video(map: Map<String, String>) {
        // The server message is toasted whether the call succeeds or fails, and the field is
        // updated only on success, with the whole response rather than it.data.
        requestNoCheck<Any>({ apiService.publish_train_video(map) }, {
            showToast(it.msg)
            if (it.isSucces()) {
                publish_train_video.value = it
            }
        })
    }

    fun search_train_dynamic(map: Map<String, String>) {
        request<ArrayList<TrainDynamicList>>({ apiService.search_train_dynamic(map) }, {
            search_train_dynamic.value = it
        })
    }

    fun get_knowledge_info(map: Map<String, String>) {
        // On success only the data is posted. Any code other than success or 201 posts to neither
        // field.
        requestNoCheck<KnowledgeList>({ apiService.get_knowledge_info(map) }, {
            if (it.isSucces()){
                get_knowledge_info.value = it.data
            }else if (it.code==201){
                // 201: the content has not been paid for yet
                no_pay.value = it
            }

        })

    }

    fun buy_knowledge(map: Map<String, String>) {
        requestNoCheck<Any>({ apiService.buy_knowledge(map) }, {
            // On success the data is posted first. The message text is then checked, and if it
            // contains the fixed phrase the user is still sent to the MoneyActivity route with
            // type "1".
            if (it.isSucces()) {
                buy_knowledge.value = it.data
                if (it.msg.contains("平台币不足")) {
                    ARouter.getInstance()
                        .build("/main/MoneyActivity")
                        .withString("type", "1")
                        .navigation()
                }
            } else {
                // Every non-success result goes to the same MoneyActivity route with type "1",
                // whatever the code.
                ARouter.getInstance()
                    .build("/main/MoneyActivity")
                    .withString("type", "1")
                    .navigation()
            }
            // The toast runs after any navigation in both branches, so the server message is shown
            // whatever the outcome.
            showToast(it.msg)
        })

    }

    fun get_user_reg_code(map: Map<String, String>) {
        request<Invite>({ apiService.get_user_reg_code(map) }, {
            get_user_reg_code.value = it
        })
    }

    fun del_user_train_dynamic(map: Map<String, String>) {
        // This follows the same success-then-toast pattern as publish_train_video, but it posts
        // it.data instead of the whole response.
        requestNoCheck<Any>({ apiService.del_user_train_dynamic(map) }, {
            if (it.isSucces()) {
                del_user_train_dynamic.value = it.data

            }
            showToast(it.msg)
        })
    }

    fun get_promotion(map: Map<String, String>) {
        request<JsonObject>({ apiService.get_promotion(map) }, {
            get_promotion.value = it
        })
    }

    fun use_cartoon_avatar(map: Map<String, String>) {
        // The raw JsonObject is passed on unchanged, just as in get_promotion.
        request<JsonObject>({ apiService.use_cartoon_avatar(map) }, {
            use_cartoon_avatar.value = it
        })
    }

    fun get_cartoon_avatar_list(map: Map<String, String>) {
        request<ArrayList<CarToonImage>>({ apiService.get_cartoon_avatar_list(map) }, {
            get_cartoon_avatar_list.value = it
        })
    }

    fun buy_cartoon_avatar_member(map: Map<String, String>){
        // The payload is typed String, so observers get the server's data value as plain text.
        request<String>({ apiService.buy_cartoon_avatar_member(map) }, {
            buy_cartoon_avatar_member.value = it
        })
    }

    fun downloadFile(path:String) {
        // viewModelScope ties the download to this ViewModel, so the coroutine is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            // The call runs in DownloadFile.kt, which saves the file or logs the failure; a Call
            // left alone here would never be sent.
            saveDownloadedFile(path)
        }
    }
}
