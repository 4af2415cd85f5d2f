/*
 * Describes one order: its ids, quantities, price, side, status, symbol, time fields and its list
 * of Fill entries.
 */
package com.ralterex.mobileapp.ui.home.home.model.start_trade

/**
 * Quantities and price are strings; orderId and transactTime are Long, and orderListId is an Int.
 */
data class TradeData(
    val clientOrderId: String,
    val cummulativeQuoteQty: String,
    val executedQty: String,
    val fills: List<Fill>,
    val orderId: Long,
    val orderListId: Int,
    val origQty: String,
    val price: String,
    val side: String,
    val status: String,
    val symbol: String,
    val timeInForce: String,
    val transactTime: Long,
    val type: String
)
