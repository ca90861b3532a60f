/*
 * Pairs an integer day_count with a list of Sign entries; neither value is computed from the
 * other.
 */
package com.torletor.lib_base.model

data class SignInBean(
    val day_count: Int,
    val list: List<Sign>
)
