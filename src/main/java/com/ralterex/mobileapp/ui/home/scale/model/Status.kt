package com.ralterex.mobileapp.ui.home.scale.model

/**
 * Nested status block of RoiStatusModel; ScaleNowActivity reads none of its fields.
 */
data class Status(
    val differance_time: Int,
    val nowtime: String,
    val roi_time: String
)
