/*
 * Runs the network requests for a coin detail screen and hands their results to the UI through
 * LiveData. Every request method follows one pattern. It emits true on the shared loading subject,
 * builds a Retrofit service from APIClient and enqueues the call asynchronously. When the callback
 * fires, it emits false and stores the parsed body, or null, in that request's own LiveData field.
 * The UI watches isLoadingObservable for progress and one LiveData per request for the outcome.
 */
package com.ralterex.mobileapp.ui.home.home.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralterex.mobileapp.retrofit.APIClient
import com.ralterex.mobileapp.retrofit.ApisRetro
import com.ralterex.mobileapp.ui.home.home.model.BuyCoinModel
import com.ralterex.mobileapp.ui.home.home.model.CurrencyDetailModel
import com.ralterex.mobileapp.ui.home.home.model.SellBotShotModel
import com.ralterex.mobileapp.ui.home.home.model.save_trade_model.SaveTradeSettingModel
import com.ralterex.mobileapp.ui.home.home.model.start_trade.StartTradeModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CoinDetailVM : ViewModel() {

    /**
     * Each LiveData field receives only its own request's result. Null means either a network
     * failure or a response with no parsed body, such as an HTTP error status, so observers must
     * check for null.
     */
    var buyCoinResponse = MutableLiveData<BuyCoinModel>()
    var currencyDetailResponse = MutableLiveData<CurrencyDetailModel>()
    var saveTradeSettingResponse = MutableLiveData<SaveTradeSettingModel>()
    var startTradeResponse = MutableLiveData<StartTradeModel>()
    var sellBotShotResponse = MutableLiveData<SellBotShotModel>()

    fun buyCoin(auth: String, name: String, price: String, quantity: String) {

        isLoadingSubject.onNext(true)

        // A new ApisRetro service is created on every call. The enqueue call returns at once, and
        // the result arrives later in one of the two callbacks.
        APIClient.getClient().create(ApisRetro::class.java).buyCoin(auth, name, price, quantity)
            .enqueue(object : Callback<BuyCoinModel> {
                override fun onResponse(
                    call: Call<BuyCoinModel>,
                    response: Response<BuyCoinModel>
                ) {
                    isLoadingSubject.onNext(false)
                    // On Android, Retrofit runs callbacks on the main thread, so setting value
                    // directly is allowed. body() is null for non-2xx responses.
                    buyCoinResponse.value = response.body()
                }

                override fun onFailure(call: Call<BuyCoinModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    // postValue can be called from any thread and delivers later on the main
                    // thread. Observers therefore see the loading flag turn false before this null
                    // arrives.
                    buyCoinResponse.postValue(null)
                }
            })
    }

    fun startTrade(
        auth: String,
        currency: String,
        amount: String,
        up: String,
        down: String
    ) {

        isLoadingSubject.onNext(true)

        // The five strings are passed by position, so their order must match the startTrading
        // declaration. Because all of them are String, the compiler would not catch a swapped
        // pair.
        APIClient.getClient().create(ApisRetro::class.java)
            .startTrading(auth, currency, amount, up, down)
            .enqueue(object : Callback<StartTradeModel> {
                override fun onResponse(
                    call: Call<StartTradeModel>,
                    response: Response<StartTradeModel>
                ) {
                    isLoadingSubject.onNext(false)
                    startTradeResponse.value = response.body()
                }

                override fun onFailure(call: Call<StartTradeModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    startTradeResponse.postValue(null)
                }
            })

    }

    /**
     * Fetches details for one currency and delivers them to currencyDetailResponse.
     */
    fun getCoinDetail(auth: String, currency: String) {

        isLoadingSubject.onNext(true)

        APIClient.getClient().create(ApisRetro::class.java).currencyDetails(auth, currency)
            .enqueue(object : Callback<CurrencyDetailModel> {
                override fun onResponse(
                    call: Call<CurrencyDetailModel>,
                    response: Response<CurrencyDetailModel>
                ) {
                    isLoadingSubject.onNext(false)
                    currencyDetailResponse.value = response.body()
                }

                override fun onFailure(call: Call<CurrencyDetailModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    currencyDetailResponse.postValue(null)
                }
            })
    }

    fun saveTradeSetting(
        auth: String,
        currency: String,
        firstBuyAmount: String,
        openPossibleDouble: String,
        marginCallLimit: String,
        positionProfitRatio: String,
        positionProfitCallback: String,
        marginConfiguration: String,
        buyInCallback: String,
        distributedTakeOffPosition: String,
        subPositionTakeOff: String
    ) {

        isLoadingSubject.onNext(true)

        // All eleven settings are forwarded by position as strings, in the same order as this
        // method's parameters. Reordering either list compiles without error but changes what each
        // parameter receives.
        APIClient.getClient().create(ApisRetro::class.java)
            .saveTradeSettings(
                auth,
                currency,
                firstBuyAmount,
                openPossibleDouble,
                marginCallLimit,
                positionProfitRatio,
                positionProfitCallback,
                marginConfiguration,
                buyInCallback,
                distributedTakeOffPosition,
                subPositionTakeOff
            )
            .enqueue(object : Callback<SaveTradeSettingModel> {
                override fun onResponse(
                    call: Call<SaveTradeSettingModel>,
                    response: Response<SaveTradeSettingModel>
                ) {
                    isLoadingSubject.onNext(false)
                    saveTradeSettingResponse.value = response.body()
                }

                override fun onFailure(call: Call<SaveTradeSettingModel>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    saveTradeSettingResponse.postValue(null)
                }
            })
    }

    // Common loader Call
    val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives mid-request still
     * gets the current loading state. The subject is built during construction, before any request
     * method can run.
     */
    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }
    // Common loader Call
}
