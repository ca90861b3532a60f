/*
 * Holds one user's profile data as a value type. Every property is non-null, so each one must be
 * supplied on construction, and several number-like values such as is_member are kept as text.
 */
package com.torletor.lib_base.model

/**
 * As a data class it gets value equality and copy(). member_end_time is the only var, so it alone
 * can be reassigned in place; other changes need copy().
 */
data class UserInfo(
    val background_image: String,
    val bank_card: String,
    val bank_name: String,
    val bank_user_name: String,
    val birthday: String,
    val career: String,
    val city: String,
    val country: String,
    val fans_num: Int,
    val follow_num: Int,
    val graduation_school: String,
    val head_pic: String,
    val introduce: String,
    val nick_name: String,
    val open_bank: String,
    val p_city: String,
    val personal_tag: String,
    val province: String,
    val reg_code_path: String,
    val sex: Int,
    val uid: Int,
    val username: String,
    val is_member: String,
    var member_end_time: String,
    val years_old: Int
)
