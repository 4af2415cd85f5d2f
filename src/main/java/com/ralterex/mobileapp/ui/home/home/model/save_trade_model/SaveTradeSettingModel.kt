/*
 * Pairs one Data record with a message and an Int success value.
 */
package com.ralterex.mobileapp.ui.home.home.model.save_trade_model

data class SaveTradeSettingModel(
    val `data`: Data,
    val message: String,
    val success: Int
)
