/*
 * Result of the ticket-creation call: message, status text and success code.
 */
package com.ralterex.mobileapp.ui.home.profile.tickets.model

data class CreateTicketModel(
    val message: String,
    val status: String,
    val success: Int
)
