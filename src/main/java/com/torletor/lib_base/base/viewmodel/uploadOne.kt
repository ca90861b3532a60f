/*
 * Passes the multipart parts to apiBaseService.uploadOne and returns a BaseResponse holding a
 * single UploadImage, even though the parameter is a list.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.UploadImage
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService
import okhttp3.MultipartBody

suspend fun uploadOne(imgFiles: List<MultipartBody.Part>): BaseResponse<UploadImage> {
    return apiBaseService.uploadOne(imgFiles)
}
