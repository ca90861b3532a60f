/*
 * Immutable record of one money change, its remarks and a Long timestamp.
 */
package com.example.talk_logical

data class MoneyLog(val change_value: String, val remarks: String, val create_time: Long)
