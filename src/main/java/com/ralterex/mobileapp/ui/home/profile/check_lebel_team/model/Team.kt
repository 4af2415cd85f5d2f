/*
 * Nested team data for a member. The adapter reads only its team field.
 */
package com.ralterex.mobileapp.ui.home.profile.check_lebel_team.model

data class Team(
    val level: String,
    val team: String
)
