/*
 * Holds one order as listed in TransactionRecordModel.orders. Quantities and prices stay strings,
 * while ids and times are numbers. The adapter shows only the symbol, time, orderId, status,
 * executedQty and cummulativeQuoteQty fields.
 */
package com.ralterex.mobileapp.ui.home.home.transaction_record.model

data class Order(
    val clientOrderId: String,
    val cummulativeQuoteQty: String,
    val executedQty: String,
    val icebergQty: String,
    val isWorking: Boolean,
    val orderId: Long,
    val orderListId: Int,
    val origQty: String,
    val origQuoteOrderQty: String,
    val price: String,
    val side: String,
    val status: String,
    val stopPrice: String,
    val symbol: String,
    val time: Long,
    val timeInForce: String,
    val type: String,
    val updateTime: Long
)
