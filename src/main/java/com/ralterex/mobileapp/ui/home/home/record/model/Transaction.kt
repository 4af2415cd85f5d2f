/*
 * One transaction entry; RecordAdapter uses the sign of the amount text to pick its colour.
 */
package com.ralterex.mobileapp.ui.home.home.record.model

data class Transaction(

    val amount: String,
    val createdAt: String,
    val description: String,
    val id: Int,
    val type: String,
    val updatedAt: String
)
