/*
 * Shows the current session's profit history as a newest-first list with a running total. onCreate
 * builds the view, gets ProfileVM, asks it to fetch history with the stored access token, then
 * observes profitHistoryResponse. The observer fills the list and total only when a response
 * arrives with success equal to 1 and at least one trade. Every other case hides the list and
 * shows the empty-state text.
 */
package com.ralterex.mobileapp.ui.home.profile.profit_history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityProfitHistoryBinding
import com.ralterex.mobileapp.ui.home.profile.profit_history.adapter.ProfitHistoryAdapter
import com.ralterex.mobileapp.ui.home.profile.profit_history.model.Trade
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM

class ProfitHistoryActivity : BaseActivity() {
    lateinit var binding: ActivityProfitHistoryBinding
    /**
     * Stays null until initViews runs, so initViews must come before any use of it in onCreate.
     */
    var profileVM: ProfileVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfitHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Profit History")
        initViews()
        // The fetch runs before the observer is attached, but LiveData still gives a new observer
        // its latest value once the activity is active.
        profileVM!!.getProfitHistory(
            SessionManager(this).accessToken.toString()
        )
        responseProfitHistory()
    }

    private fun initViews() {
        profileVM = ViewModelProvider(this)[ProfileVM::class.java]

    }

    private fun responseProfitHistory() {
        profileVM!!.profitHistoryResponse.observe(this) { response ->
            if (response != null) {
                if (response.success == 1) {
                    // A fresh list on each emission, so the adapter never shares the response's
                    // own list.
                    val profitList: MutableList<Trade> = ArrayList()
                    var total = 0.0
                    if (response.trades.isNotEmpty()) {
                        profitList.addAll(response.trades)
                        // Sort by date ascending, then reverse so the newest entries come first
                        profitList.sortWith(Comparator { listA, listB ->
                            listA.date.toString().compareTo(listB.date.toString())
                        })

                        for (i in response.trades){
                            total += i.profit.toDouble()
                        }
                        // Dates are compared as plain strings, so newest-first holds only if the
                        // date text sorts in time order character by character.
                        profitList.reverse()

                        val profitHistoryAdapter: ProfitHistoryAdapter =
                            ProfitHistoryAdapter(profitList, this)
                        binding.rvProfitHistory.layoutManager = LinearLayoutManager(this)
                        binding.rvProfitHistory.adapter = profitHistoryAdapter
                        if (profitList.isNotEmpty()) {
                            binding.tvNoProfitHistory.visibility = View.GONE
                            binding.rvProfitHistory.visibility = View.VISIBLE
                        } else {
                            binding.tvNoProfitHistory.visibility = View.VISIBLE
                            binding.rvProfitHistory.visibility = View.GONE
                        }
                    } else {
                        binding.tvNoProfitHistory.visibility = View.VISIBLE
                        binding.rvProfitHistory.visibility = View.GONE
                    }
                    // Still 0.0 when trades is empty. When success is not 1, this text is left as
                    // it was.
                    binding.tvTotalProfitBalance.text = "Total Profit Is : "+total
                } else {
                    binding.tvNoProfitHistory.visibility = View.VISIBLE
                    binding.rvProfitHistory.visibility = View.GONE
                }
            } else {
                binding.tvNoProfitHistory.visibility = View.VISIBLE
                binding.rvProfitHistory.visibility = View.GONE
            }

        }
    }

}
