/*
 * Category name and id, plus a mutable select flag that defaults to false.
 */
package com.example.talk_logical

data class TrainCat(val category_name: String, val id: Int, var select: Boolean = false)
