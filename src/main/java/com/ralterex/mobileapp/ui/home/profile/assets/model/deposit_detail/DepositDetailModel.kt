/*
 * Groups a status text, an integer success code and a list of Transaction records.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model.deposit_detail

data class DepositDetailModel(
    val status: String,
    val success: Int,
    val transactions: List<Transaction>
)
