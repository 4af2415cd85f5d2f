package com.ralterex.mobileapp

import android.content.Intent
import com.ralterex.mobileapp.config.MyApplication
import com.ralterex.mobileapp.config.SessionManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.BackendStub
import stubs.Phone
import java.util.Locale

/** Each test runs the app on a fresh phone against a fresh backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
abstract class AppTest {
    lateinit var backend: BackendStub
    lateinit var phone: Phone
    private val locale = Locale.getDefault()

    @Before
    fun boot() {
        backend = BackendStub().start()
        phone = Phone(backend)
    }

    @After
    fun shutDown() {
        backend.shutdown()
        Locale.setDefault(locale)
    }

    /** Whether the screen comes to show [text] (a snackbar, a label, a dialog) within ten seconds. */
    fun shows(text: String) = phone.waitFor { phone.find(text) != null }.also { if (!it) print(phone.screen()) }

    /** The access token of the session open on the phone. */
    val token: String get() = SessionManager(phone.app).accessToken!!

    /** The logged-in user's profile as the backend answers it. */
    fun profile() = post("user/profile", token = token).getJSONObject("data")

    /** Starts an activity of the app with string extras, as Android starts it. */
    fun open(cls: Class<*>, vararg extras: Pair<String, String>) =
        phone.start(Intent(phone.app, cls).apply { extras.forEach { putExtra(it.first, it.second) } })

    /** Posts a form to the backend as the app does, for setting the scene; returns the JSON reply. */
    fun post(path: String, vararg fields: Pair<String, String>, token: String? = null): JSONObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.apiUrl + path).post(form)
        if (token != null) request.header("x-access-token", token)
        OkHttpClient().newCall(request.build()).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** Signs up and verifies an account; returns its access token. */
    fun account(email: String, password: String = "secret1", name: String = "Ann", sponsor: String = ""): String {
        post("auth/signup", "email" to email, "name" to name, "phone" to "5550100", "password" to password, "sponser_id" to sponsor)
        return post("auth/verify", "email" to email, "otp" to backend.lastOtp(email)!!)
            .getJSONObject("data").getString("accessToken")
    }

    /** An account with the session open on the phone, as after a log-in; returns its user id. */
    fun loggedIn(email: String = "ann@example.com", name: String = "Ann", sponsor: String = ""): String {
        val token = account(email, name = name, sponsor = sponsor)
        SessionManager(phone.app).createLoginSession(name, email, token)
        val userId = backend.userId(email)!!
        MyApplication.setUserID(userId)
        return userId
    }
}
