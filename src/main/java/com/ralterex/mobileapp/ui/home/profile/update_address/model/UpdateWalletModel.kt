/*
 * Holds a wallet update reply: a message, otp_time and numeric success flag.
 */
package com.ralterex.mobileapp.ui.home.profile.update_address.model

data class UpdateWalletModel(val message:String,val otp_time:Int,val success: Int)
