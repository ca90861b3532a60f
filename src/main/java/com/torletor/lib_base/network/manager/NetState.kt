package com.torletor.lib_base.network.manager

/**
 * 网络状态：isSuccess 为 true 表示有网络
 */
class NetState(var isSuccess: Boolean = true)
