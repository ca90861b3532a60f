/*
 * Holds one user's profile as read-only fields; flag-like fields such as is_black, is_like and
 * is_online are typed Int rather than Boolean.
 */
package com.torletor.lib_base.model

/**
 * The generated copy() is shallow, so a copy shares the same album_data ArrayList, and changes
 * made through one instance show in the other.
 */
data class TopChatInfo(
    val album_data: ArrayList<String>,
    val autograph: String,
    val background_image: String,
    val be_liked_num: Int,
    val birthday: String,
    val city_name: String,
    val constellation: String,
    val distance: Int,
    val dynamic_num: Int,
    val head_pic: String,
    val height: Int,
    val is_black: Int,
    val is_like: Int,
    val is_online: Int,
    val is_real_name: Int,
    val is_real_people: Int,
    val nickname: String,
    val profession: String,
    val province_name: String,
    val school_name: String,
    val sex: Int,
    val user_id: String,
    val vip_type: Int,
    val visitor_num: Int,
    val year_old: Int
)
