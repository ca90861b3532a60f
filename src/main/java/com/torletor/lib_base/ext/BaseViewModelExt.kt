/*
 * Runs a suspend network call for a BaseViewModel and routes its outcome to callbacks. Both public
 * functions go through launchRequest. It can post a loading message, runs the block on the IO
 * dispatcher inside viewModelScope, dismisses the dialog, then passes the result on. Any throwable
 * except cancellation becomes an AppException through ExceptionHandle and goes to the error
 * callback. request also filters with executeResponse, which throws on a non-success BaseResponse,
 * so server-side failures reach the same error callback.
 */
package com.torletor.lib_base.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.model.ApiResponse
import com.torletor.lib_base.network.AppException
import com.torletor.lib_base.network.BaseResponse
import com.torletor.lib_base.network.ExceptionHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 过滤服务器结果：成功（isSucces）时把 data 交给 [success]，失败时交给 [error]。
 * 回调在主线程执行。
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = { showToast(it.errorMsg) },
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = launchRequest(block, { executeResponse(it, success) }, error, isShowDialog, loadingMessage)

/**
 * 不过滤服务器结果：整个响应（code、msg、data）交给 [success]，由调用方判断。
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> ApiResponse<T>,
    success: (ApiResponse<T>) -> Unit,
    error: (AppException) -> Unit = { showToast(it.errorMsg) },
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = launchRequest(block, success, error, isShowDialog, loadingMessage)

/** 请求结果过滤：失败时抛出 AppException(code, msg) */
fun <T> executeResponse(response: BaseResponse<T>, success: (T) -> Unit) {
    if (response.isSucces()) {
        success(response.getResponseData())
    } else {
        // launchRequest catches this, and handleException returns an AppException unchanged, so
        // the server's code and message reach the error callback intact.
        throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
    }
}

private fun <R> BaseViewModel.launchRequest(
    block: suspend () -> R,
    onResult: (R) -> Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean,
    loadingMessage: String
): Job {
    // postValue queues the show for the main thread. The dismissals below set value directly
    // inside the coroutine, which viewModelScope runs on the main dispatcher.
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    return viewModelScope.launch {
        try {
            // Only the block moves to IO. After withContext returns, onResult and error run back
            // on viewModelScope's main dispatcher, so callbacks may touch views and LiveData.
            val result = withContext(Dispatchers.IO) { block() }
            if (isShowDialog) loadingChange.dismissDialog.value = false
            // Exceptions thrown by onResult, including executeResponse's AppException, are caught
            // by the Throwable branch below.
            onResult(result)
        } catch (e: CancellationException) {
            // Rethrowing lets the job end quietly when the scope is cancelled, instead of
            // reporting cancellation as a request failure.
            throw e
        } catch (e: Throwable) {
            if (isShowDialog) loadingChange.dismissDialog.value = false
            Log.w("request", "request failed", e)
            error(ExceptionHandle.handleException(e))
        }
    }
}
