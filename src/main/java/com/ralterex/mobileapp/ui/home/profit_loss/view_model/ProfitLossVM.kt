/*
 * Fetches closed trades for an auth token, exposing the result as LiveData and a loading flag as
 * an Rx stream. getClosedTrades emits true, enqueues the request, then on either callback emits
 * false before publishing the body, or null on failure.
 */
package com.ralterex.mobileapp.ui.home.profit_loss.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralterex.mobileapp.retrofit.APIClient
import com.ralterex.mobileapp.retrofit.ApisRetro
import com.ralterex.mobileapp.ui.home.profit_loss.model.ClosedTradeModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfitLossVM : ViewModel() {

    var closedTradeResponse = MutableLiveData<ClosedTradeModel>()
    /**
     * BehaviorSubject replays the last loading state to late subscribers.
     */
    val isLoadingSubject = BehaviorSubject.create<Boolean>()

    fun getClosedTrades(auth: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java)
            .getClosedTrade(auth)
            .enqueue(object : Callback<ClosedTradeModel> {
                override fun onResponse(call: Call<ClosedTradeModel>, response: Response<ClosedTradeModel>) {
                    isLoadingSubject.onNext(false)
                    // body() is null for non-2xx replies, so observers receive null then too.
                    closedTradeResponse.value = response.body()
                }

                override fun onFailure(call: Call<ClosedTradeModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    closedTradeResponse.postValue(null)
                }

            })
    }

    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }
}
