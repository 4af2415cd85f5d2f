/*
 * Middle layer of the response, pairing a currency string with the DataX payload and its own Int
 * status.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model

data class Data(
    val currency: String,
    val `data`: DataX,
    val status: Int
)
