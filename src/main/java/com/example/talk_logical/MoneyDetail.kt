package com.example.talk_logical

data class MoneyDetail(
    val coin: String,
    val coin_list: List<Coin>,
    val integral: String,
    val money: String,
    val money_list: MoneyList
)
