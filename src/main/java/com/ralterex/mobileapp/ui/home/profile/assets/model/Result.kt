/*
 * Leaf of the nested response: address, amount, confirms_needed and the URLs are all strings, and
 * only timeout is typed as an Int.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model

data class Result(
    val address: String,
    val amount: String,
    val checkout_url: String,
    val confirms_needed: String,
    val qrcode_url: String,
    val status_url: String,
    val timeout: Int,
    val txn_id: String
)
