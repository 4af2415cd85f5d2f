/*
 * Fetches deposit details and exposes two outputs: a loading flag stream and a LiveData holding
 * the result. getDepositDetail raises the flag, enqueues the request, then lowers the flag and
 * publishes either the body or null. Callers should observe both outputs before or soon after
 * calling.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralterex.mobileapp.retrofit.APIClient
import com.ralterex.mobileapp.retrofit.ApisRetro
import com.ralterex.mobileapp.ui.home.profile.assets.model.deposit_detail.DepositDetailModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssetVM : ViewModel() {

    /**
     * BehaviorSubject replays its latest value, so a late subscriber still learns whether a
     * request is in flight.
     */
    val isLoadingSubject = BehaviorSubject.create<Boolean>()
    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }

    var depositDetailResponse = MutableLiveData<DepositDetailModel>()

    fun getDepositDetail(auth: String){
        isLoadingSubject.onNext(true)

        APIClient.getClient().create(ApisRetro::class.java).getDepositDetail(auth).enqueue(object :
            Callback<DepositDetailModel> {
            override fun onResponse(call: Call<DepositDetailModel>, response: Response<DepositDetailModel>) {
                isLoadingSubject.onNext(false)
                // Retrofit's body() is null for non-2xx responses, so observers get null on HTTP
                // errors as well as on failure.
                depositDetailResponse.setValue(response.body())
            }

            override fun onFailure(call: Call<DepositDetailModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                depositDetailResponse.postValue(null)
            }

        })
    }

}
