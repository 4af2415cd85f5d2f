/*
 * Reset-password reply: a message to display and a success code, checked against 1.
 */
package com.ralterex.mobileapp.ui.login.model

data class ResetPasswordModel(
	val message: String,
	val success: Int
)
