/*
 * Pairs a strategy name with a selection flag; both are var, so instances can change after
 * creation.
 */
package com.ralterex.mobileapp.ui.home.home.model

data class StrategyModel(var name : String,var isSelected : Boolean)
