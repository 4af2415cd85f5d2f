/*
 * Holds a message, a success code and the list of trades.
 */
package com.ralterex.mobileapp.ui.home.profile.profit_history.model

data class ProfitHistoryModel(
    val message: String,
    val success: Int,
    val trades: List<Trade>
)
