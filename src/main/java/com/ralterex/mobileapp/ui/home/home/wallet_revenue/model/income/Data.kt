/*
 * Holds one user's wallet and income figures along with their list of transactions.
 */
package com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income

/**
 * Amounts are strings, so callers must parse them before doing any arithmetic.
 */
data class Data(
    val email: String,
    val id: String,
    val income: String,
    val package_amount: String,
    val wallet_amount: String,
    val paid_status: String,
    val sponser_id: String,
    val transactions: List<Transaction>,
    val user_id: String
)
