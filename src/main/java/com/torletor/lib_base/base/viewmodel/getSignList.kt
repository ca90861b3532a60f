/*
 * Fetches the sign-in list from the shared API service and returns its response unchanged to the
 * caller.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.SignInBean
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun getSignList(): BaseResponse<SignInBean> {
        return apiBaseService.getSignList()
}
