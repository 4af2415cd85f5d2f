/*
 * Token details kept in each Transaction's token_info: address, name, symbol and an integer
 * decimals.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model.deposit_detail

data class TokenInfo(
    val address: String,
    val decimals: Int,
    val name: String,
    val symbol: String
)
