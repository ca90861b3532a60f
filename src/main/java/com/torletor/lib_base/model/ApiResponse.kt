/*
 * Wraps a server reply of code, message and payload, and maps them onto the BaseResponse
 * accessors.
 */
package com.torletor.lib_base.model

import com.torletor.lib_base.network.BaseResponse

/**
 * 统一返回结果处理类
 * 根据自己的Api进行修改，需要继承BaseResponse类
 * */
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
):BaseResponse<T>() {

    //是否成功
    override fun isSucces(): Boolean {
        // Success means exactly code 200, so a reply with code 201 or 500 counts as failure.
        return code == 200
    }
    /*
    * 返回code码*/
    override fun getResponseCode(): Int {
        return code
    }
    //返回数据
    override fun getResponseData(): T? {
        return data
    }
    //返回提示
    override fun getResponseMsg(): String? {
        return msg
    }
}
