/*
 * Flat response where status is a String and success is an Int, the reverse of the Int status used
 * in the nested models.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model

data class SubmitPaymentRequestModel(
    val status: String,
    val success: Int
)
