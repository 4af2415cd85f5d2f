/*
 * Wraps a status, a success code and the income package's Data.
 */
package com.ralterex.mobileapp.ui.home.home.wallet_revenue.model

data class RevenueModel(
    val data: com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income.Data,
    val status: String,
    val success: Int
)
