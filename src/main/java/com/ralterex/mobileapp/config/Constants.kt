package com.ralterex.mobileapp.config

object Constants {
    const val Android = "2"  // 2 = Android

    /**
     * A single prefs file shared by all settings properties in BaseActivity.
     */
    const val MY_PREFS_NAME: String = "zit_robot_prefs"
    const val DAILY_MINING_INCOME: String = "Daily Mining Income"
    const val MINING_LEVEL_INCOME: String = "Mining Level Income"
    const val DATE_FORMAT: String = "dd-MMM-yyyy"
    const val TIME_FORMAT: String = "hh:mm a"
    /**
     * Date and time joined by one space, with a 12-hour clock and an AM/PM marker.
     */
    const val DATE_TIME_FORMAT: String = "$DATE_FORMAT $TIME_FORMAT"
    /**
     * Milliseconds with a literal T and no time zone field.
     */
    const val DEFAULT_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSS"
}
