/*
 * Suspending wrapper that hands the multipart parts and dirName to apiBaseService.uploadMulti
 * unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.UploadImage
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService
import okhttp3.MultipartBody

/**
 * The result wraps an ArrayList of UploadImage, and the separate uploadMultiOnError handler
 * discards any AppException it receives.
 */
suspend fun uploadMulti(list: List<MultipartBody.Part>, dirName: String): BaseResponse<ArrayList<UploadImage>> {
    return apiBaseService.uploadMulti(list, dirName)
}
