/*
 * Innermost wrapper, holding an error string beside the Result with the address, amount and URL
 * fields.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model

data class DataX(
    val error: String,
    val result: Result
)
