/*
 * One history row with an id, a date and a Currency as strings; every field is a var, so it can
 * change after construction.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.model

data class RecordHistoryModel(var id:String,
                              var date:String,
                              var Currency:String)
