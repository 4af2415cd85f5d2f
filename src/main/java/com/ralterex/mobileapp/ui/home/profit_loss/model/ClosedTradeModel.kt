/*
 * Trade-list response with a success flag, a message and the closed trades.
 */
package com.ralterex.mobileapp.ui.home.profit_loss.model

data class ClosedTradeModel(
    val message: String,
    val success: Int,
    val trades: List<Trade>
)
