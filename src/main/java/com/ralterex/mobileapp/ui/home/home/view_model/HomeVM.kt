/*
 * A view model that fetches home-screen data from the REST API through Retrofit and hands each
 * result to the UI through its own LiveData field. Every fetch method builds an ApisRetro service
 * from APIClient, enqueues one asynchronous call, and in its callbacks publishes either the
 * response body or null to the matching field. All methods except getBanners also drive one shared
 * loading flag, which is set to true before the request and back to false in both callbacks.
 * getUserDetail additionally ends the stored session when the server answers 401.
 */
package com.ralterex.mobileapp.ui.home.home.view_model

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.retrofit.APIClient
import com.ralterex.mobileapp.retrofit.ApisRetro
import com.ralterex.mobileapp.ui.home.home.model.BinanceTransactionModel
import com.ralterex.mobileapp.ui.home.home.model.UpdateBinanceModel
import com.ralterex.mobileapp.ui.home.home.model.UserDetailModel
import com.ralterex.mobileapp.ui.home.home.pager.HomeBannerModel
import com.ralterex.mobileapp.ui.home.home.record.model.RecordModel
import com.ralterex.mobileapp.ui.home.home.transaction_record.model.TransactionRecordModel
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.RevenueModel
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income.IncomeModel
import com.ralterex.mobileapp.ui.home.scale.model.RoiStatusModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeVM : ViewModel() {

    /**
     * These fields are vars, so assigning a new MutableLiveData after a view has started observing
     * would leave that observer attached to the old instance; results are only ever delivered by
     * setting the value of the existing object.
     */
    var bannersResponse: MutableLiveData<HomeBannerModel> = MutableLiveData()
    var updateBinanceResponse: MutableLiveData<UpdateBinanceModel> = MutableLiveData()
    var getBinanceTransactionResponse: MutableLiveData<BinanceTransactionModel> = MutableLiveData()
    var getUserDetailResponse: MutableLiveData<UserDetailModel> = MutableLiveData()
    var transactionRecordResponse: MutableLiveData<TransactionRecordModel> = MutableLiveData()
    var revenueResponse: MutableLiveData<RevenueModel> = MutableLiveData()
    var incomeResponse: MutableLiveData<IncomeModel> = MutableLiveData()
    var levelIncomeResponse: MutableLiveData<IncomeModel> = MutableLiveData()
    var recordResponse: MutableLiveData<RecordModel> = MutableLiveData()
    /**
     * This is kept apart from bannersResponse: getBanner fills this one and getBanners fills the
     * other, each from a different endpoint, so a screen must observe the field that matches the
     * method it calls.
     */
    var homeBannerResponse: MutableLiveData<HomeBannerModel> = MutableLiveData()
    var roiStatusResponse: MutableLiveData<RoiStatusModel> = MutableLiveData()
    /**
     * A BehaviorSubject replays its latest value to each new subscriber. It is created with no
     * initial value, so a subscriber that arrives before any request has started receives nothing.
     * The flag is shared by all requests, so with two requests in flight it turns false as soon as
     * the first one completes.
     */
    val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun getBinanceTransaction(auth: String) {
        // The flag is raised before the call is enqueued, so a spinner appears before any network
        // work begins.
        isLoadingSubject.onNext(true)
        // A fresh service proxy is created on each call; nothing about the API is cached in this
        // view model.
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.getBinanceTransactions(auth).enqueue(object : Callback<BinanceTransactionModel> {
            override fun onResponse(
                call: Call<BinanceTransactionModel>,
                response: Response<BinanceTransactionModel>
            ) {
                isLoadingSubject.onNext(false)
                // Retrofit's body() is null for a non-2xx response, so an HTTP error reaches
                // observers as null, exactly like a network failure. Observers must therefore
                // handle null and cannot tell the two cases apart from this value.
                getBinanceTransactionResponse.value = response.body()
            }

            override fun onFailure(call: Call<BinanceTransactionModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                // postValue may be called from any thread but is delivered later on the main
                // thread, while onResponse uses the immediate value setter, which must run on the
                // main thread.
                getBinanceTransactionResponse.postValue(null)
            }
        })
    }


    /**
     * This is the only fetch that leaves isLoadingSubject untouched, so it never shows or hides
     * the loading indicator.
     */
    fun getBanners() {
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.getBanners().enqueue(object : Callback<HomeBannerModel> {
            override fun onResponse(
                call: Call<HomeBannerModel>,
                response: Response<HomeBannerModel>
            ) {
                bannersResponse.value = response.body()
            }

            override fun onFailure(call: Call<HomeBannerModel>, t: Throwable) {
                bannersResponse.postValue(null)
            }

        })
    }


        fun getRecord(auth: String) {
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.getRecord(auth).enqueue(object : Callback<RecordModel> {
            override fun onResponse(
                call: Call<RecordModel>,
                response: Response<RecordModel>
            ) {
                isLoadingSubject.onNext(false)
                recordResponse.value = response.body()
            }

            override fun onFailure(call: Call<RecordModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                recordResponse.postValue(null)
            }
        })
    }

    fun getRevenue(auth: String) {
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.getRevenue(auth).enqueue(object : Callback<RevenueModel> {
            override fun onResponse(
                call: Call<RevenueModel>,
                response: Response<RevenueModel>
            ) {
                isLoadingSubject.onNext(false)
                revenueResponse.value = response.body()
            }

            override fun onFailure(call: Call<RevenueModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                revenueResponse.postValue(null)
            }
        })
    }

    /**
     * This calls the same getIncome endpoint as getLevelIncome but publishes to incomeResponse.
     * The two lists therefore stay separate only because each method writes to its own LiveData.
     * type and pageNumber are forwarded unchanged.
     */
    fun getDailyMining(auth: String, type: String, pageNumber: Int) {
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.getIncome(auth, type, pageNumber).enqueue(object : Callback<IncomeModel> {
            override fun onResponse(
                call: Call<IncomeModel>,
                response: Response<IncomeModel>
            ) {
                isLoadingSubject.onNext(false)
                incomeResponse.value = response.body()
            }

            override fun onFailure(call: Call<IncomeModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                incomeResponse.postValue(null)
            }
        })
    }

    /**
     * The result lands in levelIncomeResponse, so paging through this list never overwrites the
     * data shown by getDailyMining.
     */
    fun getLevelIncome(auth: String, type: String, pageNumber: Int) {
        Log.e("pageNumber", pageNumber.toString())
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.getIncome(auth, type, pageNumber).enqueue(object : Callback<IncomeModel> {
            override fun onResponse(
                call: Call<IncomeModel>,
                response: Response<IncomeModel>
            ) {
                isLoadingSubject.onNext(false)
                levelIncomeResponse.value = response.body()
            }

            override fun onFailure(call: Call<IncomeModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                levelIncomeResponse.postValue(null)
            }
        })
    }


    fun checkRoiStatus(auth: String) {
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.checkInvestment(auth).enqueue(object : Callback<RoiStatusModel> {
            override fun onResponse(
                call: Call<RoiStatusModel>,
                response: Response<RoiStatusModel>
            ) {
                isLoadingSubject.onNext(false)
                roiStatusResponse.value = response.body()
            }

            override fun onFailure(call: Call<RoiStatusModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                roiStatusResponse.postValue(null)
            }
        })
    }


    /**
     * The context is used only to build SessionManager instances for the 401 check. token and
     * deviceType are forwarded to the endpoint as given.
     */
    fun getUserDetail(context: Context,auth:String,token:String,deviceType:String){
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.getUserDetail(auth,token,deviceType).enqueue(object : Callback<UserDetailModel> {
            override fun onResponse(call: Call<UserDetailModel>, response: Response<UserDetailModel>) {
                isLoadingSubject.onNext(false)
                // The body is published before the status check. On a 401 observers therefore
                // receive null first, and the session is ended afterwards.
                getUserDetailResponse.value = response.body()
                // An unauthorized response ends a still-active session
                if (response.code() == 401 && SessionManager(context).isLoggedIn) {
                    // A second SessionManager is built here instead of reusing the one from the
                    // check; both are created from the same context.
                    SessionManager(context).logoutUser()
                }
            }

            override fun onFailure(call: Call<UserDetailModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                getUserDetailResponse.postValue(null)
            }
        })
    }

    /**
     * The key and secret are passed to the endpoint exactly as received. The reply is published as
     * is, so checking its contents is left to the observer.
     */
    fun updateBinance(auth:String , key:String , secret:String){
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.updateBinanceCredentials(auth,key,secret).enqueue(object : Callback<UpdateBinanceModel> {
            override fun onResponse(
                call: Call<UpdateBinanceModel>,
                response: Response<UpdateBinanceModel>
            ) {
                isLoadingSubject.onNext(false)
                updateBinanceResponse.value = response.body()
            }

            override fun onFailure(call: Call<UpdateBinanceModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                updateBinanceResponse.postValue(null)
            }
        })
    }

    /**
     * The exchange orders of one currency.
     */
    fun getTransactionRecord(auth:String,currency:String){
        // The loading flag is raised before the currency is logged and the call is built, matching
        // the order used by the other fetch methods.
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        Log.e("currency",currency)
        api.getTransactionRecord(auth,currency).enqueue(object : Callback<TransactionRecordModel>{
            override fun onResponse(call: Call<TransactionRecordModel>, response: Response<TransactionRecordModel>) {
                isLoadingSubject.onNext(false)
                transactionRecordResponse.value = response.body()
            }

            override fun onFailure(call: Call<TransactionRecordModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                transactionRecordResponse.postValue(null)
            }
        })

    }

    /**
     * Unlike getBanners, this call toggles the loading flag and writes to homeBannerResponse, even
     * though both fetches produce a HomeBannerModel.
     */
    fun getBanner(){
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        api.getBanner().enqueue(object : Callback<HomeBannerModel>{
            override fun onResponse(call: Call<HomeBannerModel>, response: Response<HomeBannerModel>) {
                isLoadingSubject.onNext(false)
                homeBannerResponse.value = response.body()
            }

            override fun onFailure(call: Call<HomeBannerModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                homeBannerResponse.postValue(null)
            }
        })
    }

    /**
     * Returning the subject typed as Observable hides onNext from callers, so they can subscribe
     * but cannot emit loading values themselves. isLoadingSubject is still public, though, so code
     * that uses the field directly can emit.
     */
    fun isLoadingObservable(): Observable<Boolean> = isLoadingSubject
}
