/*
 * Runs the profile screen's server requests and hands each result to the UI through one LiveData
 * per result type, plus a shared loading flag. Each public method emits true on isLoadingSubject,
 * builds an ApisRetro service from APIClient and enqueues one asynchronous request. The callback
 * then emits false and stores the response body in the matching LiveData. A failed request stores
 * null instead, and so does a reply without a body, so observers see null both for transport
 * errors and for unsuccessful HTTP replies. Nothing orders the calls: they can run together, and
 * each writes only its own LiveData, except the two that share withdrawResponse.
 */
package com.ralterex.mobileapp.ui.home.profile.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralterex.mobileapp.retrofit.APIClient
import com.ralterex.mobileapp.retrofit.ApisRetro
import com.ralterex.mobileapp.ui.home.home.model.PackagesModel
import com.ralterex.mobileapp.ui.home.home.model.UserDetailModel
import com.ralterex.mobileapp.ui.home.profile.assets.model.SubmitPaymentRequestModel
import com.ralterex.mobileapp.ui.home.profile.assets.model.history.WithdrawHistoryModel
import com.ralterex.mobileapp.ui.home.profile.check_lebel_team.model.LevelCountingModel
import com.ralterex.mobileapp.ui.home.profile.model.ActivationModel
import com.ralterex.mobileapp.ui.home.profile.profit_history.model.ProfitHistoryModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.OTPModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.TransferFundModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.UpdateUserDetailModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.UpdateWalletModel
import com.ralterex.mobileapp.ui.home.profile.update_address.model.WithdrawModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Callback
import retrofit2.Response

/**
 * Requests are not kept after enqueue, so each callback writes its LiveData whenever the server
 * answers, in completion order rather than call order.
 */
class ProfileVM : ViewModel() {

    /**
     * Each LiveData keeps its last value, so an observer that attaches later, for example after a
     * screen is recreated, is handed the previous result at once. A null delivered here means the
     * last request failed or returned no body, not that nothing was requested.
     */
    var profileResponse: MutableLiveData<UserDetailModel?> = MutableLiveData()
    var withdrawHistoryResponse: MutableLiveData<WithdrawHistoryModel?> = MutableLiveData()
    var updateWalletResponse: MutableLiveData<UpdateWalletModel?> = MutableLiveData()
    var updateUserDetailResponse: MutableLiveData<UpdateUserDetailModel?> = MutableLiveData()
    var transferFundResponse: MutableLiveData<TransferFundModel?> = MutableLiveData()
    /**
     * Both transferProfitToFuel and withdrawAmount write this holder, so an observer cannot tell
     * from the value alone which of the two requests produced it.
     */
    var withdrawResponse: MutableLiveData<WithdrawModel?> = MutableLiveData()
    var otpResponse: MutableLiveData<OTPModel?> = MutableLiveData()
    var activateAccountResponse: MutableLiveData<ActivationModel?> = MutableLiveData()
    var submitPaymentRequestResponse: MutableLiveData<SubmitPaymentRequestModel?> = MutableLiveData()
    var profitHistoryResponse: MutableLiveData<ProfitHistoryModel?> = MutableLiveData()
    var levelCountingResponse: MutableLiveData<LevelCountingModel?> = MutableLiveData()
    var getPackagesResponse: MutableLiveData<PackagesModel?> = MutableLiveData()
    /**
     * The subject starts with no value, so a subscriber that arrives before the first request
     * receives nothing until a call emits true; after that it replays the latest flag. The flag is
     * a single boolean, not a counter: with two requests in flight, the first to finish emits
     * false while the other is still running.
     */
    val isLoadingSubject = BehaviorSubject.create<Boolean>()

