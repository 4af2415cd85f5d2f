/*
 * Pairs a coin with its price, both kept as strings.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class Balance(
    val coin: String,
    val price: String,
)
