/*
 * Collects an OTP and a new password for the email passed in the launching intent, checks the
 * inputs locally and asks OnBoardingVM to reset the password. onCreate must read the intent and
 * create the view model before it wires the button and the observers, because both use email and
 * onBoardingVM. Results come back two ways: an Rx loading stream toggles the progress bar, and the
 * resetPasswordResponse LiveData reports the outcome, with a dialog that closes the screen on
 * success.
 */
package com.ralterex.mobileapp.ui.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.databinding.ActivityResetPasswordBinding
import com.ralterex.mobileapp.ui.onboarding.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers

class ResetPasswordActivity : BaseActivity() {

    lateinit var binding: ActivityResetPasswordBinding
    private var onBoardingVM: OnBoardingVM? = null

    var email = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getIntents()
        initViews()
        binding.tvResetText.text = "An OTP is sent to your email : $email"
        setOnclickListener()
        responseResetPassword()
    }

    private fun getIntents() {
        // The launching intent must carry an "email" extra; if it is absent the !! throws and the
        // screen never opens.
        email = intent.getStringExtra("email")!!
    }

    private fun initViews() {
        onBoardingVM = ViewModelProvider(this).get(OnBoardingVM::class.java)
    }

    private fun setOnclickListener() {
        binding.btnResetPassword.setOnClickListener {
            val otp = binding.etOTPReset.text.toString().trim()
            val newPassword = binding.etNewPasswordReset.text.toString().trim()
            val confirmPassword = binding.etConfirmPReset.text.toString().trim()

            hideKeyboard(this);

            // Checks run in order and stop at the first failure, so an empty OTP is reported
            // before any password problem; the request is sent only when all of them pass.
            if (otp.isEmpty()) {
                showSnackBar("Enter Valid Email Id")
            } else if (newPassword.isEmpty() || confirmPassword.isEmpty()) {
                showSnackBar("Enter Password")
            } else if (newPassword != confirmPassword) {
                showSnackBar("Password do not match")
            } else {
                onBoardingVM!!.resetPassword(email, otp, newPassword)
            }
        }
    }

    private fun responseResetPassword() {

        // True shows the progress bar and false hides it; the subscription is added to the
        // inherited disposables collection.
        onBoardingVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                if (it) {
                    binding.pbResetPassword.visibility = View.VISIBLE
                } else {
                    binding.pbResetPassword.visibility = View.GONE
                }
            }.let(disposables::add)

        onBoardingVM!!.resetPasswordResponse.observe(this) {

            if (it != null) {
                if (it.success == 1) {
                    // Password reset: confirm with a dialog that closes the screen

                    val builder = AlertDialog.Builder(this)

                    // The dialog cannot be cancelled, so the only way out is Ok, which finishes
                    // the activity.
                    builder.setMessage(it.message)
                        .setCancelable(false)
                        .setPositiveButton(
                            "Ok"
                        ) { dialog, id ->
                            finish()
                        }

                    val alert: AlertDialog = builder.create()
                    alert.setTitle(getString(R.string.app_name))
                    alert.show()
                }

                // Runs for success and failure alike, so on success the server message also
                // appears as a snack bar alongside the dialog.
                showSnackBar("${it.message}")
            }

            // Stop showing loader
            binding.pbResetPassword.visibility = View.GONE
        }
    }


}
