/*
 * Response holding coin balances, a message and an integer success flag.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class BinanceTransactionModel(
    val balance: List<Balance>,
    val message: String,
    val success: Int,
)
