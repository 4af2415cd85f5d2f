/*
 * Lists the user's deposit transactions. onCreate creates AssetVM, asks it for deposit details
 * with the stored access token, and then observes the result. A progress bar follows the view
 * model's loading stream. Each successful response replaces the list with a new
 * DepositDetailAdapter over the returned transactions.
 */
package com.ralterex.mobileapp.ui.home.profile.assets

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityDepositDetailBinding
import com.ralterex.mobileapp.ui.home.profile.assets.adapter.DepositDetailAdapter
import com.ralterex.mobileapp.ui.home.profile.assets.view_model.AssetVM
import io.reactivex.android.schedulers.AndroidSchedulers

class DepositDetailActivity : BaseActivity() {
    lateinit var binding:ActivityDepositDetailBinding
    var assetVM :AssetVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDepositDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Deposit Detail")
        getIntents()
        initViews()
        // initViews must run first, since assetVM is null until then and the !! would throw.
        assetVM!!.getDepositDetail(SessionManager(this@DepositDetailActivity).accessToken.toString())
        responseDepositDetail()
    }

    private fun initViews() {
        assetVM = ViewModelProvider(this).get(AssetVM::class.java)
    }

    private fun responseDepositDetail() {
        // Loading updates are delivered on the main thread because they change a view, and the
        // subscription is kept in the inherited disposables collection.
        assetVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbDepositDetail.visibility = View.VISIBLE
                } else {
                    binding.pbDepositDetail.visibility = View.GONE
                }
            }.let(disposables::add)

        assetVM!!.depositDetailResponse.observe(this, Observer { model ->
            if (model != null) {
                // A response whose success is not 1 leaves the list as it was.
                if (model.success==1) {
                    val adapter = DepositDetailAdapter(
                        model.transactions,
                        this@DepositDetailActivity
                    )
                    binding.rvDepositDetail.layoutManager =
                        LinearLayoutManager(
                            this@DepositDetailActivity
                        )
                    binding.rvDepositDetail.adapter = adapter
                }
            }
            // This is cleared after every emission, so a null or failed response also stops the
            // spinner.
            binding.pbDepositDetail.visibility = View.GONE
        })
    }

    private fun getIntents() {

    }
}
