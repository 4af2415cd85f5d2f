/*
 * Runs the OTP screen: it reads the email extra, wires four boxes that advance focus and submit
 * the joined code once the last box is filled, and lets the user ask for a new code. responseOTP
 * observes the view model's loading stream, the verify result and the resend result; a successful
 * verify stores the session and replaces this screen with MainActivity.
 */
package com.ralterex.mobileapp.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.GenericKeyEvent
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityPinBinding
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.onboarding.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Verifies the 4-digit OTP mailed after sign-up or after a log-in that needs verification. The
 * screen needs an "email" extra.
 */
class OTPActivity : BaseActivity() {
    private lateinit var binding: ActivityPinBinding
    var onBoardingVM: OnBoardingVM? = null
    var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the extra is missing, so callers must always pass it.
        email = intent.getStringExtra("email")!!
        sessionManager = SessionManager(this)
        onBoardingVM = ViewModelProvider(this).get(OnBoardingVM::class.java)
        binding.tvTestOtp.text = "Enter the OTP sent to $email"
        setOtpBoxes()
        binding.btnResentOtp.setOnClickListener { onBoardingVM!!.getOTP(email) }
        responseOTP()
    }

    private fun setOtpBoxes() {
        val boxes = arrayOf(binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4)
        for (i in boxes.indices) {
            // Each box after the first gets its predecessor; the first gets null.
            boxes[i].setOnKeyListener(GenericKeyEvent(boxes[i], if (i > 0) boxes[i - 1] else null))
            boxes[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Clearing a box does nothing here, so deleting neither moves focus nor
                    // submits.
                    if (s.isNullOrEmpty()) return
                    if (i < boxes.size - 1) {
                        boxes[i + 1].requestFocus()
                    } else {
                        // For example boxes 1, 2, 3 and a 4 just typed in the last join to 1234,
                        // length 4, so verifyOTP runs; with the second box empty the join is 134
                        // and nothing is sent.
                        val otp = boxes.joinToString("") { it.text.toString() }
                        if (otp.length == boxes.size) onBoardingVM!!.verifyOTP(email, otp)
                    }
                }
            })
        }
    }

    private fun responseOTP() {
        // The progress bar follows the view model's loading flag; the subscription goes into the
        // inherited disposables.
        onBoardingVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { b: Boolean ->
                binding.pbPin.visibility = if (b) View.VISIBLE else View.GONE
            }.let(disposables::add)
        onBoardingVM!!.registerOTPResponse.observe(this) {
            if (it != null) {
                if (it.success == 1) {
                    sessionManager!!.createLoginSession(it.data.username + "", it.data.email, it.data.accessToken)
                    startActivity(Intent(this, MainActivity::class.java))
                    // finish keeps the OTP screen off the back stack behind MainActivity.
                    finish()
                } else {
                    showSnackBar(it.message)
                }
            }
            // Hidden on every emission, null included.
            binding.pbPin.visibility = View.GONE
        }
        onBoardingVM!!.otpResponse.observe(this) {
            if (it != null) showSnackBar(it.message)
            binding.pbPin.visibility = View.GONE
        }
    }
}
