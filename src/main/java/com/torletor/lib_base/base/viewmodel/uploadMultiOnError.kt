package com.torletor.lib_base.base.viewmodel

import com.torletor.lib_base.network.AppException

// Errors from uploadMulti are ignored.
val uploadMultiOnError: (AppException) -> Unit = {
}
