/*
 * Holds a fund transfer reply: a status string and numeric success flag.
 */
package com.ralterex.mobileapp.ui.home.profile.update_address.model

data class TransferFundModel(val status:String,val success:Int)
