/*
 * Carries update settings such as a download URL, version and update type, all as strings.
 */
package com.torletor.lib_base.model

data class ConfigBean(
    val download_url: String,
    val not: String,
    val update_type: String,
    val version: String
)
