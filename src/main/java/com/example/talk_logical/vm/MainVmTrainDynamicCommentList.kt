/*
 * Suspends and delegates to apiService.train_dynamic_comment_list with the same map, returning its
 * BaseResponse wrapping a single CommentListBean unchanged.
 */
package com.example.talk_logical.vm

import com.example.talk_logical.CommentListBean
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.network.BaseResponse

suspend fun train_dynamic_comment_list(map: Map<String, String>): BaseResponse<CommentListBean> =
    apiService.train_dynamic_comment_list(map)
