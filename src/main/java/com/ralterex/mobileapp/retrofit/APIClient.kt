package com.ralterex.mobileapp.retrofit

import android.os.Handler
import android.os.Looper
import com.ralterex.mobileapp.config.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app: Gson bodies, the backend address from Constants.API_URL, and
 * callbacks on the main thread, where the view models set their LiveData values.
 */
object APIClient {
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getClient(): Retrofit {
        if (retrofit == null || retrofit!!.baseUrl().toString() != Constants.API_URL) {
            val mainThread = Handler(Looper.getMainLooper())
            retrofit = Retrofit.Builder()
                .baseUrl(Constants.API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { mainThread.post(it) }
                .build()
        }
        return retrofit!!
    }
}
