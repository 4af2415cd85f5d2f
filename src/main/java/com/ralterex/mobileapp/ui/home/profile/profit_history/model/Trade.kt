/*
 * One trade record, with date, profit and user_id all kept as strings.
 */
package com.ralterex.mobileapp.ui.home.profile.profit_history.model

data class Trade(
    val date: String,
    val profit: String,
    val user_id: String
)
