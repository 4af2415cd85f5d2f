/*
 * Wraps the banner list with a message and a success code.
 */
package com.ralterex.mobileapp.ui.home.home.pager

data class HomeBannerModel(
    val Banners: List<Banner>,
    val message: String,
    val success: Int
)
