/*
 * Declares the suspend Retrofit endpoints the app calls: login, config, user relations, uploads,
 * reports, common phrases, dynamics, first charge, sign-in, gifts, video/voice and payment. Each
 * one returns an ApiResponse that wraps its typed payload. Most POSTs are form-encoded and take
 * all of their fields as one FieldMap, so callers must build the map with the server's field
 * names. GET calls pass named Query values instead.
 */
package com.torletor.lib_base.network

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.model.BeforeVideoVoice
import com.torletor.lib_base.model.ConfigBean
import com.torletor.lib_base.model.FirstCharge
import com.torletor.lib_base.model.GiftListBean
import com.torletor.lib_base.model.MatchPrice
import com.torletor.lib_base.model.OrderSn
import com.torletor.lib_base.model.ReportTypeBean
import com.torletor.lib_base.model.SignInBean
import com.torletor.lib_base.model.TopChatInfo
import com.torletor.lib_base.model.TruthBean
import com.torletor.lib_base.model.UploadImage
import com.torletor.lib_base.model.UserInfo
import com.torletor.lib_base.model.UserWalletBean
import com.torletor.lib_base.model.WordList
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface BaseApiService {
    companion object {
        /**
         * Retrofit resolves each relative path below against this base, which must end in a slash
         * as this one does.
         */
        const val SERVER_URL = "https://203.0.113.10:607/api/"
    }

    /**1.login*/
    @FormUrlEncoded
    @POST("login/send_sms")
    suspend fun send_sms(@FieldMap map: Map<String, String>): ApiResponse<Any>

    /**
     * Shares the UserInfo payload with getUserInfo, but posts a field map, while getUserInfo is a
     * GET with no parameters.
     */
    @FormUrlEncoded
    @POST("user/get_user_info")
    suspend fun get_user_info(@FieldMap map: Map<String, String>): ApiResponse<UserInfo>

    @FormUrlEncoded
    @POST("user/logout_user_name")
    suspend fun logout_user_name(@FieldMap map: Map<String, String>): ApiResponse<Any>

    /**2.config*/
    @POST("api/get_config")
    suspend fun get_config(@HeaderMap heads: Map<String, String>): ApiResponse<ConfigBean>

    /**3.user*/
    @FormUrlEncoded
    @POST("user/follow_user")
    suspend fun follow_user(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user/black_user")
    suspend fun black_user(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user/remove_black_list")
    suspend fun remove_black_list(@FieldMap map: Map<String, String>): ApiResponse<Any>

    /**
     * The caller builds each MultipartBody.Part, including its form name and body, and the server
     * answers with a single UploadImage.
     */
    @Multipart
    @POST("upload/file_upload")
    suspend fun uploadOne(@Part list: List<MultipartBody.Part>): ApiResponse<UploadImage>

    /**
     * dir_name travels in the query string rather than as a part. The reply is a list of
     * UploadImage.
     */
    @Multipart
    @POST("upload/files_upload")
    suspend fun uploadMulti(
        @Part list: List<MultipartBody.Part>,
        @Query("dir_name") dir_name: String
    ): ApiResponse<ArrayList<UploadImage>>

    @FormUrlEncoded
    @POST("user_report/report_type")
    suspend fun report_type(@FieldMap map: Map<String, String>): ApiResponse<ArrayList<ReportTypeBean>>

    /**
     * Declared with the same list-of-ReportTypeBean payload as report_type.
     */
    @FormUrlEncoded
    @POST("user_report/user_report")
    suspend fun user_report(@FieldMap map: Map<String, String>): ApiResponse<ArrayList<ReportTypeBean>>

    @FormUrlEncoded
    @POST("user.UserCommonPhrases/getList")
    suspend fun getWordList(@FieldMap map: Map<String, String>): ApiResponse<WordList>

    @FormUrlEncoded
    @POST("user.UserCommonPhrases/addCommonPhrases")
    suspend fun addCommonPhrases(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user.UserCommonPhrases/topCommonPhrases")
    suspend fun topCommonPhrases(@FieldMap map: Map<String, String>): ApiResponse<Any>

    /**4.train_dynamic*/
    @FormUrlEncoded
    @POST("train_dynamic/train_dynamic_comment_delete")
    suspend fun train_dynamic_comment_delete(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("train_dynamic/train_dynamic_praise")
    suspend fun train_dynamic_praise(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("train_dynamic/train_dynamic_collect")
    suspend fun train_dynamic_collect(@FieldMap map: Map<String, String>): ApiResponse<Any>

    /**
     * Goes with firstCharge: both use the pay_order.First prefix, and this one returns the
     * FirstCharge details.
     */
    @FormUrlEncoded
    @POST("pay_order.First/getInfo")
    suspend fun getFirstChargeInfo(@FieldMap map: Map<String, String>): ApiResponse<FirstCharge>

    @FormUrlEncoded
    @POST("pay_order.First/recharge")
    suspend fun firstCharge(@FieldMap map: Map<String, String>): ApiResponse<Any>

    /**
     * A plain GET with no parameters. Any identifying data must come from interceptors on the
     * client.
     */
    @GET("user.Sign/getSignList")
    suspend fun getSignList(): ApiResponse<SignInBean>

    @FormUrlEncoded
    @POST("user.Sign/todaySign")
    suspend fun todaySign(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("user.UserSubject/getList")
    suspend fun getTruthList(@FieldMap map: Map<String, String>): ApiResponse<TruthBean>

    @GET("Gift/getList")
    suspend fun getGiftList(): ApiResponse<GiftListBean>

    /**
     * A GET with all three values sent as query strings, num included. The reply carries the
     * sender's updated UserWalletBean.
     */
    @GET("Gift/sendGift")
    suspend fun sendGift(
        @Query("receive_user_id") receive_user_id: String,
        @Query("gift_id") gift_id: String,
        @Query("num") num: String,
    ): ApiResponse<UserWalletBean>

    /**
     * The Kotlin parameter is named user_id, but it goes out as the to_user_id query key.
     */
    @GET("user.Homepage/getInfo")
    suspend fun getTopChatInfo(@Query("to_user_id") user_id: String): ApiResponse<TopChatInfo>

    @GET("user.Accost/toAccost")
    suspend fun toAccost(@Query("user_id") user_id: String): ApiResponse<Any>

    @GET("user.User/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    /**
     * Shares its path with create_pay_order_zfb. Only the declared payload type differs, Any here
     * and String there, and that type decides how Retrofit converts the body.
     */
    @FormUrlEncoded
    @POST("pay/create_pay_order")
    suspend fun create_pay_order_wx(@FieldMap map: Map<String, String>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("pay/create_pay_order")
    suspend fun create_pay_order_zfb(@FieldMap map: Map<String, String>): ApiResponse<String>

    /**
     * to_user_id and type go out as query strings, and the reply is read as BeforeVideoVoice.
     */
    @GET("user.VideoVoice/beforeVideoVoice")
    suspend fun beforeVideoVoice(
        @Query("to_user_id") to_user_id: String,
        @Query("type") type: String
    ): ApiResponse<BeforeVideoVoice>

    /**
     * Takes only type and returns a MatchPrice.
     */
    @GET("user.VideoVoice/getMatchPrice")
    suspend fun getMatchPrice(
        @Query("type") type: String
    ): ApiResponse<MatchPrice>

    /**
     * order_sn goes out with the target user and type, and the reply is read as an OrderSn.
     */
    @GET("user.VideoVoice/payFeeNor")
    suspend fun payFeeNor(
        @Query("to_user_id") to_user_id: String,
        @Query("type") type: String,
        @Query("order_sn") order_sn: String
    ): ApiResponse<OrderSn>


}
