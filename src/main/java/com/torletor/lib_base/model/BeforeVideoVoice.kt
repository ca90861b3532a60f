/*
 * Carries a single pay_gold_coin amount, held as a String rather than a number.
 */
package com.torletor.lib_base.model

data class BeforeVideoVoice(
    val pay_gold_coin: String
)
