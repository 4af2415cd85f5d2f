/*
 * Wraps one Data record with a message, a status text and a numeric success code.
 */
package com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income

data class IncomeModel(
    val message: Message,
    val data: Data,
    val status: String,
    val success: Int
)
