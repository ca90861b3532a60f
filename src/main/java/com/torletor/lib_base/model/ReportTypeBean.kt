/*
 * Pairs an id and type_name with a mutable select flag that defaults to false.
 */
package com.torletor.lib_base.model

data class ReportTypeBean(
    var id: Int,
    var type_name: String,
    var select: Boolean = false
)
