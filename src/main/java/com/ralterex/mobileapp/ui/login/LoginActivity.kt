/*
 * Checks the email and password typed on the login screen, sends them to OnBoardingVM.login, and
 * routes the user by the login result. onCreate builds the view and then runs initViews, which
 * creates the session manager and the view model. That order matters because setClickListener and
 * responseLogin both dereference onBoardingVM with !!. A loading stream shows or hides the
 * progress bar. The LiveData result then saves the session and opens MainActivity, opens OTP
 * verification with the email, or shows the server's message.
 */
package com.ralterex.mobileapp.ui.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityLoginBinding
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.onboarding.SignUpActivity
import com.ralterex.mobileapp.ui.onboarding.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    var onBoardingVM: OnBoardingVM? = null
    var token: String = ""
    var name: String = ""
    var email: String = ""
    private var loginVerifyDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setClickListener()
        // Observers are attached once here, so every later call to login reports its result
        // through them.
        responseLogin()
    }

    private fun initViews() {
        sessionManager = SessionManager(this)
        onBoardingVM = ViewModelProvider(this).get(OnBoardingVM::class.java)
    }

    private fun setClickListener() {
        binding.btnLogin.setOnClickListener {
            // The email is validated first, so a bad email hides a missing password; both fields
            // are trimmed before they are checked and sent.
            if (!isValidEmail(binding.etUserName.text.toString().trim()))
                showSnackBar("Enter Valid Email")
            else if (binding.etPasswordLogin.text.toString().trim().isEmpty())
                showSnackBar("Enter Password")
            else
                onBoardingVM!!.login(
                    binding.etUserName.text.toString().trim(),
                    binding.etPasswordLogin.text.toString().trim()
                )

        }

        binding.tvSignUpLogin.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
            // The login screen is finished, so Back from sign-up does not return here, unlike the
            // forgot-password screen below.
            finish()
        }

        binding.tvForgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivty::class.java))
        }
    }

    private fun responseLogin() {
        // The subscription is added to the inherited disposables collection instead of being kept
        // in a field.
        onBoardingVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading)
                    binding.pbLogin.visibility = View.VISIBLE
                else
                    binding.pbLogin.visibility = View.GONE
            }.let(disposables::add)
        onBoardingVM!!.loginResponse.observe(this) {
            if (it != null) {
                // The success code selects the branch: 1 means logged in, 2 means OTP is required,
                // and any other value shows the message.
                when (it.success) {
                    //login Sucessfull
                    1 -> {
                        name = it.data.username + ""
                        email = it.data.email
                        token = it.data.accessToken
                        sessionManager!!.createLoginSession(name, email, token)
                        loginVerifyDialog?.dismiss()
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                    //login OTP verification required
                    2 -> {
                        // The OTP screen receives the trimmed email as typed, not a value from the
                        // response.
                        val intent = Intent(this, OTPActivity::class.java)
                        startActivity(
                            intent.putExtra(
                                "email",
                                binding.etUserName.text.toString().trim()
                            )
                        )
                        finish()
                    }
                    else -> {
                        showSnackBar(it.message)
                    }
                }
            }
            // The bar is hidden on every emission, including null, whatever the loading stream
            // last reported.
            binding.pbLogin.visibility = View.GONE
        }
    }
}
