/*
 * Runs the onboarding network requests and hands each server reply to the screens through a
 * LiveData field of its own. Each public method enqueues one Retrofit call, and its callback
 * writes the parsed body into the matching LiveData, or null when the request fails, so observers
 * must treat null as no usable answer. Every method except checkSponsor shares one loading flag,
 * set to true when the call is sent and to false when its callback arrives.
 */
package com.ralterex.mobileapp.ui.onboarding.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralterex.mobileapp.retrofit.APIClient
import com.ralterex.mobileapp.retrofit.ApisRetro
import com.ralterex.mobileapp.ui.home.profile.update_address.model.OTPModel
import com.ralterex.mobileapp.ui.login.model.ResetPasswordModel
import com.ralterex.mobileapp.ui.onboarding.model.CheckSponsorModel
import com.ralterex.mobileapp.ui.onboarding.model.LoginModel
import com.ralterex.mobileapp.ui.onboarding.model.register_otp_model.RegisterOTPModel
import com.ralterex.mobileapp.ui.onboarding.model.signup_model.RegisterModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnBoardingVM : ViewModel() {

    /**
     * Each LiveData keeps only the latest reply. Null means the call failed or the server sent a
     * non-2xx status, because Retrofit's body() is null in that case.
     */
    var loginResponse : MutableLiveData<LoginModel> = MutableLiveData()
    var registerResponse : MutableLiveData<RegisterModel> = MutableLiveData()
    var registerOTPResponse : MutableLiveData<RegisterOTPModel> = MutableLiveData()
    var checkSponsorResponse : MutableLiveData<CheckSponsorModel> = MutableLiveData()
    var otpResponse : MutableLiveData<OTPModel> = MutableLiveData()
    var resetPasswordResponse : MutableLiveData<ResetPasswordModel> = MutableLiveData()


    /**
     * BehaviorSubject replays its last value, so a view that subscribes mid-request still sees
     * true. The flag is shared, so with two calls in flight the first to finish emits false while
     * the other is still running.
     */
    val isLoadingSubject = BehaviorSubject.create<Boolean>()
    fun isLoadingObservable(): Observable<Boolean> = isLoadingSubject

    fun login(email:String, password:String){
        // Raised before enqueueing so the loading state covers the whole round trip.
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java)
            .signIn(email, password).enqueue(object : Callback<LoginModel>{
                override fun onResponse(call: Call<LoginModel>, response: Response<LoginModel>) {
                    isLoadingSubject.onNext(false)
                    // Setting value directly requires the main thread, which is where Retrofit on
                    // Android delivers callbacks.
                    loginResponse.value = response.body()
                }

                override fun onFailure(call: Call<LoginModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    // postValue may be called from any thread; the null is applied later on the
                    // main thread.
                    loginResponse.postValue(null)
                }

            })
    }


    /**
     * Leaves the loading flag untouched, so a sponsor lookup shows no loading state.
     */
    fun checkSponsor(sponsorId:String){
        APIClient.getClient().create(ApisRetro::class.java)
            .checkSponsor(sponsorId).enqueue(object :
                Callback<CheckSponsorModel> {
                override fun onResponse(call: Call<CheckSponsorModel>, response: Response<CheckSponsorModel>) {
                    checkSponsorResponse.value = response.body()
                }

                override fun onFailure(call: Call<CheckSponsorModel>, t: Throwable) {
                    checkSponsorResponse.postValue(null)
                }

            })
    }

    /**
     * Sends the five fields to the register endpoint in this order; the outcome is read from the
     * success and message fields of the RegisterModel reply.
     */
    fun register(email:String, name:String, phone:String, password:String, referralId:String){
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java)
            .register(email, name, phone, password, referralId).enqueue(object :
                Callback<RegisterModel> {
                override fun onResponse(call: Call<RegisterModel>, response: Response<RegisterModel>) {
                    isLoadingSubject.onNext(false)
                    registerResponse.value = response.body()
                }

                override fun onFailure(call: Call<RegisterModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    registerResponse.postValue(null)
                }

            })
    }


    /**
     * Asks the server to issue a one-time code for this email. The reply goes to otpResponse, not
     * registerOTPResponse.
     */
    fun getOTP(email:String){
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java)
            .getOTP(email).enqueue(object : Callback<OTPModel> {
                override fun onResponse(call: Call<OTPModel>, response: Response<OTPModel>) {
                    isLoadingSubject.onNext(false)
                    otpResponse.value = response.body()
                }

                override fun onFailure(call: Call<OTPModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    otpResponse.postValue(null)
                }

            })
    }

    /**
     * Sends email, the code from getOTP and the new password in one request, and publishes the
     * result in resetPasswordResponse.
     */
    fun resetPassword(email:String, otp: String, password: String){
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java)
            .resetPassword(email, otp, password).enqueue(object : Callback<ResetPasswordModel> {
                override fun onResponse(call: Call<ResetPasswordModel>, response: Response<ResetPasswordModel>) {
                    isLoadingSubject.onNext(false)
                    resetPasswordResponse.value = response.body()
                }

                override fun onFailure(call: Call<ResetPasswordModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    resetPasswordResponse.postValue(null)
                }

            })
    }


    /**
     * Checks a code against the email. Its reply lands in registerOTPResponse, which is separate
     * from otpResponse, so the two flows don't overwrite each other's results.
     */
    fun verifyOTP(email:String, otp:String){
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java)
            .verifyOTP(email,otp).enqueue(object :
                Callback<RegisterOTPModel> {
                override fun onResponse(
                    call: Call<RegisterOTPModel>,
                    response: Response<RegisterOTPModel>
                ) {
                    isLoadingSubject.onNext(false)
                    registerOTPResponse.value = response.body()
                }

                override fun onFailure(call: Call<RegisterOTPModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    registerOTPResponse.postValue(null)
                }

            })
    }
}
