/*
 * Shows the user's asset summary. It asks HomeVM for revenue data using the stored access token,
 * then shows two wallet balances and a transaction list once the response arrives. A progress bar
 * follows the view model's loading stream, and three tiles open the deposit, withdraw and transfer
 * screens. initViews must create the view model before getRevenue and the observers use it. The
 * userId read from the launching intent is passed on to the deposit screen.
 */
package com.ralterex.mobileapp.ui.home.profile.assets

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityAssetsBinding
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.adapter.RevenueAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class AssetsActivity : BaseActivity(){
    lateinit var binding:ActivityAssetsBinding
    var homeVM: HomeVM? = null
    var userId=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Assets")
        initViews()
        getIntents()
        // homeVM is only set by initViews above, so moving this call ahead of it would make the !!
        // throw.
        homeVM!!.getRevenue(SessionManager(this).accessToken.toString())
        responseRevenue()
        setOnclickListener()
    }

    private fun getIntents() {
        // The launching intent must carry a userId string extra; if it is absent, the !! throws
        // during onCreate.
        userId=intent.getStringExtra("userId")!!
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)
    }

    private fun setOnclickListener() {
        binding.llDepositLayout.setOnClickListener{
            // An empty userId makes the tap do nothing, so the deposit screen opens only with a
            // non-empty id.
            if(userId.length>0) {
                startActivity(
                    Intent(
                        this@AssetsActivity,
                        DepositActivity::class.java
                    ).putExtra("userId", userId))
            }
        }
        binding.llWithdrawLayout.setOnClickListener {
            startActivity(Intent(this@AssetsActivity, WithdrawActivity::class.java))
        }
        binding.llTransferLayout.setOnClickListener {
            startActivity(
                Intent(
                    this@AssetsActivity,
                    TransferFundsActivity::class.java
                )
            )
        }
    }

    private fun responseRevenue() {
        homeVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbRecord.visibility = View.VISIBLE
                } else {
                    binding.pbRecord.visibility = View.GONE
                }
            }.let(disposables::add)
        homeVM!!.revenueResponse.observe(this) { model ->
            if (model != null) {
                if (model.success==1) {
                    binding.tvAmountUSDT.setText("Fuel Wallet: $"+model.data.wallet_amount)
                    // income is converted to Float before concatenation, so an income of 12 is
                    // shown as 12.0.
                    binding.tvAmountINR.setText("ROBOT Profit wallet :  $"+model.data.income.toFloat())
                    // Each successful response builds a new adapter and layout manager, replacing
                    // whatever list was shown before.
                    val adapter = RevenueAdapter(
                        model.data.transactions,
                        this@AssetsActivity
                    )
                    binding.rvHistoryRecord.layoutManager =
                        LinearLayoutManager(this@AssetsActivity)
                    binding.rvHistoryRecord.adapter = adapter
                }
            }
            // This runs for every emission, so a null or unsuccessful response still clears the
            // bar.
            binding.pbRecord.visibility = View.GONE
        }
    }

}
