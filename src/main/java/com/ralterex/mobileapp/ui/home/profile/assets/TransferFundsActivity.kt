/*
 * Screen for sending USDT: the user enters a receiver and an amount, and the confirm button passes
 * both to ProfileVM.transferRequest with the session access token. On creation it asks Firebase
 * for the messaging token and loads the user detail with it, then shows the wallet balance from
 * profileResponse. Typing in the receiver field triggers OnBoardingVM.checkSponsor, and its
 * response shows or hides the receiver's name. Both view models are made in initViews, which must
 * run before any observer or listener uses them through !!.
 */
package com.ralterex.mobileapp.ui.home.profile.assets

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityTransferBinding
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM
import com.ralterex.mobileapp.ui.onboarding.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers

class TransferFundsActivity : BaseActivity() {
    lateinit var binding: ActivityTransferBinding
    private var profileVM: ProfileVM? = null
    var onBoardingVM: OnBoardingVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Transfer USDT")
        initViews()
        setClickListener()
        responseTransfer()

        // The token arrives asynchronously, so getUserDetail runs after onCreate returns, by which
        // time the profile observer below is registered.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->

                if (!task.isSuccessful) {

                    // On failure the user detail is still loaded, just with an empty device id, so
                    // the balance still appears.
                    profileVM!!.getUserDetail(SessionManager(this).accessToken.toString(), "", Constants.Android)

                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val deviceId = task.result.toString()

                profileVM!!.getUserDetail(SessionManager(this).accessToken.toString(), deviceId, Constants.Android)

            })

        responseUserDetail()
        responseDetectUser()
    }

    private fun setClickListener() {
        binding.btnConfirmTransfer.setOnClickListener {
            // Both fields are trimmed. The receiver is checked before the amount, so with both
            // empty only "Enter Address" shows. The amount goes on as text with no numeric check
            // here.
            val receiverId = binding.etTransferId.text.toString().trim()
            val amount = binding.etTransferAmount.text.toString().trim()
            if (receiverId.isEmpty()) {
                showSnackBar("Enter Address")
            } else if (amount.isEmpty()) {
                showSnackBar("Enter Quantity")
            } else {
                profileVM!!.transferRequest(
                    SessionManager(this).accessToken.toString(),
                    receiverId,
                    amount
                )
            }
        }

        binding.etTransferId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The raw length is tested but the trimmed text is sent. A lookup runs on every
                // edit once the length passes 3: typing "abcde" calls checkSponsor for "abcd" and
                // again for "abcde".
                if (s.toString().length > 3) {
                    onBoardingVM!!.checkSponsor(binding.etTransferId.text.toString().trim())
                }
            }

        })

    }

    private fun initViews() {
        profileVM =
            ViewModelProvider(this)[ProfileVM::class.java]
        onBoardingVM =
            ViewModelProvider(this)[OnBoardingVM::class.java]
    }

    private fun responseTransfer() {

        // responseUserDetail subscribes to this same loading stream. Both subscriptions set
        // pbDeposit, and each is added to disposables.
        profileVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbDeposit.visibility = View.VISIBLE
                } else {
                    binding.pbDeposit.visibility = View.GONE
                }
            }.let(disposables::add)
        profileVM!!.transferFundResponse.observe(this) { baseModel ->
            if (baseModel != null) {
                // The fields are cleared only on success, but the dialog below appears for any
                // non-null result. A failure status also closes the screen on "Ok".
                if (baseModel.success == 1) {
                    binding.etTransferAmount.setText("")
                    binding.etTransferId.setText("")
                }

                val builder = AlertDialog.Builder(this)
                // The dialog cannot be cancelled, so "Ok", which calls finish(), is the only way
                // to dismiss it.
                builder.setMessage(baseModel.status).setCancelable(false)
                    .setPositiveButton("Ok") { dialog: DialogInterface?, id: Int -> finish() }
                val alert = builder.create()
                //Setting the title manually
                alert.setTitle(getString(R.string.app_name))
                alert.show()
            }
            // The progress bar is hidden even when the response is null.
            binding.pbDeposit.visibility = View.GONE
        }
    }

    private fun responseUserDetail() {

        profileVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbDeposit.visibility = View.VISIBLE
                } else {
                    binding.pbDeposit.visibility = View.GONE
                }
            }.let(disposables::add)
        profileVM!!.profileResponse.observe(this) { baseModel ->
            if (baseModel != null) {
                if (baseModel.success == 1) {
                    // With wallet_amount 25.5, this shows "Available Balance : $25.5".
                    binding.tvWalletBalance.text =
                        "Available Balance : $" + baseModel.data.wallet_amount
                }
            }
            binding.pbDeposit.visibility = View.GONE
        }
    }

    private fun responseDetectUser() {


        // A null response leaves the name line as it was. Any non-1 success hides it, so a failed
        // lookup clears an earlier name.
        onBoardingVM!!.checkSponsorResponse.observe(this) { baseModel ->
            if (baseModel != null) {
                if (baseModel.success == 1) {
                    binding.tvSponsorName.visibility = View.VISIBLE
                    binding.tvSponsorName.text =
                        "User Name : " + baseModel.name
                } else {
                    binding.tvSponsorName.visibility = View.GONE
                }
            }
        }
    }
}
