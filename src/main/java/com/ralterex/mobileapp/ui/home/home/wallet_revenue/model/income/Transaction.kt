/*
 * Describes one wallet transaction, with its amount and timestamps kept as plain strings.
 */
package com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income

data class Transaction(
    val amount: String,
    val createdAt: String,
    val description: String,
    val id: String,
    val type: String,
    val updatedAt: String
)
