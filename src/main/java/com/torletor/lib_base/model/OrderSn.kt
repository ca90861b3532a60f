/*
 * Wraps a single order_sn string in its own immutable data class.
 */
package com.torletor.lib_base.model

data class OrderSn(
    val order_sn: String
)
