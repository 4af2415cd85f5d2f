/*
 * Immutable value pairing a name and status text with an integer success code.
 */
package com.ralterex.mobileapp.ui.onboarding.model

data class CheckSponsorModel(
    val name: String,
    val status: String,
    val success: Int
)
