/*
 * Serializable holder for one TRXUSDT price, kept as a string.
 */
package com.ralterex.mobileapp.ui.home.home.model

import java.io.Serializable

data class AvgPrice(
    val TRXUSDT: String,
) : Serializable
