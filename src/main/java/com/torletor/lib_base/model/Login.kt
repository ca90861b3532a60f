/*
 * Every field defaults to empty, and only login_token is a var, so it can be reassigned after
 * construction.
 */
package com.torletor.lib_base.model

data class Login(
    var login_token: String = "",
    val nick_name: String = "",
    val user_name: String = "",
    val head_pic: String = "",
    val uid: String = ""
    )
