/*
 * Holds one distributed profit row: a position label and its percentage.
 */
package com.ralterex.mobileapp.ui.home.home.trade_setting.model

data class DistributedProfitModel(
    var position: String,
    var percentage: Float,
)
