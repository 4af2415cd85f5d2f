/*
 * Runs the withdrawal screen: it shows the self and team balances and the saved wallet address,
 * sends an OTP to the session email, submits a withdrawal request, previews the amount after the
 * fee and lists past requests. Every network call goes through one ProfileVM created in initViews,
 * and onCreate must create it before any other step uses it. Results come back through observers
 * registered in onCreate, plus a shared loading stream that shows or hides pbWithdraw. Each
 * observer also hides the progress bar. onResume reloads the user detail on every return to the
 * screen.
 */
package com.ralterex.mobileapp.ui.home.profile.assets

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityWithdrawBinding
import com.ralterex.mobileapp.ui.home.profile.assets.adapter.WithdrawHistoryAdapter
import com.ralterex.mobileapp.ui.home.profile.update_address.UpdateWalletAddressActivity
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

class WithdrawActivity : BaseActivity() {
    /**
     * Assigned first in onCreate; every other member reads it afterwards.
     */
    lateinit var binding: ActivityWithdrawBinding

    /**
     * Starts null and is set in initViews; each later use dereferences it with !!, so any call
     * before initViews throws.
     */
    private var profileVM: ProfileVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initToolbar("Withdraw")
        // Must come before the history request on the next line, or profileVM is still null there.
        initViews()
        // Only starts the request; responseWithdrawHistory shows the result.
        profileVM!!.getWithdrawHistory(SessionManager(this).accessToken.toString())
        setClickListener()
        setWithdrawSpinner()
        responseOTP()
        responseWithdraw()
        responseUserDetail()
        responseWithdrawHistory()
    }

    /**
     * The item text is lowercased when submitting, so "Self" is sent as "self" and "Team" as
     * "team".
     */
    private fun setWithdrawSpinner(){
        val list: MutableList<String> = ArrayList()
        list.add("Self")
        list.add("Team")

        val dataAdapter =
            ArrayAdapter(this, R.layout.spinner_layout, list)

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)


        binding.spWithdrawType.adapter = dataAdapter
    }

    override fun onResume() {
        super.onResume()
        // Requests the messaging token so the user-detail call can send it along with the Android
        // constant. If the token lookup fails, the same call still goes out with an empty token.
        // Because this runs on each resume, coming back from UpdateWalletAddressActivity reloads
        // the address field and the balances.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener<String?> { task: Task<String?> ->
                if (!task.isSuccessful) {
                    profileVM!!.getUserDetail(
                        SessionManager(this).accessToken.toString(),
                        "",
                        Constants.Android
                    )
                    // Stops here so the failed task's result is never read.
                    return@OnCompleteListener
                }
                val token = task.result
                profileVM!!.getUserDetail(
                    SessionManager(this).accessToken.toString(),
                    token.toString(),
                    Constants.Android
                )
            })
    }

    private fun initViews() {
        profileVM = ViewModelProvider(this).get(ProfileVM::class.java)

    }

    private fun setClickListener() {

        // On success, the otpResponse observer relabels this view as resend.
        binding.tvGenerateOtpWithdraw.setOnClickListener {
            profileVM!!.getOTP(SessionManager(this).email.toString())
        }

        // Checks address, then amount, then OTP, and shows a message for the first blank one
        // without sending anything. The amount is not parsed here, so the trimmed text goes to
        // withdrawAmount as typed.
        binding.btnWithdraw.setOnClickListener {
            if (binding.etWithdrawAddress.text.toString().trim()
                    .isEmpty()
            ) {
                showSnackBar("Enter Wallet Address")
            } else if (binding.etQuantityWithdraw.text.toString().trim()
                    .isEmpty()
            ) {
                showSnackBar("Enter Valid Amount")
            } else if (binding.etOTPWithdraw.text.toString().trim()
                    .isEmpty()
            ) {
                showSnackBar("Enter Valid OTP")
            } else {
                val accessToken = SessionManager(this).accessToken.toString()
                val address = binding.etWithdrawAddress.text.toString().trim()
                val otp = binding.etOTPWithdraw.text.toString().trim()
                val amount = binding.etQuantityWithdraw.text.toString().trim()
                // selectedItem is one of the two strings from setWithdrawSpinner.
                val type = binding.spWithdrawType.selectedItem.toString().lowercase()


                profileVM!!.withdrawAmount(accessToken,address,otp,amount,type)
            }
        }

        binding.tvUpdateWalletAddress.setOnClickListener {
            startActivity(Intent(this, UpdateWalletAddressActivity::class.java))
        }

        // Only onTextChanged does work, so the preview is recomputed on every keystroke.
        binding.etQuantityWithdraw.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().isNotEmpty()){
                    // Decimals are parsed too. For example, "100" gives a fee of 10.0 and a label
                    // of "90.0 USDT", and "1.5" gives "1.35 USDT".
                    val amount = s.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                    // Text that is not a number, such as ".", parses to null, becomes zero and
                    // shows "0 USDT", as negative or zero values also do.
                    if (amount > BigDecimal.ZERO){
                        // Arrival amount is the entered amount minus a 10% fee
                        val fee = amount * BigDecimal("0.1")
                        binding.tvArrivalAmount.text = (amount - fee).toString() + " USDT"
                    }else{
                        binding.tvArrivalAmount.text = "0 USDT"
                    }
                } else {
                    binding.tvArrivalAmount.text = "0 USDT"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

        })


    }

    private fun responseOTP() {
        // Each of the four response methods subscribes to this same loading stream. Every
        // subscription goes into disposables, which the class inherits from BaseActivity.
        profileVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbWithdraw.visibility = View.VISIBLE
                } else {
                    binding.pbWithdraw.visibility = View.GONE
                }
            }.let(disposables::add)
        // The snackbar shows the server message whether the request succeeded or not. Only success
        // == 1 changes the label.
        profileVM!!.otpResponse.observe(this) { responseModel ->
            if (responseModel != null) {
                if (responseModel.success == 1) {
                    binding.tvGenerateOtpWithdraw.text = getString(R.string.resend_otp)
                }
                showSnackBar(responseModel.message)
            }
            binding.pbWithdraw.visibility = View.GONE
        }
    }


    private fun responseWithdraw() {
        profileVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbWithdraw.visibility = View.VISIBLE
                } else {
                    binding.pbWithdraw.visibility = View.GONE
                }
            }.let(disposables::add)
        // After a successful withdrawal, the amount and OTP fields are cleared and the label goes
        // back to get OTP, so the next request needs a fresh code. The address field is kept.
        profileVM!!.withdrawResponse.observe(this) { responseModel ->
            if (responseModel != null) {
                if (responseModel.success == 1) {
                    binding.etQuantityWithdraw.setText("")
                    binding.etOTPWithdraw.setText("")
                    binding.tvGenerateOtpWithdraw.text = getString(R.string.get_otp)
                }
                // Shows the status field of this response, not its message.
                showSnackBar(responseModel.status)
            }
            binding.pbWithdraw.visibility = View.GONE
        }
    }

    private fun responseUserDetail() {
        profileVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbWithdraw.visibility = View.VISIBLE
                } else {
                    binding.pbWithdraw.visibility = View.GONE
                }
            }.let(disposables::add)
        profileVM!!.profileResponse.observe(this) { responseModel ->
            if (responseModel != null) {
                if (responseModel.success == 1) {
                    // Overwrites whatever the user typed in the address field each time a profile
                    // response arrives.
                    binding.etWithdrawAddress.setText(responseModel.data.wallet_address)

                    binding.tvIncomeBalance.text = "Self : $" + BigDecimal(roundOffDecimal(responseModel.data.income.toDouble()).toString())
                    binding.tvTeamBalance.text = "Team : $" + BigDecimal(roundOffDecimal(responseModel.data.current_team_earning.toDouble()).toString())
                }

            }
            binding.pbWithdraw.visibility = View.GONE
        }
    }

    private fun responseWithdrawHistory() {
        profileVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbWithdraw.visibility = View.VISIBLE
                } else {
                    binding.pbWithdraw.visibility = View.GONE
                }
            }.let(disposables::add)
        profileVM!!.withdrawHistoryResponse.observe(
            this
        ) { responseModel ->
            if (responseModel != null) {
                if (responseModel.success == 1) {
                    // Each successful response builds a new adapter and layout manager, which
                    // replace the list's whole contents.
                    val withdrawHistoryAdapter = WithdrawHistoryAdapter(
                        responseModel.data,
                        this
                    )
                    binding.rvRequestHistory.layoutManager = LinearLayoutManager(this)
                    binding.rvRequestHistory.adapter = withdrawHistoryAdapter
                }
            }
            // Runs for null and failed responses too, so the bar never stays visible after a
            // reply.
            binding.pbWithdraw.visibility = View.GONE
        }
    }
}
