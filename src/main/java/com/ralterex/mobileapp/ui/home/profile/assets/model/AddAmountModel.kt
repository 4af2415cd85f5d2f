/*
 * Top of a nested response: a Data payload plus a message and an Int status.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model

data class AddAmountModel(
    val data: Data,
    val message: String,
    val status: Int
)
