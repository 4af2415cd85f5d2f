/*
 * Runs three authenticated Retrofit requests (balance, active trades, selling one trade) and hands
 * each result to its own LiveData. Every request sets isLoadingSubject true before enqueueing and
 * false in either callback, so overlapping requests share one flag and the first to finish clears
 * it. Observers receive null when the request fails or the HTTP reply is unsuccessful.
 */
package com.ralterex.mobileapp.sockets.view_model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralterex.mobileapp.retrofit.APIClient
import com.ralterex.mobileapp.retrofit.ApisRetro
import com.ralterex.mobileapp.sockets.model.ActiveTradeModel
import com.ralterex.mobileapp.sockets.model.QuantitativeModel
import com.ralterex.mobileapp.ui.home.home.model.SellBotShotModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuantitativeVM : ViewModel() {
    var getBinanceResponse = MutableLiveData<QuantitativeModel>()
    var activeTradeResponse = MutableLiveData<ActiveTradeModel>()
    var sellBotShotResponse = MutableLiveData<SellBotShotModel>()
    /**
     * A BehaviorSubject replays its latest value, so a view that subscribes after a request starts
     * still sees the current loading state.
     */
    val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    fun getBalance(auth:String){
        isLoadingSubject.onNext(true)
        // A new service instance is created from APIClient's client on each call.
        val api = APIClient.getClient().create(ApisRetro::class.java)
        val call =api.getBalance(auth)
        call.enqueue(object :Callback<QuantitativeModel>{
            override fun onResponse(call: Call<QuantitativeModel>, response: Response<QuantitativeModel>) {
                isLoadingSubject.onNext(false)
                Log.e("response.body()","${response.body()}")
                // On Android, Retrofit delivers enqueue callbacks on the main thread, so value can
                // be set directly; body() is null for a non-2xx reply.
                getBinanceResponse.value = response.body()
            }

            override fun onFailure(call: Call<QuantitativeModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                // A failure publishes null rather than keeping the previous balance, so observers
                // must null-check.
                getBinanceResponse.postValue(null)
            }

        })

    }
    fun getActiveTrades(auth:String){
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        val call =api.getActiveTrade(auth)
        call.enqueue(object :Callback<ActiveTradeModel>{
            override fun onResponse(call: Call<ActiveTradeModel>, response: Response<ActiveTradeModel>) {
                isLoadingSubject.onNext(false)
                Log.e("response.body()","${response.body()}")
                // Handles a null body the same way as getBalance; observers read the trade list
                // from this model.
                activeTradeResponse.value = response.body()
            }

            override fun onFailure(call: Call<ActiveTradeModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                activeTradeResponse.postValue(null)
            }

        })

    }

    /**
     * The result lands in sellBotShotResponse only; activeTradeResponse is not refreshed here.
     */
    fun sellBotShotCoin(auth:String,tradeId:String){
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)

        Log.e("tradeId",tradeId)
        val call =api.sellBotShotTrade(auth,tradeId)
        call.enqueue(object :Callback<SellBotShotModel>{
            override fun onResponse(call: Call<SellBotShotModel>, response: Response<SellBotShotModel>) {
                isLoadingSubject.onNext(false)
                sellBotShotResponse.value = response.body()
            }

            override fun onFailure(call: Call<SellBotShotModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                sellBotShotResponse.postValue(null)
            }

        })



    }
    /**
     * Returns the subject typed as an Observable, so callers can subscribe but the return type
     * offers no onNext.
     */
    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }
}
