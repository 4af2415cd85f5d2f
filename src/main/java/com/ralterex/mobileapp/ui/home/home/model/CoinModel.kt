/*
 * Mutable record for one coin; every price, percentage and quantity is a string, parsed before
 * arithmetic.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class CoinModel(
    var id: Int,
    var name: String,
    var latestPrice: String,
    var percentage: String,
    var upPrice: String,
    var downPrice: String,
    var quantity: String,
    var price: String,
    var boughtAmount: String,
)
