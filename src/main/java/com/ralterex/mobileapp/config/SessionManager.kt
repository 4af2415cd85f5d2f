package com.ralterex.mobileapp.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.ralterex.mobileapp.ui.login.LoginActivity

/**
 * SessionManager: Its a simple class to use the SharedPreferences variable for Session
 */
class SessionManager
(// Context
        private val _context: Context) {
    // Shared Preferences
    private val pref: SharedPreferences = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
    // Editor for Shared preferences
    private val editor: SharedPreferences.Editor = pref.edit()
    // Key for the login state
    private val IS_LOGIN = "IsLoggedIn"

    // A null argument removes that key, so its getter then returns null.
    fun createLoginSession(first_name: String?, email: String?, accessToken: String?) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true)
        editor.putString(KEY_NAME, first_name)
        editor.putString(KEY_EMAIL, email)
        editor.putString(ACCESS_TOKEN, accessToken)
        // commit changes
        editor.apply()
    }

    // The one editor is shared by all methods, so apply also writes anything put earlier but not
    // yet applied.
    fun updateUserName(name:String?) {
        editor.putString(KEY_NAME, name)
        editor.apply()
    }
    // Each getter rebuilds the whole map from pref and reads one key; an absent key gives null.
    val firstName: String?
        get() = getUserDetails()[KEY_NAME]
    val email: String?
        get() = getUserDetails()[KEY_EMAIL]
    val accessToken: String?
        get() = getUserDetails()[ACCESS_TOKEN]

    /**
     * Get stored session data
     */
    fun getUserDetails(): HashMap<String, String?> {
        val user = HashMap<String, String?>()
        // user name
        user[KEY_NAME] = pref.getString(KEY_NAME, null)
        // user email id
        user[KEY_EMAIL] = pref.getString(KEY_EMAIL, null)
        //aceessToken
        user[ACCESS_TOKEN] = pref.getString(ACCESS_TOKEN, null)
        // return user
        return user
    }

    /**
     * Clear session details
     */
    fun logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear()
        // commit writes synchronously, so the cleared session is stored before the login screen
        // opens. The cast below makes logoutUser throw ClassCastException unless _context is an
        // Activity.
        editor.commit()
        // After logout redirect user to Loing Activity
        val i = Intent(_context, LoginActivity::class.java)
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A new task in place of the old one, so no earlier screen stays behind Login
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Staring Login Activity
        _context.startActivity(i)
        (_context as Activity).finish()
    }

    /**
     * Quick check for login
     */
    // Get Login State
    val isLoggedIn: Boolean
        get() = pref.getBoolean(IS_LOGIN, false)

    // PRIVATE_MODE 0 is the value of Context.MODE_PRIVATE. PREF_NAME differs from MyApplication's
    // file, so logoutUser never clears user_id.
    companion object {
        // Sharedpref file name
        private const val PREF_NAME = "ZitRobotPref"
        // All Shared Preferences Keys
        const val KEY_NAME = "first_name"
        // Email address (make variable public to access from outside)
        const val KEY_EMAIL = "email"
        const val ACCESS_TOKEN = "access_token"
        // Shared pref mode
        private const val PRIVATE_MODE = 0
    }

}
