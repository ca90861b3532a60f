/*
 * Forwards the map to apiBaseService.user_report and returns an ApiResponse that carries a
 * java.util ArrayList of ReportTypeBean entries.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.model.ReportTypeBean
import com.torletor.lib_base.network.apiBaseService
import java.util.ArrayList

suspend fun user_report(map: Map<String, String>): ApiResponse<ArrayList<ReportTypeBean>> {
    return apiBaseService.user_report(map)
}
