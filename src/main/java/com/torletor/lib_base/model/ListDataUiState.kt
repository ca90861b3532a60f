package com.torletor.lib_base.model

/**
 * 返回给UI的数据
 * @param isSuccess 是否请求成功
 * @param isRefresh 是否是刷新
 * @param isEmpty 是否是空数据
 * @param hasMore 是否还有更多
 * @param isFirstEmpty 是否是首次且是空数据
 * @param list 数据
 * */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val list: ArrayList<T> = arrayListOf()
)
