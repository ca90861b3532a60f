package com.torletor.lib_base.network

import com.torletor.lib_base.base.appContext
import java.security.MessageDigest

/**
 * Request signature sent as header "app-sign". The server's own algorithm and secret are not part
 * of this project; this is the SHA-256 hex of "<package>:<timestamp>".
 */
object SignatureVerification {

    @JvmStatic
    fun getAppSign(timestamp: String): String {
        val bytes = MessageDigest.getInstance("SHA-256")
            .digest("${appContext.packageName}:$timestamp".toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
