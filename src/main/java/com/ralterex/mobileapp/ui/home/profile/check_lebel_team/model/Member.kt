/*
 * One level row. An active_status of "1" marks it eligible.
 */
package com.ralterex.mobileapp.ui.home.profile.check_lebel_team.model

data class Member(
    val active_status: String,
    val level: String,
    val team: Team
)
