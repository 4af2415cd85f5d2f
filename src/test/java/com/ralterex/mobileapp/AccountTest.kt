/*
 * Drives the account screens end to end against the backend: log-in, sign-up, OTP entry and the
 * forgot and reset password flow. Each test seeds accounts through the AppTest helpers or
 * signUpOnly, opens one activity, then taps and types into views by id. It asserts on the messages
 * shown, on the activity left on top and on what the backend or SessionManager then holds.
 * Validation messages are checked one at a time, each input fixed before the next tap, so the
 * order of the steps follows the order in which the screens check their fields.
 */
package com.ralterex.mobileapp

import android.view.KeyEvent
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.login.ForgotPasswordActivty
import com.ralterex.mobileapp.ui.login.LoginActivity
import com.ralterex.mobileapp.ui.login.OTPActivity
import com.ralterex.mobileapp.ui.login.ResetPasswordActivity
import com.ralterex.mobileapp.ui.onboarding.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest : AppTest() {
    /**
     * Signs up without verifying, so the account exists but has no session, and backend.lastOtp
     * still holds its code.
     */
    private fun signUpOnly(email: String) =
        post("auth/signup", "email" to email, "name" to "Bob", "phone" to "5550101", "password" to "secret1", "sponser_id" to "")

    @Test
    fun logIn() {
        account("ann@example.com")
        signUpOnly("bob@example.com")
        open(LoginActivity::class.java)
        phone.tap("btnLogin")
        assertTrue(shows("Enter Valid Email"))
        phone.type("etUserName", "ann@example.com")
        phone.tap("btnLogin")
        assertTrue(shows("Enter Password"))
        phone.type("etPasswordLogin", "wrong")
        phone.tap("btnLogin")
        // The expected error is whatever the backend answers to the same wrong credentials, so the
        // test does not depend on its wording.
        assertTrue(shows(post("auth/signin", "email" to "ann@example.com", "password" to "wrong").getString("message")))
        phone.type("etPasswordLogin", "secret1")
        phone.tap("btnLogin")
        assertTrue(phone.waitFor { phone.top is MainActivity })
        assertTrue(SessionManager(phone.app).isLoggedIn)

        // An account that signed up but never verified does not reach MainActivity: log-in hands
        // it to OTPActivity with its email as an extra.
        open(LoginActivity::class.java)
        phone.type("etUserName", "bob@example.com")
        phone.type("etPasswordLogin", "secret1")
        phone.tap("btnLogin")
        assertTrue(phone.waitFor { phone.top is OTPActivity })
        assertEquals("bob@example.com", phone.top.intent.getStringExtra("email"))
    }

    @Test
    fun signUp() {
        val sponsor = loggedIn(name = "Ann")
        open(SignUpActivity::class.java)
        val steps = listOf(
            "Enter Valid Email" to { phone.type("etEmailSignup", "cy@example.com") },
            "Enter Name" to { phone.type("etNameSignup", "Cy") },
            "Enter Phone" to { phone.type("etPhoneSignup", "5550102") },
            "Enter Password" to { phone.type("etPasswordSignup", "secret1"); phone.type("etConfirmPassword", "other") },
            "Password do not matched" to { phone.type("etConfirmPassword", "secret1") },
            "Please Accept Terms and Condition" to { phone.tap("cbAgreeSignup") },
        )
        // Each tap should surface the message of the first field still wrong, and the fix then
        // clears it so the next tap reaches the next check; the message also serves as the
        // assertion text when one fails.
        for ((message, fix) in steps) {
            phone.tap("btnSignUp")
            assertTrue(message, shows(message))
            fix()
        }
        phone.type("etReferralId", sponsor)
        assertTrue(shows("Sponsor: Ann"))
        phone.type("etReferralId", "RX00000")
        assertTrue(phone.waitFor { phone.find("tvSponsorName") == null })
        phone.type("etReferralId", sponsor)
        phone.tap("btnSignUp")
        assertTrue(phone.waitFor { phone.top is OTPActivity })
        assertEquals("cy@example.com", phone.top.intent.getStringExtra("email"))
        assertTrue(backend.lastOtp("cy@example.com") != null)
    }

    @Test
    fun verifyOtp() {
        signUpOnly("bob@example.com")
        open(OTPActivity::class.java, "email" to "bob@example.com")
        // Deleting in the empty third box should clear the second one, so the DEL key steps back
        // through the boxes.
        phone.type("etOtp1", "1")
        phone.type("etOtp2", "2")
        phone.key("etOtp3", KeyEvent.KEYCODE_DEL)
        assertEquals("", phone.text("etOtp2"))
        val code = backend.lastOtp("bob@example.com")!!
        // Picks four digits that cannot equal the real code: 0000, unless the code is 0000, in
        // which case 1111.
        val wrong = if (code == "0000") "1111" else "0000"
        // Digit i goes into box etOtp{i+1}, and no button is tapped: the code is checked once the
        // boxes are filled.
        wrong.forEachIndexed { i, c -> phone.type("etOtp${i + 1}", c.toString()) }
        assertTrue(shows("Invalid or expired OTP"))
        assertTrue(phone.top is OTPActivity)
        phone.tap("btnResentOtp")
        // Two mails are expected, the one sent at sign-up and the one from Resend; the fresh code
        // is read only after the second arrives.
        assertTrue(phone.waitFor { backend.mails.size == 2 })
        val fresh = backend.lastOtp("bob@example.com")!!
        fresh.forEachIndexed { i, c -> phone.type("etOtp${i + 1}", c.toString()) }
        assertTrue(phone.waitFor { phone.top is MainActivity })
        assertEquals("bob@example.com", SessionManager(phone.app).email)
    }

    @Test
    fun forgotAndResetPassword() {
        account("ann@example.com")
        open(ForgotPasswordActivty::class.java)
        phone.type("etEmailForgotPassword", "not-an-email")
        phone.tap("btnForgotPassword")
        assertTrue(shows("Enter Valid Email Id"))
        phone.type("etEmailForgotPassword", "ann@example.com")
        phone.tap("btnForgotPassword")
        assertTrue(phone.waitFor { phone.top is ResetPasswordActivity })
        val otp = backend.lastOtp("ann@example.com")!!

        // With the OTP still empty, the reset screen answers with the same email message as the
        // forgot screen.
        phone.tap("btnResetPassword")
        assertTrue(shows("Enter Valid Email Id"))
        phone.type("etOTPReset", otp)
        phone.tap("btnResetPassword")
        assertTrue(shows("Enter Password"))
        phone.type("etNewPasswordReset", "newpass1")
        phone.type("etConfirmPReset", "newpass2")
        phone.tap("btnResetPassword")
        assertTrue(shows("Password do not match"))
        phone.type("etConfirmPReset", "newpass1")
        phone.tap("btnResetPassword")
        assertTrue(phone.waitFor { phone.dialogs().isNotEmpty() })
        phone.tap("Ok")
        assertTrue(phone.waitFor { phone.stack.isEmpty() })
        // The new password signs in and the old one no longer does.
        assertEquals(1, post("auth/signin", "email" to "ann@example.com", "password" to "newpass1").getInt("success"))
        assertNotEquals(1, post("auth/signin", "email" to "ann@example.com", "password" to "secret1").getInt("success"))
    }
}
