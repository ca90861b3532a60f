package com.torletor.lib_base.base

import android.app.Application

/** Application instance, resolved lazily from [Ktx]. */
val appContext: Application by lazy { Ktx.app }
