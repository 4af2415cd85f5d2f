/*
 * Shows the user's closed trades as a list with a progress bar and an empty-state text. When the
 * view is created, it takes the hosting activity and view model, asks the view model for closed
 * trades with the session access token, then attaches its observers. Loading events show or hide
 * the progress bar. Each trade response rebuilds the adapter and picks between the list and the
 * empty-state text.
 */
package com.ralterex.mobileapp.ui.home.profit_loss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralterex.mobileapp.config.BaseFragment
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.FragmentProfitLossBinding
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.home.profit_loss.adapter.ClosedTradeAdapter
import com.ralterex.mobileapp.ui.home.profit_loss.view_model.ProfitLossVM

import io.reactivex.android.schedulers.AndroidSchedulers

class ProfitLossFragment : BaseFragment() {

    private var _binding: FragmentProfitLossBinding? = null
    /**
     * Throws if read before onCreateView inflates _binding.
     */
    private val binding get() = _binding!!
    private var mainActivity: MainActivity? = null
    private var profitLossVM : ProfitLossVM? = null
    var userId :String= ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfitLossBinding.inflate(inflater, container, false)
        // Must run before the next line, which dereferences profitLossVM and mainActivity with !!
        // and would throw while they are still null.
        initViews()
        profitLossVM!!.getClosedTrades(SessionManager(mainActivity!!).accessToken.toString())
        responseProfitLoss()
        setClickListener()
        responseClosedTrade()
        return binding.root
    }

    private fun initViews() {
        mainActivity = requireActivity() as MainActivity
        profitLossVM = ViewModelProvider(this).get(ProfitLossVM::class.java)
    }

    private fun responseClosedTrade() {
        // observeOn moves loading events to the main thread, because view visibility can only be
        // changed there.
        profitLossVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbClosedTrade.visibility = View.VISIBLE
                } else {
                    binding.pbClosedTrade.visibility = View.GONE
                }
            }.let(disposables::add)
        // Bound to viewLifecycleOwner, so no callbacks reach the binding once the fragment's view
        // is destroyed.
        profitLossVM!!.closedTradeResponse.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                // A new adapter is installed only when success is 1. Otherwise the previous
                // adapter stays, but the visibility check below still looks at model.trades.
                if (model.success == 1) {
                    val arrayList = model.trades
                    val adapter = ClosedTradeAdapter(arrayList, mainActivity!!)
                    binding.rvClosedTrade.layoutManager =
                        LinearLayoutManager(mainActivity!!)
                    binding.rvClosedTrade.adapter = adapter
                }
                // For example, success 1 with an empty trades list installs an empty adapter,
                // hides the list and shows the empty-state text.
                if (model.trades.isEmpty()) {
                    binding.tvNoProfitLoss.visibility = View.VISIBLE
                    binding.rvClosedTrade.visibility = View.GONE
                } else {
                    binding.tvNoProfitLoss.visibility = View.GONE
                    binding.rvClosedTrade.visibility = View.VISIBLE
                }
            } else {
                binding.tvNoProfitLoss.visibility = View.VISIBLE
                binding.rvClosedTrade.visibility = View.GONE
            }
            // Hides the progress bar on every response, including null, whatever the loading
            // stream last reported.
            binding.pbClosedTrade.visibility = View.GONE
        }
    }

    private fun responseProfitLoss() {
    }

    private fun setClickListener() {
    }
}
