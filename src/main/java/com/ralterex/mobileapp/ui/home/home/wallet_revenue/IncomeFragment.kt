/*
 * Shows two paged lists of income transactions on one screen and switches between them with a
 * two-tab TabLayout. onCreateView inflates the binding, gets HomeVM, adds the tabs and their
 * listener, and wires each RecyclerView to an IncomeAdapter built on a list this fragment owns. It
 * then subscribes to the view model's loading stream and to its two response LiveData. Requests go
 * through HomeVM with the session access token, a type string and a zero-based page, and each
 * response is appended to the matching list. Choosing a tab clears its list and reloads page 0,
 * while the scroll listeners fetch later pages.
 */
package com.ralterex.mobileapp.ui.home.home.wallet_revenue

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.ralterex.mobileapp.config.BaseFragment
import com.ralterex.mobileapp.config.EndlessRecyclerOnScrollListener
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityRevenueBinding
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.adapter.IncomeAdapter
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income.Transaction
import io.reactivex.android.schedulers.AndroidSchedulers

class IncomeFragment : BaseFragment() {
    /**
     * Zero-based pages last requested by each list's scroll listener, each taken as the listener's
     * current_page minus one.
     */
    var pageNumberDaily = 0
    var pageNumberLevel = 0

    private var _binding: ActivityRevenueBinding? = null

    /**
     * The non-null assertion throws if the binding is read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    /**
     * Type strings passed to HomeVM with each request; selectedType holds whichever one the
     * current tab uses.
     */
    var dailyMiningIncome = "daily_mining_income"
    var miningLevelIncome = "mining_level_income"

    var selectedType = dailyMiningIncome

    var homeVM: HomeVM? = null
    private var dailyMiningAdapter: IncomeAdapter? = null
    private var levelMiningAdapter: IncomeAdapter? = null

    /**
     * These are the lists handed to the adapters, and they are the ones changed by clear and
     * addAll before each notifyDataSetChanged.
     */
    var dailyArray: ArrayList<Transaction>? = ArrayList<Transaction>()
    var levelArray: ArrayList<Transaction>? = ArrayList<Transaction>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews must run first, because the adapter and observer setup dereferences homeVM
        // with !!. The tabs are added before the listener is registered, so the first tab being
        // selected as it is added does not reach onTabSelected, and setDailyMiningAdapter makes
        // the first daily request itself.
        _binding = ActivityRevenueBinding.inflate(inflater, container, false)
        initViews()
        setIncomeTab()
        setListener()
        setDailyMiningAdapter()
        setLevelMiningAdapter()
        responseDailyMiningObserve()
        responseLevelIncomeObserve()

