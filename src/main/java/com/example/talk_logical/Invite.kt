/*
 * Carries a registration code together with the URL for that code.
 */
package com.example.talk_logical

data class Invite(
    val reg_code: String,
    val reg_code_url: String
)
