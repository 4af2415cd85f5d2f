/*
 * One entry of ActiveTradeModel.trades; all prices, amounts and timestamps stay strings, and only
 * id is numeric.
 */
package com.ralterex.mobileapp.sockets.model

data class Trade(
    val coin: String,
    val createdAt: String,
    val down: String,
    val id: Int,
    val price: String,
    val profit: String,
    val sellprice: String,
    val squre_off: String,
    val up: String,
    val updatedAt: String,
    val usdt: String,
    val quantity: String,
    val user_id: String
)
