package com.example.talk_logical

data class MoneyList(
    val bank_card: String = "",
    val bank_name: String = "",
    val bank_user_name: String = "",
    val open_bank: String = "",
    val uid: Int
)
