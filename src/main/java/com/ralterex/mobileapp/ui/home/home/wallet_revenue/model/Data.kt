/*
 * Holds a user's account record with string fields. Its transactions list uses the income
 * package's Transaction type, not this package's.
 */
package com.ralterex.mobileapp.ui.home.home.wallet_revenue.model

data class Data(
    val email: String,
    val id: String,
    val income: String,
    val package_amount: String,
    val wallet_amount: String,
    val paid_status: String,
    val sponser_id: String,
    val transactions: List<com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income.Transaction>,
    val user_id: String
)
