/*
 * Lets the user change a wallet address once a one-time code confirms the request. A code is
 * requested for the email stored by SessionManager. The trimmed address and code are then sent
 * with the session access token, both through ProfileVM. Replies arrive on ProfileVM's LiveData
 * fields, whose observers show the server message, while its loading stream toggles one progress
 * bar.
 */
package com.ralterex.mobileapp.ui.home.profile.update_address

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityUpdateWalletAddressBinding
import com.ralterex.mobileapp.ui.home.profile.update_address.model.OTPModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.UpdateWalletModel
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM
import io.reactivex.android.schedulers.AndroidSchedulers

class UpdateWalletAddressActivity : BaseActivity(){

    private var profileVM: ProfileVM? = null
    lateinit var binding: ActivityUpdateWalletAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateWalletAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(getString(R.string.update_wallet_address))
        // Must run before the next three calls, which all read profileVM with !! and would throw
        // if it were still null.
        initViews()
        setClickListener()
        responseOTP()
        responseUpdateWalletAddress()
    }

    private fun initViews() {
        // Scoped to this activity, so the same ProfileVM and its LiveData survive configuration
        // changes.
        profileVM = ViewModelProvider(this).get(ProfileVM::class.java)
    }

    private fun setClickListener() {
        binding.tvGenerateOtp.setOnClickListener {
            profileVM!!.getOTP(SessionManager(this).email.toString())
        }
        binding.btnUpdateAddress.setOnClickListener {
            // Fields are checked in order, so with both empty only the address prompt shows and no
            // request is sent.
            if( binding.etWalletAddressUpdate.text.trim().toString().isEmpty()){
                showSnackBar("Enter Wallet Address")
            }
            else if(binding.etOtpWallet.text.trim().toString().isEmpty()){
                showSnackBar("Enter OTP")
            }
            else{
                profileVM!!.updateWalletAddress(SessionManager(this).accessToken.toString(),
                    binding.etWalletAddressUpdate.text.trim().toString(),binding.etOtpWallet.text.trim().toString())
            }
        }
    }

    private fun responseOTP() {
        // Shows the bar while the stream reports true and hides it on false; the subscription goes
        // into the base class's disposables.
        profileVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbUpdateWallet.visibility=View.VISIBLE
                } else {
                    binding.pbUpdateWallet.visibility=View.GONE
                }
            }.let(disposables::add)

        profileVM!!.otpResponse.observe(this){ it: OTPModel? ->
            if (it!=null){
                // Only a success value of 1 relabels the link to resend, while the message is
                // toasted for any non-null reply.
                if (it.success==1){
                    binding.tvGenerateOtp.text = getString(R.string.resend_otp)
                }
                showToast(it.message+"")
            }

            // Hidden outside the null check so the bar also clears when the reply is null.
            binding.pbUpdateWallet.visibility=View.GONE
        }
    }

    private fun responseUpdateWalletAddress() {
        // A second subscription to the same loading stream, driving the same progress bar.
        profileVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbUpdateWallet.visibility=View.VISIBLE
                } else {
                    binding.pbUpdateWallet.visibility=View.GONE
                }
            }.let(disposables::add)

        profileVM!!.updateWalletResponse.observe(this){ it: UpdateWalletModel? ->
            if (it!=null){
                showSnackBar(it.message)
            }
            binding.pbUpdateWallet.visibility=View.GONE
        }
    }
}
