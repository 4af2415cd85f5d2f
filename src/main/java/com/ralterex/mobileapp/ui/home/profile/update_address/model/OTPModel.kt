/*
 * Holds an OTP request reply: a server message and numeric success flag.
 */
package com.ralterex.mobileapp.ui.home.profile.update_address.model

data class OTPModel(val message:String,val success:Int)
