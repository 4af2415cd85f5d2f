/*
 * Top-level response that wraps the account data with status and success fields.
 */
package com.ralterex.mobileapp.ui.home.home.record.model

data class RecordModel(
    val data: Data,
    val status: String,
    val success: Int
)
