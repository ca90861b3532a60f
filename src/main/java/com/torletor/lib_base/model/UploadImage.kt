/*
 * Pairs image_path with http_image_path, and keeps size as a String rather than a number.
 */
package com.torletor.lib_base.model

data class UploadImage(
        val image_path: String,
        val http_image_path: String,
        val size: String
)
