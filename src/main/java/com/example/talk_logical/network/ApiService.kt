/*
 * Declares the Retrofit endpoints for the app. Each suspend method sends a form-encoded POST whose
 * fields come from the given string map. The reply is decoded by the Gson converter into
 * ApiResponse wrapped around the listed bean type. Paths are relative, so with a base URL ending
 * in ".../api/", "banner/get_banner_list" resolves to ".../api/banner/get_banner_list".
 * downloadFile is the one exception: it is a plain GET that returns a raw Call rather than
 * suspending.
 */
package com.example.talk_logical.network

import com.example.talk_logical.BannerBean
import com.example.talk_logical.BlackList
import com.example.talk_logical.CarToonImage
import com.example.talk_logical.CommentListBean
import com.example.talk_logical.ContactBean
import com.example.talk_logical.FollowBean
import com.example.talk_logical.Invite
import com.example.talk_logical.KnowledgeCat
import com.example.talk_logical.KnowledgeList
import com.example.talk_logical.MessageBean
import com.example.talk_logical.MessageInfo
import com.example.talk_logical.MoneyDetail
import com.example.talk_logical.MoneyLog
import com.example.talk_logical.SaleBean
import com.example.talk_logical.TrainCat
import com.example.talk_logical.TrainDynamicList
import com.example.talk_logical.TrainSourceList
import com.example.talk_logical.TrainSourceType
import com.example.talk_logical.TrainStart
import com.example.talk_logical.TrainType
import com.example.talk_logical.TrainVideo
import com.example.talk_logical.VipBean
import com.google.gson.JsonObject
import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.model.Login
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    //获取banner
    @FormUrlEncoded
    @POST("banner/get_banner_list")
    suspend fun get_banner_list(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<BannerBean>>

    //获取登录信息
    @FormUrlEncoded
    @POST("login/phone_verification_code_log")
    suspend fun phone_verification_code_log(@FieldMap map:Map<String, String> ): ApiResponse<Login>

    /**
     * WeChat registration and login decodes into the same Login type as the phone-code login
     * above, so callers can treat both results alike.
     */
    @FormUrlEncoded
    @POST("login/wx_reg_log")
    suspend fun wx_reg_log(@FieldMap map:Map<String, String> ): ApiResponse<Login>

    @FormUrlEncoded
    @POST("user/contact_us")
    suspend fun contact_us(@FieldMap map:Map<String, String> ): ApiResponse<ContactBean>

    @FormUrlEncoded
    @POST("knowledge/get_types")
    suspend fun get_knowledge_types(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<KnowledgeCat>>

    @FormUrlEncoded
    @POST("knowledge/get_list")
    suspend fun get_knowledge_list(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<KnowledgeList>>

    /**
     * The payload is a raw JsonObject rather than a bean, so callers read its fields by name and
     * get no type checking.
     */
    @FormUrlEncoded
    @POST("knowledge/get_promotion")
    suspend fun get_promotion(@FieldMap map:Map<String, String> ): ApiResponse<JsonObject>

    /**
     * Same path group as get_knowledge_list, but it returns a single KnowledgeList instead of a
     * list of them.
     */
    @FormUrlEncoded
    @POST("knowledge/get_info")
    suspend fun get_knowledge_info(@FieldMap map:Map<String, String> ): ApiResponse<KnowledgeList>

    @FormUrlEncoded
    @POST("user/get_user_reg_code")
    suspend fun get_user_reg_code(@FieldMap map:Map<String, String> ): ApiResponse<Invite>

    @FormUrlEncoded
    @POST("user_wallet/get_user_wallet")
    suspend fun get_user_wallet(@FieldMap map:Map<String, String> ): ApiResponse<MoneyDetail>

    /**
     * Wallet history comes back as a list of MoneyLog, while get_user_wallet above returns one
     * MoneyDetail summary.
     */
    @FormUrlEncoded
    @POST("user_wallet/get_user_wallet_log")
    suspend fun get_user_wallet_log(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<MoneyLog>>

    @FormUrlEncoded
    @POST("retail/get_retail_list")
    suspend fun get_retail_list(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<SaleBean>>

    //修改用户信息

    @FormUrlEncoded
    @POST("user/modify_user_info")
    suspend fun modify_user_info(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    //获取人脉列表
    @FormUrlEncoded
    @POST("user/get_user_follow_list")
    suspend fun get_user_follow_list(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<FollowBean>>

    //获取会员列表
    @FormUrlEncoded
    @POST("user_member/get_member_price_list")
    suspend fun get_member_price_list(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<VipBean>>

    //充值微信
    @FormUrlEncoded
    @POST("user_member/open_member")
    suspend fun open_member_wx(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    //充值支付宝
    @FormUrlEncoded
    @POST("user_member/open_member")
    suspend fun open_member_zfb(@FieldMap map:Map<String, String> ): ApiResponse<String>

    /**
     * Three methods post to the same open_member path and differ only in how data is decoded.
     * open_member and open_member_wx use Any, so Gson builds generic maps, lists or primitives.
     * open_member_zfb expects a JSON string and fails if data is an object.
     */
    @FormUrlEncoded
    @POST("user_member/open_member")
    suspend fun open_member(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    //绑定银行卡
    @FormUrlEncoded
    @POST("user_wallet/binding_bank")
    suspend fun binding_bank(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user_wallet/user_withdrawal")
    suspend fun user_withdrawal(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    /**
     * Message lists decode to MessageBean, the item type that ZanAdapter binds into rows.
     */
    @FormUrlEncoded
    @POST("user_message/get_user_message_lists")
    suspend fun get_user_message_lists(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<MessageBean>>

    @FormUrlEncoded
    @POST("user_message/get_user_message_cover_info")
    suspend fun get_user_message_cover_info(@FieldMap map:Map<String, String> ): ApiResponse<MessageInfo>

    @FormUrlEncoded
    @POST("suggest/create_suggest")
    suspend fun create_suggest(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user_member/use_cartoon_avatar")
    suspend fun use_cartoon_avatar(@FieldMap map:Map<String, String> ): ApiResponse<JsonObject>

    /**
     * data is expected to be a JSON string here, while use_cartoon_avatar above returns a
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("user_member/buy_cartoon_avatar_member")
    suspend fun buy_cartoon_avatar_member(@FieldMap map:Map<String, String> ): ApiResponse<String>

    @FormUrlEncoded
    @POST("user_member/get_cartoon_avatar_list")
    suspend fun get_cartoon_avatar_list(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<CarToonImage>>

    @FormUrlEncoded
    @POST("knowledge/buy_knowledge")
    suspend fun buy_knowledge(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("train/get_train_material")
    suspend fun get_train_material(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<TrainSourceList>>

    /**
     * get_train_material returns a list of TrainSourceList, but this call returns a single
     * TrainStart.
     */
    @FormUrlEncoded
    @POST("train/get_train_material_info")
    suspend fun get_train_material_info(@FieldMap map:Map<String, String> ): ApiResponse<TrainStart>

    @FormUrlEncoded
    @POST("train_dynamic/get_train_category")
    suspend fun get_train_category(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<TrainCat>>

    @FormUrlEncoded
    @POST("train_dynamic/get_train_dynamic_top")
    suspend fun get_train_dynamic_top(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<TrainDynamicList>>

    /**
     * get_train_dynamic_top, this list call, search_train_dynamic and get_user_train_dynamic all
     * decode to ArrayList<TrainDynamicList>, while get_train_dynamic_detail returns one item of
     * that type.
     */
    @FormUrlEncoded
    @POST("train_dynamic/get_train_dynamic_list")
    suspend fun get_train_dynamic_list(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<TrainDynamicList>>

    @FormUrlEncoded
    @POST("train_dynamic/get_train_dynamic_detail")
    suspend fun get_train_dynamic_detail(@FieldMap map:Map<String, String> ): ApiResponse<TrainDynamicList>

    @FormUrlEncoded
    @POST("train_dynamic/search_train_dynamic")
    suspend fun search_train_dynamic(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<TrainDynamicList>>

    @FormUrlEncoded
    @POST("train_dynamic/train_dynamic_comment")
    suspend fun train_dynamic_comment(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    /**
     * Comments come wrapped in one CommentListBean object rather than a bare list.
     */
    @FormUrlEncoded
    @POST("train_dynamic/train_dynamic_comment_list")
    suspend fun train_dynamic_comment_list(@FieldMap map:Map<String, String> ): ApiResponse<CommentListBean>

    @FormUrlEncoded
    @POST("user/get_black_list")
    suspend fun get_black_list(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<BlackList>>

    @FormUrlEncoded
    @POST("train_dynamic/publish_train_video")
    suspend fun publish_train_video(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("train/get_train_video")
    suspend fun get_train_video(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<TrainVideo>>

    /**
     * The Kotlin name omits the "_class" suffix that the path carries, and the reply is a single
     * TrainType object.
     */
    @FormUrlEncoded
    @POST("train/get_train_type_class")
    suspend fun get_train_type(@FieldMap map:Map<String, String> ): ApiResponse<TrainType>

    @FormUrlEncoded
    @POST("train/get_train_material_type")
    suspend fun get_train_material_type(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<TrainSourceType>>

    /**
     * Deletion returns untyped data, so callers can rely only on ApiResponse's own fields to judge
     * success.
     */
    @FormUrlEncoded
    @POST("user/del_user_train_dynamic")
    suspend fun del_user_train_dynamic(@FieldMap map:Map<String, String> ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user/get_user_train_dynamic")
    suspend fun get_user_train_dynamic(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<TrainDynamicList>>

    /**
     * Posts to public_report/get_list and decodes into the same MessageBean list type as
     * get_user_message_lists.
     */
    @FormUrlEncoded
    @POST("public_report/get_list")
    suspend fun public_report(@FieldMap map:Map<String, String> ): ApiResponse<ArrayList<MessageBean>>

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
