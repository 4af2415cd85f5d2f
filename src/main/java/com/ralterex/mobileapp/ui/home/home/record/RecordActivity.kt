/*
 * Shows the user's wallet amount and transaction history. onCreate builds the HomeVM, requests the
 * record with the session access token, and then subscribes to the loading state and the record
 * response. A successful response fills the amount text, the transaction list and the empty-state
 * views.
 */
package com.ralterex.mobileapp.ui.home.home.record

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityRecordBinding
import com.ralterex.mobileapp.ui.home.home.record.adapter.RecordAdapter
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import io.reactivex.android.schedulers.AndroidSchedulers

class RecordActivity : BaseActivity() {

    lateinit var binding: ActivityRecordBinding
    var homeVM: HomeVM? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Activation Wallet")
        // This must run before getRecord, because homeVM stays null until initViews sets it and
        // the !! would throw.
        initViews()
        homeVM!!.getRecord("${SessionManager(this).accessToken}")
        responseRecord()
    }


    private fun initViews() {

        homeVM = ViewModelProvider(this)[HomeVM::class.java]
    }


    private fun responseRecord() {
        // The observable is observed on the main thread because the callback changes view
        // visibility. The subscription is added to the inherited disposables collection.
        homeVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbRecord.visibility = View.VISIBLE
                } else {
                    binding.pbRecord.visibility = View.GONE
                }
            }.let(disposables::add)

        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        homeVM!!.recordResponse.observe(this) {
            if (it != null) {
                if (it.success == 1) {
                    // For example, a wallet_amount of 25.5 is shown as "25.5 USDT".
                    binding.tvPackage.text = it.data.wallet_amount.toString()+" USDT"
                    // A new adapter and layout manager are created for each successful response.
                    val adapter =
                        RecordAdapter(
                            it.data.transactions,
                            this
                        )
                    binding.rvHistoryRecord.layoutManager = LinearLayoutManager(this)
                    binding.rvHistoryRecord.adapter = adapter
                    // An empty transaction list shows tvNoRecord in place of the list.
                    if (it.data.transactions.isEmpty()) {
                        binding.tvNoRecord.visibility = View.VISIBLE
                        binding.rvHistoryRecord.visibility = View.GONE
                    } else {
                        binding.tvNoRecord.visibility = View.GONE
                        binding.rvHistoryRecord.visibility = View.VISIBLE
                    }
                }
            }
            // The progress bar is hidden after every response, including null ones and ones whose
            // success is not 1.
            binding.pbRecord.visibility = View.GONE
        }
    }
}
