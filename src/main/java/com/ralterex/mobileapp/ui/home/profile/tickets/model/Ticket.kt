/*
 * One ticket's fields as the list responses deliver them and the adapter's rows show them.
 */
package com.ralterex.mobileapp.ui.home.profile.tickets.model

data class Ticket(
    val createdAt: String,
    val id: Int,
    val message: String,
    val remarks: Any,
    val status: Int,
    val subject: String,
    val updatedAt: String,
    val user_id: String
)
