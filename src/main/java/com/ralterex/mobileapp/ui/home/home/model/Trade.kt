/*
 * Holds one trade's settings: currency, first buy amount, callback and ratio values, margin
 * settings and on/off flags, plus owner id and timestamps.
 */
package com.ralterex.mobileapp.ui.home.home.model

import java.io.Serializable

/**
 * Being Serializable lets a Trade pass through Java serialization; every field is a Double, Int,
 * String or Boolean.
 */
data class Trade(
    val buy_in_callback: Double,
    val createdAt: String,
    val currency: String,
    val distributed_take_profit_allocation: String,
    val first_buy_amount: Int,
    val id: Int,
    val margin_call_limit: Int,
    val margin_configuation: String,
    val open_possible_double: Boolean,
    val square_off: Boolean,
    val start: Boolean,
    val sub_position_take_profit_callback: Double,
    val updatedAt: String,
    val userid: Int,
    val while_position_profit_callback: Double,
    val while_position_profit_ratio: Double
) : Serializable
