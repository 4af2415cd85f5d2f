/*
 * Wraps a list of Pacakge entries with a status string and integer success value.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class PackagesModel(
    val pacakges: List<Pacakge>,
    val status: String,
    val success: Int
)
