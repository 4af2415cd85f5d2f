/*
 * Wraps a Data payload with status text and an integer success value.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class UserDetailModel(
    val `data`: Data,
    val status: String,
    val success: Int
)
