/*
 * Wraps a trade result: a message, an integer success value and its TradeData.
 */
package com.ralterex.mobileapp.ui.home.home.model.start_trade

data class StartTradeModel(
    val message: String,
    val success: Int,
    val tradeData: TradeData
)
