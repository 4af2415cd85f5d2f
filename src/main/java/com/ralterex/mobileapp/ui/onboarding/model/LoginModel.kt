/*
 * Wraps the same-package Data record with a message text and an integer success code.
 */
package com.ralterex.mobileapp.ui.onboarding.model

data class LoginModel(
    val data: Data,
    val message: String,
    val success: Int
)
