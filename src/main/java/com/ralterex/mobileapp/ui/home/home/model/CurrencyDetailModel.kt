/*
 * Groups an average price, a Trade, a message, a trade-status flag and a success code, and is
 * declared Serializable.
 */
package com.ralterex.mobileapp.ui.home.home.model

import java.io.Serializable

data class CurrencyDetailModel(
    val avgPrice: AvgPrice,
    val message: String,
    val tradeStatus: Boolean,
    val success: Int,
    val trade: Trade
) : Serializable
