package com.ralterex.mobileapp.ui.home.scale.model

/**
 * Reply to the ROI status check; success 0 shows timer in a dialog.
 */
data class RoiStatusModel(
    val status: Status,
    val success: Int,
    val timer: String
)
