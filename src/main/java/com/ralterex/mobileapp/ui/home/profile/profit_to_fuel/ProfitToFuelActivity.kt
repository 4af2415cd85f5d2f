/*
 * Drives a screen that transfers the user's income balance to fuel. It shows the balance from the
 * user detail, requests an OTP for the session email, and submits the entered amount with that OTP
 * through transferProfitToFuel. Every request and result goes through one ProfileVM, which
 * initViews sets and which each later profileVM!! call needs first. Results arrive as LiveData in
 * the response* methods, and a shared loading stream shows or hides pbWithdraw. Typing in the
 * quantity field updates the arrival amount at once.
 */
package com.ralterex.mobileapp.ui.home.profile.profit_to_fuel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityProfitToFuelBinding
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

class ProfitToFuelActivity : BaseActivity() {

    lateinit var binding: ActivityProfitToFuelBinding
    private var profileVM: ProfileVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfitToFuelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Profit to Fuel")

        initViews()

        // Fetching the token is asynchronous. If it fails, the user detail is still requested,
        // with an empty device token, so the balance still loads.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                profileVM!!.getUserDetail(SessionManager(this).accessToken.toString(),"",Constants.Android)
                return@addOnCompleteListener
            }
            val deviceToken = task.result.toString()
            profileVM!!.getUserDetail(SessionManager(this).accessToken.toString(),deviceToken,Constants.Android)
        }
        profileVM!!.getWithdrawHistory(SessionManager(this).accessToken.toString())
        // The observers are registered after the requests have started. LiveData hands over its
        // latest value once the activity is started, so a response that arrives early is still
        // shown.
        setClickListener()
        responseOTP()
        responseWithdraw()
        responseUserDetail()
    }

    private fun initViews() {
        // The ViewModelProvider is scoped to this activity, so the same ProfileVM is kept across
        // configuration changes.
        profileVM = ViewModelProvider(this).get(ProfileVM::class.java)
    }

    private fun setClickListener() {

        binding.tvGenerateOtpWithdraw.setOnClickListener {
            profileVM!!.getOTP(SessionManager(this).email.toString())
        }

        binding.btnWithdraw.setOnClickListener {
            // The amount is checked before the OTP, and both checks only reject blank input. A
            // non-numeric amount is sent as the trimmed text.
            if (binding.etQuantityWithdraw.text.toString().trim().isEmpty()) {
                showSnackBar("Enter Valid Amount")
            } else if (binding.etOTPWithdraw.text.toString().trim().isEmpty()) {
                showSnackBar("Enter Valid OTP")
            } else {
                // The arguments go in this order: access token, then OTP, then quantity.
                profileVM!!.transferProfitToFuel(SessionManager(this).accessToken.toString(),
                    binding.etOTPWithdraw.text.toString().trim(),
                    binding.etQuantityWithdraw.text.toString().trim())
            }
        }

        binding.etQuantityWithdraw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    // Example: entering 10 shows "8 USDT", 2.5 shows "0.5 USDT" and 2 shows
                    // "0 USDT"; clearing the field shows "0 USDT" too.
                    val amount = s.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                    // Arrival amount is the entered quantity minus 2, never below 0
                    if (amount > BigDecimal(2)){
                        // BigDecimal subtraction keeps the scale of the input, so entering 10.00
                        // shows "8.00 USDT". Text that does not parse counts as zero and shows "0
                        // USDT".
                        binding.tvArrivalAmount.text = "${amount - BigDecimal(2)} USDT"
                    }else{
                        binding.tvArrivalAmount.text = "0 USDT"
                    }
                } else {
                    binding.tvArrivalAmount.text = "0 USDT"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun responseOTP() {
        // The same loading stream also drives pbWithdraw in responseWithdraw and
        // responseUserDetail.
        profileVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbWithdraw.visibility = View.VISIBLE
                } else {
                    binding.pbWithdraw.visibility = View.GONE
                }
            }.let(disposables::add)
        // When success is 1, the button label changes to the resend text. The server message is
        // shown whether the request succeeds or fails.
        profileVM!!.otpResponse.observe(this) { otpModel ->
            if (otpModel != null) {
                if (otpModel.success == 1) {
                    binding.tvGenerateOtpWithdraw.text = this.getString(R.string.resend_otp)
                }
                this.showSnackBar(otpModel.message)
            }
            // This runs on every emission, including null, so the progress bar is never left
            // visible after an OTP result.
            binding.pbWithdraw.visibility = View.GONE
        }
    }

    private fun responseWithdraw() {
        profileVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbWithdraw.visibility = View.VISIBLE
                } else {
                    binding.pbWithdraw.visibility = View.GONE
                }
            }.let(disposables::add)
        profileVM!!.withdrawResponse.observe(this) { withdrawModel ->
            if (withdrawModel != null) {
                // On success, both inputs are cleared and the OTP label is reset, so the next
                // transfer needs a new OTP.
                if (withdrawModel.success == 1) {
                    binding.etQuantityWithdraw.setText("")
                    binding.etOTPWithdraw.setText("")
                    binding.tvGenerateOtpWithdraw.text = this.getString(R.string.get_otp)
                }
                // This shows the status field, not the message field that the OTP handler uses.
                this.showSnackBar(withdrawModel.status)
            }
            binding.pbWithdraw.visibility = View.GONE
        }
    }

    private fun responseUserDetail() {
        profileVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbWithdraw.visibility = View.VISIBLE
                } else {
                    binding.pbWithdraw.visibility = View.GONE
                }
            }.let(disposables::add)
        profileVM!!.profileResponse.observe(this) { userDetailModel ->
            if (userDetailModel != null) {
                // The balance text changes only on success. A failed or null response leaves the
                // previous value on screen.
                if (userDetailModel.success == 1) {
                    binding.tvIncomeBalance.text =
                        "Available Balance : $" + userDetailModel.data.income
                }
            }
            binding.pbWithdraw.visibility = View.GONE
        }
    }

}
