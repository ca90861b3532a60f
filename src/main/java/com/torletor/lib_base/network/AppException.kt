/*
 * Wraps a failed request as an error code, a message for display, a log string and an optional
 * cause. It can be built from raw values or from an Error's key and value.
 */
package com.torletor.lib_base.network

class AppException: Exception {

    var errCode: Int

    var errorLog: String?
    var errorMsg: String
    var throwable: Throwable? = null

    constructor(errCode: Int, error: String?, errorLog: String? = "", throwable: Throwable? = null) : super(
        error
    ) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // The fallback to errorMsg applies only to null; the default empty string is kept as it
        // is.
        this.errorLog = errorLog ?: errorMsg
        this.throwable = throwable
    }

    /**
     * Calls super() with no argument, so the Exception's own message stays null and only errorMsg
     * carries the text.
     */
    constructor(error: Error, e:Throwable?) : super() {
        this.errCode = error.key
        this.errorMsg = error.value
        this.errorLog = e?.message
        this.throwable = e
    }

}
