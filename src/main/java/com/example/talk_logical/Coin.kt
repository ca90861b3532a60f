/*
 * Coin, id and money are fixed; only select can change, starting false.
 */
package com.example.talk_logical

data class Coin(
    val coin: Int,
    val id: Int,
    val money: Int,
    var select:Boolean=false
)
