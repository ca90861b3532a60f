/*
 * Keeps login data, a login flag, a first-launch flag, app config and match price in the MMKV
 * store "app", and search history in the store "cache". Objects are saved as Gson JSON strings.
 * Each getter decodes the string back and returns null when it is absent or empty. setLoginInfo
 * also sets the "login" flag, so isLogin stays in step with the saved login data.
 */
package com.torletor.lib_base.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torletor.lib_base.model.ConfigBean
import com.torletor.lib_base.model.Login
import com.torletor.lib_base.model.MatchPrice
import com.tencent.mmkv.MMKV
import java.util.ArrayList

object CacheUtil {

    var mlist: List<String> = mutableListOf("人情送礼", "职场生存", "求人办事","职场管理");


    val loginInfo: Login?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val userStr = mmkv.decodeString("login_info")
            // An absent key or the empty string written by setLoginInfo(null) both fail this
            // check, so the getter returns null after logout.
            if (!TextUtils.isEmpty(userStr)) {
                return Gson().fromJson(userStr, Login::class.java)
            }
            return null
        }

    fun setLoginInfo(userResponse: Login?) {
        val mmkv = MMKV.mmkvWithID("app")
        if (userResponse == null) {
            // The empty string is stored rather than the key being removed, and loginInfo treats
            // it as no login.
            mmkv.encode("login_info", "")
            setIsLogin(false)
        } else {
            mmkv.encode("login_info", Gson().toJson(userResponse))
            setIsLogin(true)
        }
    }

    fun isLogin(): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv.decodeBool("login", false)
    }

    fun setIsLogin(isLogin: Boolean) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("login", isLogin)
    }

    fun isFirst(): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        // The default of true makes a fresh install, with no "first" key yet, count as first
        // launch.
        return mmkv.decodeBool("first", true)
    }

    /**
     * The result is MMKV's encode result, which reports whether the write succeeded.
     */
    fun setFirst(first: Boolean): Boolean {
        val mmkv = MMKV.mmkvWithID("app")
        return mmkv.encode("first", first)
    }


    fun setAppConfig(configBean: ConfigBean) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("config", Gson().toJson(configBean))
    }

    val appConfig: ConfigBean?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val configStr = mmkv.decodeString("config")
            if (!TextUtils.isEmpty(configStr)) {
                return Gson().fromJson(configStr, ConfigBean::class.java)
            }
            return null
        }

    fun setMatchPrice(configBean: MatchPrice) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("match_price", Gson().toJson(configBean))
    }

    val matchPrice: MatchPrice?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val configStr = mmkv.decodeString("match_price")
            if (!TextUtils.isEmpty(configStr)) {
                return Gson().fromJson(configStr, MatchPrice::class.java)
            }
            return null
        }


    fun getSearchHistoryData(): ArrayList<String> {
        val mmkv = MMKV.mmkvWithID("cache")
        val searchResponseStr = mmkv.decodeString("history")
        return if (!TextUtils.isEmpty(searchResponseStr)) {
            // The TypeToken keeps the generic element type, which erasure would otherwise lose for
            // Gson.
            Gson().fromJson(searchResponseStr, object : TypeToken<ArrayList<String>>() {}.type)
        } else {
            ArrayList<String>()
        }
    }

    /**
     * The string is stored unchanged. getSearchHistoryData parses it as a JSON string array such
     * as ["a","b"], so callers must pass that form.
     */
    fun setSearchHistoryData(searchResponseStr: String) {
        val mmkv = MMKV.mmkvWithID("cache")
        mmkv.encode("history", searchResponseStr)
    }

}
