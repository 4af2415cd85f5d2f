/*
 * Holds a user detail update reply: a message and numeric success flag.
 */
package com.ralterex.mobileapp.ui.home.profile.update_address.model

data class UpdateUserDetailModel(val message:String,val success: Int)