        return binding.root
    }

    private fun setDailyMiningAdapter() {
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        dailyMiningAdapter = IncomeAdapter(dailyArray!!, requireActivity())
        binding.rvDailyMining.layoutManager = linearLayoutManager
        (binding.rvDailyMining.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.rvDailyMining.setHasFixedSize(true)
        binding.rvDailyMining.adapter = dailyMiningAdapter
        // A new view starts its list over from page 0.
        dailyArray!!.clear()
        // Only the daily list is loaded when the view is built; the level list stays empty until
        // its tab is chosen.
        homeVM!!.getDailyMining(
            SessionManager(requireActivity()).accessToken.toString(),
            dailyMiningIncome,
            0
        )
        // Requests the next page when the list is scrolled to its end
        binding.rvDailyMining.addOnScrollListener(
            object : EndlessRecyclerOnScrollListener(linearLayoutManager) {
                override fun onLoadMore(current_page: Int) {
                    // Converts the listener's page count to the zero-based page the request takes,
                    // so current_page 2 asks for page 1, following the page 0 already requested.
                    pageNumberDaily = current_page - 1
                    Log.e("pageNumberDaily", pageNumberDaily.toString())
                    homeVM!!.getDailyMining(
                        SessionManager(requireActivity()).accessToken.toString(),
                        dailyMiningIncome,
                        pageNumberDaily
                    )
                }
            }
        )
    }

    /**
     * Sets up the level list the same way as the daily list, but requests nothing here; its page 0
     * comes from choosing the second tab.
     */
    private fun setLevelMiningAdapter() {
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        levelMiningAdapter = IncomeAdapter(levelArray!!, requireActivity())
        binding.rvLevelIncome.layoutManager = linearLayoutManager
        (binding.rvLevelIncome.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.rvLevelIncome.setHasFixedSize(true)
        binding.rvLevelIncome.adapter = levelMiningAdapter
        // Requests the next page when the list is scrolled to its end
        binding.rvLevelIncome.addOnScrollListener(
            object : EndlessRecyclerOnScrollListener(linearLayoutManager) {
                override fun onLoadMore(current_page: Int) {
                    // Same conversion as the daily list: current_page 3 requests page 2.
                    pageNumberLevel = current_page - 1
                    Log.e("pageNumberLevel", pageNumberLevel.toString())
                    homeVM!!.getLevelIncome(
                        SessionManager(requireActivity()).accessToken.toString(),
                        miningLevelIncome,
                        pageNumberLevel
                    )
                }
            }
        )
    }

    private fun setListener() {
        binding.tabIncome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Position 0 is the daily tab because setIncomeTab adds it first; any other
                // position is treated as the level tab.
                if (tab.position == 0) {
                    selectedType = dailyMiningIncome
                    binding.rvDailyMining.visibility = View.VISIBLE
                    binding.rvLevelIncome.visibility = View.GONE
                    // Emptied before page 0 is requested again, as for the level list below.
                    dailyArray!!.clear()
                    dailyMiningAdapter!!.notifyDataSetChanged()
                    homeVM!!.getDailyMining(
                        SessionManager(requireActivity()).accessToken.toString(),
                        dailyMiningIncome,
                        0
                    )
                } else {
                    selectedType = miningLevelIncome
                    binding.rvDailyMining.visibility = View.GONE
                    binding.rvLevelIncome.visibility = View.VISIBLE

                    // Clearing and notifying before the request removes the old rows at once, and
                    // page 0 is then appended to an empty list instead of after them.
                    levelArray!!.clear()
                    levelMiningAdapter!!.notifyDataSetChanged()

                    homeVM!!.getLevelIncome(
                        SessionManager(requireActivity()).accessToken.toString(),
                        miningLevelIncome,
                        0
                    )

                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    private fun setIncomeTab() {
        binding.tabIncome.addTab(binding.tabIncome.newTab().setText("Daily Mining Income"))
        binding.tabIncome.addTab(binding.tabIncome.newTab().setText("Mining Level Income"))
    }

    private fun initViews() {
        // ViewModelProvider(this) scopes HomeVM to this fragment, so both lists and both observers
        // share one instance.
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)

    }


    private fun responseDailyMiningObserve() {

        // The loading flag is delivered on the main thread because it changes views; the
        // subscription is kept in the disposables collection from BaseFragment.
        homeVM!!
            .isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
                if (isLoading) {
                    binding.pbRevenue.visibility = View.VISIBLE
                } else {
                    binding.pbRevenue.visibility = View.GONE
                }
            }.let(disposables::add)
        // Observed with viewLifecycleOwner, so updates arrive only while this view exists. When
        // success is 1, the transactions are appended and the view is chosen from the list size.
        // For any other success value, only the progress bar is hidden.
        homeVM!!.incomeResponse
            .observe(viewLifecycleOwner, Observer { response ->
                if (response != null) {
                    if (response.success == 1) {
                        dailyArray!!.addAll(response.data.transactions)
                        Log.e("data.transactions", dailyArray!!.size.toString())
                        dailyMiningAdapter!!.notifyDataSetChanged()
                        // Checked after the append, so the empty text shows only when every page
                        // so far has been empty. For example, if page 0 returns no transactions,
                        // tvNoRevenue is shown and both lists are hidden.
                        if (dailyArray!!.isEmpty()) {
                            binding.tvNoRevenue.visibility = View.VISIBLE
                            binding.rvDailyMining.visibility = View.GONE
                            binding.rvLevelIncome.visibility = View.GONE
                        } else {
                            binding.tvNoRevenue.visibility = View.GONE
                            binding.rvDailyMining.visibility = View.VISIBLE
                            binding.rvLevelIncome.visibility = View.GONE
                        }
                    }

                } else {
                    binding.tvNoRevenue.visibility = View.GONE
                    binding.rvDailyMining.visibility = View.VISIBLE
                }
                binding.pbRevenue.visibility = View.GONE
            })
    }

    private fun responseLevelIncomeObserve() {

        // This is a second subscription to the same loading stream, and it drives the same
        // progress bar as the daily observer.
        homeVM!!
            .isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
                if (isLoading) {
                    binding.pbRevenue.visibility = View.VISIBLE
                } else {
                    binding.pbRevenue.visibility = View.GONE
                }
            }.let(disposables::add)


        homeVM!!.levelIncomeResponse
            .observe(viewLifecycleOwner, Observer { response ->
                if (response != null) {
                    // Unlike the daily observer, the empty check below also runs when success is
                    // not 1, so a failed response on a cleared list still shows tvNoRevenue.
                    if (response.success == 1) {
                        levelArray!!.addAll(response.data.transactions)
                        Log.e("data.levelArray", levelArray!!.size.toString())
                        levelMiningAdapter!!.notifyDataSetChanged()


                    }
                    if (levelArray!!.isEmpty()) {
                        binding.tvNoRevenue.visibility = View.VISIBLE
                        binding.rvLevelIncome.visibility = View.GONE
                        binding.rvDailyMining.visibility = View.GONE
                    } else {
                        binding.tvNoRevenue.visibility = View.GONE
                        binding.rvDailyMining.visibility = View.GONE
                        binding.rvLevelIncome.visibility = View.VISIBLE
                    }

                } else {
                    binding.tvNoRevenue.visibility = View.GONE
                    binding.rvDailyMining.visibility = View.VISIBLE
                }
                // The progress bar is hidden after every response, whatever the outcome, even if
                // the loading stream has not yet reported false.
                binding.pbRevenue.visibility = View.GONE
            })

    }

}
