/*
 * Collects an email, validates it, and asks OnBoardingVM to send an OTP to it. The activity
 * watches the view model's loading stream to toggle a progress bar, and its otpResponse LiveData
 * to either open ResetPasswordActivity carrying the email or just show the server message.
 */
package com.ralterex.mobileapp.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.databinding.ActivityForgotPasswordBinding
import com.ralterex.mobileapp.ui.onboarding.view_model.OnBoardingVM

import io.reactivex.android.schedulers.AndroidSchedulers

class ForgotPasswordActivty : BaseActivity() {
    lateinit var binding : ActivityForgotPasswordBinding
    var onBoardingVM: OnBoardingVM? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setOnclickListener()
        responseOTP()
    }
    private fun initViews() {
        onBoardingVM = ViewModelProvider(this)[OnBoardingVM::class.java]
    }
    private fun setOnclickListener() {

        binding.btnForgotPassword.setOnClickListener {
            val email = binding.etEmailForgotPassword.text.toString().trim()
            // Invalid input never reaches the view model, so no request or loading state starts.
            if(!isValidEmail(email)){
                showSnackBar("Enter Valid Email Id")
            }else{
                hideKeyboard(this)
                onBoardingVM!!.getOTP(email)
            }
        }
    }
    private fun responseOTP() {
        // Switched to the main thread because the subscriber changes view visibility; the
        // subscription is kept in disposables.
        onBoardingVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbForgotPassword.visibility = View.VISIBLE
                } else {
                    binding.pbForgotPassword.visibility = View.GONE
                }
            }.let(disposables::add)
        onBoardingVM!!.otpResponse.observe(this){res->
            if(res!=null){
                // On success the email is re-read from the field and passed as the email extra,
                // then this screen finishes.
                if(res.success==1){
                    startActivity(Intent(this,ResetPasswordActivity::class.java)
                        .putExtra("email",binding.etEmailForgotPassword.text.toString().trim()))
                    finish()
                }
                // Runs for every non-null reply, including a success after finish has been called.
                showSnackBar("${res.message}")
            }
            // Hides the bar even for a null reply.
            binding.pbForgotPassword.visibility = View.GONE
        }
    }
}
