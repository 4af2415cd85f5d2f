/*
 * One transfer record with sender, receiver, type, value and embedded TokenInfo.
 * DepositDetailModel holds a list of these. The time appears twice, as a Long block_timestamp and
 * as a date string.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model.deposit_detail

data class Transaction(
    val block_timestamp: Long,
    val date: String,
    val from: String,
    val to: String,
    val token_info: TokenInfo,
    val transaction_id: String,
    val type: String,
    val value: String
)
