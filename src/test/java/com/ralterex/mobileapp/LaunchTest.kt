/*
 * Launches the app from its splash screen and checks where each session state leads. With no
 * session it goes to LoginActivity, and a known token refreshes the stored profile and opens
 * MainActivity. A newer app version shows the update dialog, a version reply lacking the version
 * still reaches MainActivity, and an unknown token ends the session.
 */
package com.ralterex.mobileapp

import android.widget.TextView
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Test

class LaunchTest : AppTest() {
    @Test
    fun notLoggedInOpensLoginAfterThreeSeconds() {
        phone.launch()
        assertTrue(phone.top is SplashScreenActivity)
        // Still the splash screen after 2.5 seconds and LoginActivity within two more, so the
        // switch must fall between 2.5 and 4.5 seconds.
        phone.pass(2500)
        assertTrue(phone.top is SplashScreenActivity)
        assertTrue(phone.waitFor(2000) { phone.top is LoginActivity })
    }

    @Test
    fun loggedInLoadsTheProfileAndOpensMain() {
        val userId = loggedIn(name = "Ann")
        // The name changes on the server after the session stored the old one, so the firstName
        // check proves that launch reloaded the profile.
        post("user/update_profile", "name" to "Ann Lee", token = SessionManager(phone.app).accessToken)
        phone.launch()
        assertTrue(phone.waitFor { phone.top is MainActivity })
        assertEquals("Ann Lee", SessionManager(phone.app).firstName)
        assertEquals(userId, com.ralterex.mobileapp.config.MyApplication.getUserID())
    }

    @Test
    fun newerVersionShowsTheUpdateDialog() {
        loggedIn()
        backend.appVersion = 5
        phone.launch()
        assertTrue(phone.waitFor { phone.dialogs().isNotEmpty() })
        phone.tap("tvUpdateProject")
        // The update tap opens an outside intent whose link ends with the app's own package id.
        assertTrue(phone.outsideIntents.last().data.toString().endsWith("id=com.ralterex.mobileapp"))
        phone.tap("tvCancelUpdate")
        assertTrue(phone.waitFor { phone.stack.isEmpty() || phone.top.isFinishing })
    }

    @Test
    fun aVersionReplyWithoutItsVersionGoesOnAsAFailedCheck() {
        loggedIn()
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Only the version call gets an answer, and its body has success but no version field;
            // every other path gets 404, and the system property points the app at this server
            // before launch.
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("app_version"))
                MockResponse().setBody("{\"success\":\"1\"}") else MockResponse().setResponseCode(404)
        }
        System.setProperty("ralterex.api_url", server.url("/api/").toString())
        phone.launch()
        assertTrue(phone.waitFor { phone.top is MainActivity })
        server.shutdown()
    }

    @Test
    fun unknownTokenLogsOut() {
        SessionManager(phone.app).createLoginSession("Ann", "ann@example.com", "no-such-token")
        phone.launch()
        assertTrue(phone.waitFor { phone.top is LoginActivity })
        assertFalse(SessionManager(phone.app).isLoggedIn)
    }
}
