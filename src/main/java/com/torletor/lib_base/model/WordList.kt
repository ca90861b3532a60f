/*
 * Carries a collection of Word records.
 */
package com.torletor.lib_base.model

/**
 * list is both a var and a mutable ArrayList, so the reference and its contents can each change.
 */
data class WordList(
    var list: ArrayList<Word>
)
