/*
 * One closed trade as received; profit, quantity, sell price, amount and timestamps arrive as
 * strings, while price, up and down are doubles.
 */
package com.ralterex.mobileapp.ui.home.profit_loss.model

data class Trade(
    val coin: String,
    val createdAt: String,
    val down: Double,
    val id: Int,
    val price: Double,
    val profit: String,
    val quantity: String,
    val sellprice: String,
    val squre_off: Int,
    val up: Double,
    val updatedAt: String,
    val usdt: String,
    val user_id: String
)
