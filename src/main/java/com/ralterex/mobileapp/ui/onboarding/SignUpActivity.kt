/*
 * Collects sign-up details, checks them on the device, and passes them to OnBoardingVM, whose
 * results come back through streams that onCreate subscribes to. The referral field can be filled
 * from the Play install referrer, and its value is looked up as a sponsor while the user types. A
 * successful registration opens OTPActivity with the entered email, and the server's message is
 * shown either way. onBoardingVM is dereferenced with !! everywhere, so initViews must run before
 * any listener or observer is set up.
 */
package com.ralterex.mobileapp.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivitySignUpBinding
import com.ralterex.mobileapp.ui.login.LoginActivity
import com.ralterex.mobileapp.ui.login.OTPActivity
import com.ralterex.mobileapp.ui.onboarding.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers

class SignUpActivity : BaseActivity() {

    lateinit var binding: ActivitySignUpBinding
    var onBoardingVM: OnBoardingVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initViews must stay first, because the later calls use onBoardingVM with !! and would
        // throw a NullPointerException if it were still null.
        initViews()
        setClickListener()
        responseSignup()
        responseCheckSponsor()
        // Runs after the TextWatcher is registered, so a referrer id put into etReferralId here
        // can also start a sponsor lookup if it is longer than 3 characters.
        setReferralClient()

    }

    private fun initViews() {
        sessionManager = SessionManager(this)
        onBoardingVM = ViewModelProvider(this)[OnBoardingVM::class.java]

    }

    private fun setClickListener() {
        binding.btnSignUp.setOnClickListener {
            // Only the first failing check is reported. For example, with both the email and the
            // name empty, only "Enter Valid Email" is shown. Both password fields are trimmed
            // before they are compared, so "abc " matches "abc".
            when {
                !isValidEmail(binding.etEmailSignup.text.toString().trim()) -> {
                    showSnackBar("Enter Valid Email")
                }
                binding.etNameSignup.text.toString().trim().isEmpty() -> {
                    showSnackBar("Enter Name")
                }
                binding.etPhoneSignup.text.toString().trim().isEmpty() -> {
                    showSnackBar("Enter Phone")
                }
                binding.etPasswordSignup.text.toString().trim().isEmpty() || binding.etConfirmPassword.text.toString().trim().isEmpty() -> {
                    showSnackBar("Enter Password")
                }
                binding.etPasswordSignup.text.toString().trim() != binding.etConfirmPassword.text.toString().trim() -> {
                    showSnackBar("Password do not matched")
                }
                !binding.cbAgreeSignup.isChecked -> {
                    showSnackBar("Please Accept Terms and Condition")
                }
                else -> {
                    // The referral id is sent even when it is empty, because no branch above
                    // checks it.
                    onBoardingVM!!.register(
                        binding.etEmailSignup.text.toString().trim(),
                        binding.etNameSignup.text.toString().trim(),
                        binding.etPhoneSignup.text.toString().trim(),
                        binding.etPasswordSignup.text.toString().trim(),
                        binding.etReferralId.text.toString().trim()
                    )
                }
            }
        }

        // finish() closes the sign-up screen so Login replaces it instead of stacking on top of
        // it.
        binding.tvLoginSignUp.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

        binding.etReferralId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit that leaves 4 or more characters starts a lookup, so typing "ABCDE"
                // calls checkSponsor twice, once for "ABCD" and once for "ABCDE". Text shortened
                // to 3 characters or fewer leaves any sponsor name already shown in place.
                if (s.toString().length > 3) {
                    onBoardingVM!!.checkSponsor(binding.etReferralId.text.toString().trim())
                }
            }
        })
    }

    private fun setReferralClient() {

        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    val response = referrerClient.installReferrer
                    val referrerUrl = response.installReferrer
                    // Only a plain referral id is taken over, not campaign tracking data
                    if (!referrerUrl.contains("utm_source")) {
                        binding.etReferralId.setText(referrerUrl)
                    }
                }
                // The connection is done with whatever the answer was.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    private fun responseSignup() {
        // The progress bar follows the loading stream on the main thread. The subscription is
        // added to disposables, which BaseActivity provides.
        onBoardingVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                binding.pbLogin.visibility = if (isLoading) View.VISIBLE else View.GONE
            }.let(disposables::add)

        // This observer is bound to the activity's lifecycle. A success navigates and finishes,
        // and the message is still shown.
        onBoardingVM!!.registerResponse.observe(this) { it ->
            it?.let {
                if (it.success == 1) {
                    startActivity(
                        Intent(
                            this,
                            OTPActivity::class.java
                        ).putExtra("email", binding.etEmailSignup.text.toString().trim())
                    )
                    finish()
                }
                showSnackBar(it.message)
            }
            // Hides the bar on every emission, including null, even if the loading stream has not
            // yet reported false.
            binding.pbLogin.visibility = View.GONE
        }
    }

    private fun responseCheckSponsor() {
        // A null emission leaves the sponsor label as it is, and any result that is not success
        // hides it.
        onBoardingVM!!.checkSponsorResponse.observe(this) {
            it?.let {
                if (it.success == 1) {
                    binding.tvSponsorName.visibility = View.VISIBLE
                    binding.tvSponsorName.text = resources.getString(R.string.sponsor_name) + " " + it.name
                } else {
                    binding.tvSponsorName.visibility = View.GONE
                }
            }
        }
    }
}
