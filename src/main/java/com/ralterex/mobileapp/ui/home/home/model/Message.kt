/*
 * Pairs an integer code with a message string; both are read-only.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class Message(
    val code: Int,
    val msg: String
)
