/*
 * Immutable record of one contact's email, phone number and image, all as strings.
 */
package com.example.talk_logical

data class ContactBean(
    val email: String,
    val phone: String,
    val image: String
)
