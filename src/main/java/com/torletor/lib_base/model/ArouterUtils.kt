/*
 * Holds fixed route path strings, each two segments such as "/main/MoneyActivity", so every caller
 * uses one shared spelling.
 */
package com.torletor.lib_base.model

object ArouterUtils {

    const val LaunchActivity = "/launch/LaunchActivity";
    const val LoginActivity = "/launch/LoginActivity";
    const val MoneyActivity = "/main/MoneyActivity";
    const val WebActivity = "/base/WebActivity";
    const val VideoDetailActivity = "/main/VideoDetailActivity";
    const val USERINFO = "/user/UserInfo";
    const val RECHARGE = "/mine/Recharge";
    const val REPORT = "/mine/report";
}
