/*
 * Passes type to getMatchPrice as a named argument and returns the BaseResponse of MatchPrice
 * unchanged.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.MatchPrice
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

private suspend fun getMatchPriceCall(type:String): BaseResponse<MatchPrice> {
    return apiBaseService.getMatchPrice(type = type)
}
