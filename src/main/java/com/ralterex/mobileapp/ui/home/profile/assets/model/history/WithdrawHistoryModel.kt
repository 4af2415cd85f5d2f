/*
 * Pairs the list of history Data rows with a status text and an integer success code.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model.history

data class WithdrawHistoryModel(
    val data: List<Data>,
    val status: String,
    val success: Int
)
