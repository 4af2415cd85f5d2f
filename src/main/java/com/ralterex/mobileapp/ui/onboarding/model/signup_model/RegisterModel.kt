/*
 * Server reply to a registration request: message text plus numeric success flag.
 */
package com.ralterex.mobileapp.ui.onboarding.model.signup_model

data class RegisterModel(val message: String, val success: Int)
