/*
 * Forwards the map to the shared report_type call and returns its list-typed response directly,
 * without reading it.
 */
package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.model.ReportTypeBean
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.apiBaseService

suspend fun report_type(map: Map<String, String>): BaseResponse<ArrayList<ReportTypeBean>> {
    return apiBaseService.report_type(map)
}
