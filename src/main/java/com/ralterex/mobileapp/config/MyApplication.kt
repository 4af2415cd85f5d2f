/*
 * Holds the running Application in a static field set in onCreate, letting the companion read and
 * write the user id in private shared preferences without a passed Context.
 */
package com.ralterex.mobileapp.config

import android.app.Application
import android.content.Context

import com.android.volley.RequestQueue

class MyApplication : Application() {
    private var mRequestQueue: RequestQueue? = null

    override fun onCreate() {
        super.onCreate()
        mInstance = this
    }

    companion object {
        val TAG = "MyApplication"
        private var mInstance: MyApplication? = null

        @get:Synchronized
        val instance: MyApplication?
            get() = mInstance

        fun getUserID(): String? {
            // Yields an empty string when no id is stored, and throws if called before onCreate.
            return mInstance!!.getSharedPreferences(Constants.MY_PREFS_NAME, Context.MODE_PRIVATE).getString("user_id", "")
        }

        fun setUserID(userId: String) {
            val editor = mInstance!!.getSharedPreferences(Constants.MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
            editor.putString("user_id", userId)
            editor.apply()
        }
    }
}
