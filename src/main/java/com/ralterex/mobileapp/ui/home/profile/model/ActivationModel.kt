/*
 * Pairs a text message with an integer success code, nothing more.
 */
package com.ralterex.mobileapp.ui.home.profile.model

data class ActivationModel(
    val message: String,
    val success: Int
)
