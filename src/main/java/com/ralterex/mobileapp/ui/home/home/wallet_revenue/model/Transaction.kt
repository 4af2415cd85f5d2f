/*
 * Holds one transaction record, with the amount and both timestamps stored as strings.
 */
package com.ralterex.mobileapp.ui.home.home.wallet_revenue.model

data class Transaction(
    val amount: String,
    val createdAt: String,
    val description: String,
    val id: String,
    val type: String,
    val updatedAt: String
)
