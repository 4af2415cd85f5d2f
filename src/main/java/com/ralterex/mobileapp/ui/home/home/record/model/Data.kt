/*
 * Account payload with balances held as strings and the transactions that RecordAdapter lists.
 */
package com.ralterex.mobileapp.ui.home.home.record.model

data class Data(
    val email: String,
    val id: Int,
    val income: String,
    val package_amount: String,
    val wallet_amount: String,
    val paid_status: Int,
    val sponser_id: String,
    val transactions: List<Transaction>,
    val user_id: String
)
