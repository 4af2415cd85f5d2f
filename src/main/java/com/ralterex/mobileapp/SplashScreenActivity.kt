/*
 * Runs the start-up check and sends the user to login or to the main screen. A logged-out user
 * reaches LoginActivity after a 3-second delay, with no network calls. A logged-in user goes
 * through three asynchronous steps: first the messaging token is fetched, then the server's app
 * version is checked, then the user's details are requested through HomeVM. The details come back
 * to the observer that onCreate registers, and that observer decides the next screen. The version
 * check either shows a blocking update dialog or calls login(). It calls login() on every failure
 * path too: a network error, a success flag other than "1", or a JSON error.
 */
package com.ralterex.mobileapp

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.messaging.FirebaseMessaging
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.MyApplication
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivitySplashBinding
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import com.ralterex.mobileapp.ui.login.LoginActivity
import org.json.JSONException
import org.json.JSONObject

class SplashScreenActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding
    private var homeVM: HomeVM? = null
    var changeVersionDialog: Dialog? = null
    var fcmToken = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        sessionManager = SessionManager(this)
        if (SessionManager(this).isLoggedIn) {
            // The token task completes asynchronously, and getAppVersion runs only from its
            // listener. The version request therefore waits for the token whether the fetch
            // succeeded or failed.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    fcmToken = ""
                    getAppVersion()
                    return@addOnCompleteListener
                }
                val token = task.result
                fcmToken = token.toString()
                getAppVersion()
            }
            // The detail observer is registered here in onCreate, while the token and version
            // requests are still pending. Its callback starts only after login() asks HomeVM for
            // the details.
            responseUserDetail()
        } else {
            // The logged-out path skips the version check. finish() removes the splash screen, so
            // going back from the login screen does not return here.
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(Intent(this@SplashScreenActivity, LoginActivity::class.java))
                finish()
            }, 3000)
        }

    }

    private fun initViews() {
        homeVM = ViewModelProvider(this)[HomeVM::class.java]

    }

    private fun getAppVersion() {
        val jsonObjReq: StringRequest = object : StringRequest(
            Method.GET, Constants.API_URL + "app_version",
            Response.Listener { response ->
                try {
                    Log.e("response", response)
                    val jsonObject = JSONObject(response)
                    // getString also turns a numeric value into text, so both 1 and "1" pass this
                    // check.
                    if (jsonObject.getString("success") == "1") {
                        val apiVersion = jsonObject.getInt("version")
                        val currentVersion = BuildConfig.VERSION_CODE
                        Log.e("response","${apiVersion}______${currentVersion}")
                        // If the server sends version 12, a build with VERSION_CODE 12 or 13 goes
                        // on to login(). VERSION_CODE 11 gets the update dialog and never requests
                        // user details.
                        if (currentVersion >= apiVersion) {
                            login()
                        } else {
                            showUpdateAlertDialog()
                        }
                    } else {
                        login()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A reply without the expected fields goes on as a failed check does.
                    login()
                }
            },
            Response.ErrorListener { error -> login() }) {
        }
        val requestQueue = Volley.newRequestQueue(this)
        requestQueue.add(jsonObjReq)
        // The request waits up to 40000 ms per attempt and allows one retry with a backoff
        // multiplier of 1.
        jsonObjReq.retryPolicy = DefaultRetryPolicy(
            40000, 1, 1f
        )
    }

    /**
     * Sends the stored access token, an empty string and Constants.Android to HomeVM. The reply
     * reaches the observer set up in responseUserDetail, so homeVM must already be set by
     * initViews.
     */
    private fun login() {
        homeVM!!.getUserDetail(this@SplashScreenActivity,
            SessionManager(this).accessToken.toString(),

            "",
            Constants.Android
        )
    }

    private fun responseUserDetail() {
        homeVM!!.getUserDetailResponse.observe(this) { model ->
            if (model != null) {
                // With success 1, the name and user id are stored before MainActivity opens. With
                // any other value, the user is logged out and this screen is not finished here. A
                // null model still opens MainActivity.
                if (model.success == 1) {
                    sessionManager!!.updateUserName(model.data.name)
                    MyApplication.setUserID(model.data.user_id)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    sessionManager!!.logoutUser()
                }
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()

            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it ends only through its two buttons. The update button
     * opens the store app's page for this package. If no activity handles the market URI, it opens
     * the web page instead, and the dialog stays up. The cancel button dismisses the dialog and
     * finishes this activity without calling login().
     */
    private fun showUpdateAlertDialog() {
        changeVersionDialog = Dialog(this)
        changeVersionDialog!!.setContentView(R.layout.dialog_update)
        changeVersionDialog!!.setTitle("New Version Available")
        changeVersionDialog!!.setCancelable(false)
        val tvUpdateProject = changeVersionDialog!!.findViewById<TextView>(R.id.tvUpdateProject)
        val tvCancelUpdate = changeVersionDialog!!.findViewById<TextView>(R.id.tvCancelUpdate)
        tvUpdateProject.setOnClickListener { //update application
            val packageName = packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
        tvCancelUpdate.setOnClickListener {
            changeVersionDialog!!.dismiss()
            finish()
        }
        if (changeVersionDialog != null) {
            if (!changeVersionDialog!!.isShowing) {
                changeVersionDialog!!.show()
            }
        }
    }

}
