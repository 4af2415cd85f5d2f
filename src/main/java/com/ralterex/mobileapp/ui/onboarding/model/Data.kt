/*
 * Immutable record holding an access token, email, numeric id, role names and username.
 */
package com.ralterex.mobileapp.ui.onboarding.model

data class Data(
    val accessToken: String,
    val email: String,
    val id: Int,
    val roles: List<String>,
    val username: String
)
