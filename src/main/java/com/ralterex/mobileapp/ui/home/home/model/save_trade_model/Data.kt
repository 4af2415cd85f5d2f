/*
 * Immutable value record for one saved trade setting, carried as the data field of
 * SaveTradeSettingModel.
 */
package com.ralterex.mobileapp.ui.home.home.model.save_trade_model

/**
 * Every field is a String except id and userid (Int) and square_off and start (Boolean).
 */
data class Data(
    val buy_in_callback: String,
    val createdAt: String,
    val currency: String,
    val distributed_take_profit_allocation: String,
    val first_buy_amount: String,
    val id: Int,
    val margin_call_limit: String,
    val margin_configuation: String,
    val open_possible_double: String,
    val square_off: Boolean,
    val start: Boolean,
    val sub_position_take_profit_callback: String,
    val updatedAt: String,
    val userid: Int,
    val while_position_profit_callback: String,
    val while_position_profit_ratio: String
)
