/*
 * Holds one fill: commission and its asset, price, quantity and trade id.
 */
package com.ralterex.mobileapp.ui.home.home.model.start_trade

data class Fill(
    val commission: String,
    val commissionAsset: String,
    val price: String,
    val qty: String,
    val tradeId: Int
)
