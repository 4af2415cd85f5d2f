/*
 * Shows the transaction records for one coin. onCreate reads the coin name and latest price from
 * the launching intent, gets the view model, and asks it for records using the session access
 * token. It then subscribes to the model's loading and response streams. A successful response
 * builds a list adapter from its orders and the latest price, and the progress bar is hidden on
 * every response.
 */
package com.ralterex.mobileapp.ui.home.home.transaction_record

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityTransactionRecordBinding
import com.ralterex.mobileapp.ui.home.home.transaction_record.adapter.TransactionRecordAdapter
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM

import io.reactivex.android.schedulers.AndroidSchedulers

class TransactionRecordActivity : BaseActivity()
{
    lateinit var binding :ActivityTransactionRecordBinding
    var homeVM: HomeVM? = null
    var coinName= ""
    var latestPrice= ""
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Transaction Record")
        // Must run before the request, which sends coinName. Both extras must be present or the
        // !! throws.
        getIntents()
        initViews()
        // Observers are attached only after this call. LiveData still passes a new observer its
        // latest value, so a response that arrives first is not lost.
        homeVM!!.getTransactionRecord(
            SessionManager(this).accessToken.toString(),
            coinName)
        responseTransactionRecord()
    }

    private fun getIntents()
    {
        coinName = intent.getStringExtra("coinName")!!
        latestPrice = intent.getStringExtra("latestPrice")!!


    }
    private fun initViews()
    {
        // This must run before any homeVM!! call, or that call throws.
        homeVM= ViewModelProvider(this).get(HomeVM::class.java)

    }
    private fun responseTransactionRecord()
    {
        homeVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if(isLoading)
                {
                    binding.pbTransactionRecord.visibility= View.VISIBLE
                }
                else
                {
                    binding.pbTransactionRecord.visibility= View.GONE
                }

            }.let(disposables::add)
        homeVM!!.transactionRecordResponse.observe(this)
        {
            if (it != null)
            {
                // Only success == 1 replaces the adapter. Null or any other value leaves the list
                // as it was, while the bar is still hidden.
                if (it.success == 1)
                {
                    val adapter = TransactionRecordAdapter(it.orders,this,latestPrice)
                    binding.rvTransactionRecord.layoutManager = LinearLayoutManager(this)
                    binding.rvTransactionRecord.adapter = adapter
                }
            }

            binding.pbTransactionRecord.visibility=View.GONE
        }
    }
}