    /**
     * Sends the three strings unchanged; the result, or null, lands in profileResponse.
     */
    fun getUserDetail(auth: String, token: String, deviceType: String) {
        isLoadingSubject.onNext(true)
        // A new service proxy is created from APIClient's client on every call rather than kept in
        // a field, and every method here repeats this step.
        APIClient.getClient().create(ApisRetro::class.java).getUserDetail(auth, token, deviceType)
            .enqueue(object : Callback<UserDetailModel> {
                override fun onResponse(call: retrofit2.Call<UserDetailModel>, response: Response<UserDetailModel>) {
                    isLoadingSubject.onNext(false)
                    // Assigning value is synchronous, and LiveData allows that only on the main
                    // thread. The failure path uses postValue instead, which hands the value to
                    // the main thread for delivery later. The status code and error body of the
                    // response are discarded here.
                    profileResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<UserDetailModel>, t: Throwable) {
                    // False is emitted before the null is posted, and postValue delivers on a
                    // later main-thread pass, so the loading indicator can drop just before the
                    // failure result arrives.
                    isLoadingSubject.onNext(false)
                    // null is the only failure signal, and the Throwable is dropped.
                    profileResponse.postValue(null)
                }
            })
    }

    /**
     * Sends otp and amount exactly as given, with no parsing or range check, so a value such as
     * "10.5" reaches the server as that same text.
     */
    fun transferProfitToFuel(auth: String, otp: String, amount: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).transferProfitToFuel(auth, otp, amount)
            .enqueue(object : Callback<WithdrawModel> {
                override fun onResponse(call: retrofit2.Call<WithdrawModel>, response: Response<WithdrawModel>) {
                    isLoadingSubject.onNext(false)
                    withdrawResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<WithdrawModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    withdrawResponse.postValue(null)
                }
            })
    }

    /**
     * Needs only the auth string, and its result goes to getPackagesResponse.
     */
    fun getPackages(auth: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).getPackages(auth)
            .enqueue(object : Callback<PackagesModel> {
                override fun onResponse(call: retrofit2.Call<PackagesModel>, response: Response<PackagesModel>) {
                    isLoadingSubject.onNext(false)
                    getPackagesResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<PackagesModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    getPackagesResponse.postValue(null)
                }
            })
    }

    /**
     * A null in withdrawHistoryResponse means the load failed or had no body; nothing in this
     * method produces an empty history model on its own.
     */
    fun getWithdrawHistory(auth: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).getWithdrawHistory(auth)
            .enqueue(object : Callback<WithdrawHistoryModel> {
                override fun onResponse(call: retrofit2.Call<WithdrawHistoryModel>, response: Response<WithdrawHistoryModel>) {
                    isLoadingSubject.onNext(false)
                    withdrawHistoryResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<WithdrawHistoryModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    withdrawHistoryResponse.postValue(null)
                }
            })
    }

    /**
     * Passes walletAddress and otp through unchanged, so any format check on the address must
     * happen before this call or on the server.
     */
    fun updateWalletAddress(auth: String, walletAddress: String, otp: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).updateWalletAddress(auth, walletAddress, otp)
            .enqueue(object : Callback<UpdateWalletModel> {
                override fun onResponse(call: retrofit2.Call<UpdateWalletModel>, response: Response<UpdateWalletModel>) {
                    isLoadingSubject.onNext(false)
                    updateWalletResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<UpdateWalletModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    updateWalletResponse.postValue(null)
                }
            })
    }

    /**
     * Only the name is sent with the auth string. profileResponse is not refreshed afterwards, so
     * observers of the profile keep the old name until getUserDetail runs again.
     */
    fun updateUserDetail(auth: String, name: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).updateUserDetail(auth, name)
            .enqueue(object : Callback<UpdateUserDetailModel> {
                override fun onResponse(call: retrofit2.Call<UpdateUserDetailModel>, response: Response<UpdateUserDetailModel>) {
                    isLoadingSubject.onNext(false)
                    updateUserDetailResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<UpdateUserDetailModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    updateUserDetailResponse.postValue(null)
                }
            })
    }

    /**
     * Publishes to transferFundResponse.
     */
    fun transferRequest(auth: String, id: String, amount: String) {
        isLoadingSubject.onNext(true)
        // id and amount are forwarded in that order to transferFund; both are String, so swapping
        // them would still compile.
        APIClient.getClient().create(ApisRetro::class.java).transferFund(auth, id, amount)
            .enqueue(object : Callback<TransferFundModel> {
                override fun onResponse(call: retrofit2.Call<TransferFundModel>, response: Response<TransferFundModel>) {
                    isLoadingSubject.onNext(false)
                    transferFundResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<TransferFundModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    transferFundResponse.postValue(null)
                }
            })
    }

    /**
     * withdrawType is passed through as text and not checked here. All five arguments are Strings,
     * so only their position ties them to withdrawRequest's parameters.
     */
    fun withdrawAmount(auth: String, walletAddress: String, otp: String, amount: String, withdrawType: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).withdrawRequest(auth, walletAddress, otp, amount, withdrawType)
            .enqueue(object : Callback<WithdrawModel> {
                override fun onResponse(call: retrofit2.Call<WithdrawModel>, response: Response<WithdrawModel>) {
                    isLoadingSubject.onNext(false)
                    withdrawResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<WithdrawModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    withdrawResponse.postValue(null)
                }
            })
    }

    /**
     * This is the only request in this class that sends no auth string, just the email.
     */
    fun getOTP(email: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).getOTP(email)
            .enqueue(object : Callback<OTPModel> {
                override fun onResponse(call: retrofit2.Call<OTPModel>, response: Response<OTPModel>) {
                    isLoadingSubject.onNext(false)
                    otpResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<OTPModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    otpResponse.postValue(null)
                }
            })
    }

    /**
     * package_amount and activationType are forwarded unchanged and in that order, and the outcome
     * lands in activateAccountResponse.
     */
    fun activateAccount(auth: String, package_amount: String, activationType: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).activateAccount(auth, package_amount, activationType)
            .enqueue(object : Callback<ActivationModel> {
                override fun onResponse(call: retrofit2.Call<ActivationModel>, response: Response<ActivationModel>) {
                    isLoadingSubject.onNext(false)
                    activateAccountResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<ActivationModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    activateAccountResponse.postValue(null)
                }
            })
    }

    /**
     * Like the other fetches it keeps no cache, so each call starts a new network request and
     * replaces levelCountingResponse when it completes.
     */
    fun getLevelCounting(auth: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).getLevelCounting(auth)
            .enqueue(object : Callback<LevelCountingModel> {
                override fun onResponse(call: retrofit2.Call<LevelCountingModel>, response: Response<LevelCountingModel>) {
                    isLoadingSubject.onNext(false)
                    levelCountingResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<LevelCountingModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    levelCountingResponse.postValue(null)
                }
            })
    }

    /**
     * amount comes before walletAddress here, the reverse of withdrawAmount's order, and keyHash
     * is sent as given.
     */
    fun submitPaymentRequest(auth: String, amount: String, walletAddress: String, keyHash: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).submitPaymentRequest(auth, amount, walletAddress, keyHash)
            .enqueue(object : Callback<SubmitPaymentRequestModel> {
                override fun onResponse(call: retrofit2.Call<SubmitPaymentRequestModel>, response: Response<SubmitPaymentRequestModel>) {
                    isLoadingSubject.onNext(false)
                    submitPaymentRequestResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<SubmitPaymentRequestModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    submitPaymentRequestResponse.postValue(null)
                }
            })
    }

    /**
     * Calling this twice in quick succession starts two requests, and whichever finishes last sets
     * the final value of profitHistoryResponse.
     */
    fun getProfitHistory(auth: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).getProfitHistory(auth)
            .enqueue(object : Callback<ProfitHistoryModel> {
                override fun onResponse(call: retrofit2.Call<ProfitHistoryModel>, response: Response<ProfitHistoryModel>) {
                    isLoadingSubject.onNext(false)
                    profitHistoryResponse.value = response.body()
                }

                override fun onFailure(call: retrofit2.Call<ProfitHistoryModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    profitHistoryResponse.postValue(null)
                }
            })
    }
    /**
     * Returns the subject under the Observable type, so callers of this method cannot call onNext
     * through it, though isLoadingSubject itself is also public. A new subscriber receives the
     * latest flag at once if one has been emitted.
     */
    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }

}
