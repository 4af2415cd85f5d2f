/*
 * Buy-coin response pairing a Message object with an integer success flag.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class BuyCoinModel(
    val message: Message,
    val success: Int
)
