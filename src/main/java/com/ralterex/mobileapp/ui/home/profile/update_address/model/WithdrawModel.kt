/*
 * Holds a withdrawal reply: a status string and numeric success flag.
 */
package com.ralterex.mobileapp.ui.home.profile.update_address.model

data class WithdrawModel(val status:String,val success:Int)
