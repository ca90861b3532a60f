package com.example.talk_logical.vm

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.talk_logical.network.apiService
import com.torletor.lib_base.util.VideoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Returns at once, and the file is saved later from Retrofit's callback.
 */
fun MainVm.downloadFile(path: String) {
    viewModelScope.launch {
        // enqueue runs the call asynchronously, so this coroutine ends before any response
        // arrives.
        apiService.downloadFile(path).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Non-2xx responses are dropped without a log entry.
                if (response.isSuccessful) {
                    val body = response.body()
                    // contentLength is -1 when the server sends no length.
                    Log.d("aaaaa", "isSuccessful: ===${body?.contentLength()}=====${body?.contentType()}")
                    // A successful response with a null body saves nothing.
                    body?.let {
                        // Saved under the video url of the currently shown train dynamic, on an IO
                        // thread: Retrofit calls back on the main thread, which a whole video would block.
                        val url = get_train_dynamic_detail.value!!.video_url
                        viewModelScope.launch(Dispatchers.IO) { VideoUtils.saveToDisk(it, url) }
                    }
                }
            }

            // Failures are only logged; nothing is retried or passed back to observers.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d("aaaaa", "onFailure: ===")
            }

        })
    }
}
