/*
 * Ticket-list response holding a message, a success code and the tickets.
 */
package com.ralterex.mobileapp.ui.home.profile.tickets.model

data class OpenTicketModel(
    val message: String,
    val success: Int,
    val tickets: List<Ticket>
)
