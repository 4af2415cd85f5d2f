/*
 * Wraps a response carrying a message, an integer success value and the order list.
 */
package com.ralterex.mobileapp.ui.home.home.transaction_record.model

data class TransactionRecordModel(
    val message: String,
    val orders: List<Order>,
    val success: Int
)
