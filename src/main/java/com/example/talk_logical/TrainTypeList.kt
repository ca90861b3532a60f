/*
 * Training category with its sub-items; mlist starts empty and can be reassigned.
 */
package com.example.talk_logical

data class TrainTypeList(
    val data: List<TrainSourceTypeSub>,
    val id: Int,
    val name: String,
    var mlist: List<List<TrainSourceTypeSub>> = emptyList()
)
