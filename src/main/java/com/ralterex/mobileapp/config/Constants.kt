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

    /**
     * The addresses the app talks to. Each is a setting (a system property) whose default is the
     * address of the live service, so a test or the device stand-in can point it elsewhere.
     */
    val API_URL: String get() = System.getProperty("ralterex.api_url", "http://203.0.113.21:3100/api/")
    val BANNER_URL: String get() = System.getProperty("ralterex.banner_url", "http://203.0.113.10/uploads/")
    val PORTAL_URL: String get() = System.getProperty("ralterex.portal_url", "https://portal.example/Site/Main/user_details/")
    val STREAM_URL: String get() = System.getProperty("ralterex.stream_url", "wss://stream.binance.com:9443/ws/")
}
