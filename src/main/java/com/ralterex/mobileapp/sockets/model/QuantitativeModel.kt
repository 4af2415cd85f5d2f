/*
 * Holds a balance reply: the balance as text, a message and a success code.
 */
package com.ralterex.mobileapp.sockets.model

data class QuantitativeModel(
    val balance: String,
    val message: String,
    val success: Int
)
