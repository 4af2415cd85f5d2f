/*
 * Fetches open and closed tickets and creates tickets through Retrofit, publishing each result to
 * a LiveData that the screen observes. Every method emits true on isLoadingSubject, builds a fresh
 * service from APIClient and enqueues the call, and both callbacks emit false before publishing. A
 * response stores its body, which Retrofit leaves null for non-2xx codes, while a failure logs and
 * posts null, so observers must treat null as a failed request. All requests share the loading
 * flag, which holds only the latest start or finish event.
 */
package com.ralterex.mobileapp.ui.home.profile.tickets.view_model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralterex.mobileapp.retrofit.APIClient
import com.ralterex.mobileapp.retrofit.ApisRetro
import com.ralterex.mobileapp.ui.home.profile.tickets.model.CreateTicketModel
import com.ralterex.mobileapp.ui.home.profile.tickets.model.OpenTicketModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketsVM : ViewModel() {
    var openTicketResponse = MutableLiveData<OpenTicketModel>()
    /**
     * Closed tickets also use OpenTicketModel, since they arrive in the same response shape.
     */
    var closedTicketResponse = MutableLiveData<OpenTicketModel>()
    var createTicketResponse = MutableLiveData<CreateTicketModel>()

    // Emits true while a request is running and false once it finishes
    val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun getOpenTickets(accessToken:String){
        // Emitted before enqueue so subscribers see the loading state before any callback can
        // fire.
        isLoadingSubject.onNext(true)
        var apiInterface: ApisRetro = APIClient.getClient().create(ApisRetro::class.java)
        apiInterface.getOpenTickets(accessToken).enqueue(object : Callback<OpenTicketModel> {
            override fun onResponse(call: Call<OpenTicketModel>, response: Response<OpenTicketModel>) {
                isLoadingSubject.onNext(false)
                // Retrofit on Android runs callbacks on the main thread, so setting value directly
                // is allowed here.
                openTicketResponse.value=response.body()
            }
            override fun onFailure(call: Call<OpenTicketModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                Log.e("onFailure", t.message.toString())
                // A null value tells observers the request failed, and postValue queues it to the
                // main thread.
                openTicketResponse.postValue(null)
            }
        })
    }

    fun getClosedTickets(accessToken:String){
        isLoadingSubject.onNext(true)
        var apiInterface: ApisRetro = APIClient.getClient().create(ApisRetro::class.java)
        apiInterface.getClosedTickets(accessToken).enqueue(object : Callback<OpenTicketModel> {
            override fun onResponse(call: Call<OpenTicketModel>, response: Response<OpenTicketModel>) {
                isLoadingSubject.onNext(false)
                // This is also null when the server answers with an error code, because body() is
                // null then.
                closedTicketResponse.value=response.body()
            }
            override fun onFailure(call: Call<OpenTicketModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                Log.e("onFailure", t.message.toString())
                closedTicketResponse.postValue(null)
            }
        })
    }

    /**
     * Sends the subject and message with the token, and the server's reply, not these inputs, goes
     * to createTicketResponse.
     */
    fun createTicket(accessToken: String, subject: String, message: String){
        isLoadingSubject.onNext(true)
        var apiInterface: ApisRetro = APIClient.getClient().create(ApisRetro::class.java)
        apiInterface.createTicket(accessToken,subject,message).enqueue(object : Callback<CreateTicketModel> {
            override fun onResponse(call: Call<CreateTicketModel>, response: Response<CreateTicketModel>) {
                isLoadingSubject.onNext(false)
                createTicketResponse.value=response.body()
            }
            override fun onFailure(call: Call<CreateTicketModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                Log.e("onFailure", t.message.toString())
                createTicketResponse.postValue(null)
            }
        })
    }

    /**
     * Calls the same open-ticket endpoint and fills the same LiveData as getOpenTickets.
     */
    fun getPendingTickets(accessToken:String){
        isLoadingSubject.onNext(true)
        var apiInterface: ApisRetro = APIClient.getClient().create(ApisRetro::class.java)
        apiInterface.getOpenTickets(accessToken).enqueue(object : Callback<OpenTicketModel> {
            override fun onResponse(call: Call<OpenTicketModel>, response: Response<OpenTicketModel>) {
                isLoadingSubject.onNext(false)
                openTicketResponse.value=response.body()
            }
            override fun onFailure(call: Call<OpenTicketModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                Log.e("onFailure", t.message.toString())
                openTicketResponse.postValue(null)
            }
        })
    }
    /**
     * Returns the same subject typed as Observable, so a new subscriber gets the latest loading
     * state at once, or nothing before the first request.
     */
    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }
}
