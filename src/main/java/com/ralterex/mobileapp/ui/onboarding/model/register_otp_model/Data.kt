/*
 * Has the same fields as the onboarding Data class but is a separate type, so the two cannot be
 * used in place of each other.
 */
package com.ralterex.mobileapp.ui.onboarding.model.register_otp_model

data class Data(
    val accessToken: String,
    val email: String,
    val id: Int,
    val roles: List<String>,
    val username: String
)
