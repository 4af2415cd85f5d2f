/*
 * Carries a result message and an integer success value, both read-only.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class UpdateBinanceModel(
    val message: String,
    val success: Int
)
