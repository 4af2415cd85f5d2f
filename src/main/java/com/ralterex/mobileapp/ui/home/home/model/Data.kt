/*
 * Holds one account's profile, earnings, withdrawal and wallet figures as a plain data class. Most
 * money amounts are Strings, so they need parsing before any arithmetic.
 */
package com.ralterex.mobileapp.ui.home.home.model

/**
 * Two instances are equal only when all twenty-seven fields match, including both wallet address
 * fields.
 */
data class Data(
    val api_key: String,
    val createdAt: String,
    val email: String,
    val id: Int,
    val income: String,
    val today_return: Int,
    val name: String,
    val package_amount: String,
    val paid_status: Int,
    val time: Long,
    val rank: String,
    val roi_income: String,
    val scale_amount: String,
    val scale_proft: String,
    val current_self_earning: String,
    val current_team_earning: String,
    val total_team_earning: String,
    val total_self_earning: String,
    val total_withdrawal: String,
    val secret_key: String,
    val sponser_id: String,
    val team: String,
    val user_id: String,
    val walletAddress: String,
    val wallet_address: String,
    val topup_wallet: String,
    val wallet_amount: String
)
