/*
 * Level-counting response body. The screen shows members only when success is 1.
 */
package com.ralterex.mobileapp.ui.home.profile.check_lebel_team.model

data class LevelCountingModel(
    val members: List<Member>,
    val status: String,
    val success: Int
)
