/*
 * Wraps this package's Data with a status text, a message and an integer success code.
 */
package com.ralterex.mobileapp.ui.onboarding.model.register_otp_model

data class RegisterOTPModel(
    val data: Data,
    val status: String,
    val message: String,
    val success: Int
)
