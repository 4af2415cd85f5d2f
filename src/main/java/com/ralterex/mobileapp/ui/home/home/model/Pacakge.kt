/*
 * Holds one package entry: amount kept as text, integer id, and two timestamp strings.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class Pacakge(
    val amount: String,
    val createdAt: String,
    val id: Int,
    val updatedAt: String
)
