/*
 * Carries a message with status text and an integer success value, all read-only.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class SellBotShotModel(
    val message: String,
    val status: String,
    val success: Int
)
