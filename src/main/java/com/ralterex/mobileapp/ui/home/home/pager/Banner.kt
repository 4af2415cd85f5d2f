/*
 * One banner entry; its image string is joined to a base URL.
 */
package com.ralterex.mobileapp.ui.home.home.pager

data class Banner(
    val caption: Any,
    val createdAt: Any,
    val id: Int,
    val image: String,
    val updatedAt: Any
)
