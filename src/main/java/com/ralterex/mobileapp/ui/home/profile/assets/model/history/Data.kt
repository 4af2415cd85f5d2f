/*
 * One withdrawal history row. Amount, payable_amount, admin_charges and both timestamps are kept
 * as strings, and user_id is a string while id is an Int.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model.history

data class Data(
    val admin_charges: String,
    val amount: String,
    val createdAt: String,
    val id: Int,
    val payable_amount: String,
    val remark: String,
    val status: String,
    val type: String,
    val updatedAt: String,
    val user_id: String
)
