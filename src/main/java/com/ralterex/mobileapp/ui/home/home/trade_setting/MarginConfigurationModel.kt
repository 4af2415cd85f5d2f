/*
 * Holds one margin call row: its label, percentage and time value.
 */
package com.ralterex.mobileapp.ui.home.home.trade_setting

data class MarginConfigurationModel(var cellPosition: String,var marginPercentage : Float,var marginTime :Int) {
}
