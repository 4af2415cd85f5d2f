/*
 * Shows a list of coin rows in a RecyclerView, one row per CoinModel in coinList.
 * onCreateViewHolder inflates a fresh row binding, and onBindViewHolder fills it from the model at
 * that position and attaches two click handlers: one for selling and one for opening
 * CoinDetailActivity. coinList is held by reference, so code that changes it must also notify the
 * adapter for the rows to refresh.
 */
package com.ralterex.mobileapp.ui.home.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralterex.mobileapp.databinding.AdapterBinanceBinding
import com.ralterex.mobileapp.sockets.OpenPositionFragment
import com.ralterex.mobileapp.ui.home.home.coin_detail.CoinDetailActivity
import com.ralterex.mobileapp.ui.home.home.model.CoinModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Binds each CoinModel row of coinList. Selling is delegated to openPositionFragment, keyed by the row's id as
 * a string.
 */
class CoinAdapter(
    var coinList: MutableList<CoinModel>,
    var context: Context,
    var openPositionFragment: OpenPositionFragment
) : RecyclerView.Adapter<CoinAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: AdapterBinanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterBinanceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coin = coinList[position]
        // Any exception thrown while filling the row is caught and discarded, so the remaining
        // rows still bind.
        try {
            holder.binding.tvCoinName.text = coin.name
            holder.binding.tvLatestPrice.text = coin.latestPrice
            // The percentage is shown with a trailing sign, so 2.5 becomes "2.5%".
            holder.binding.tvCoinPercentage.text = coin.percentage.toString()+"%"
            holder.binding.tvFloatingLoss.text = coin.downPrice
            holder.binding.tvOpenRate.text = coin.price
            holder.binding.tvIncrease.text = coin.upPrice
            holder.binding.tvQuantity.text= coin.quantity
            // The amount is prefixed with a dollar sign and a space.
            holder.binding.tvBoughtAmount.text= "$ ".plus(coin.boughtAmount.toString())
            // Visibility is set on every bind because holders are recycled between positions.
            holder.binding.btnSellCoin.visibility=View.VISIBLE
            // The lambdas capture this bind's coin, so a recycled holder always acts on the row it
            // currently shows.
            holder.binding.btnSellCoin.setOnClickListener {
                openPositionFragment.sellCoin(coin.id.toString())
            }
            holder.binding.llCoinLayout.setOnClickListener {
                // The row's name and latest price travel to the detail screen as string extras
                // under these keys.
                context.startActivity(
                    Intent(context, CoinDetailActivity::class.java)
                        .putExtra("coinName", coin.name)
                        .putExtra(
                            "latestPrice",
                            coin.latestPrice
                        )
                )
            }

        } catch (e: Exception) {

        }


    }

    /**
     * Rounds toward positive infinity to at most four decimals, so 1.23451 gives 1.2346 and
     * -1.23451 gives -1.2345.
     */
    fun roundOffDecimal(number: Double): Double? {
        // Fixed symbols, so the formatted text parses back with toDouble() in any locale.
        val df = DecimalFormat("#.####", DecimalFormatSymbols(Locale.US))
        // CEILING is used instead of the default HALF_EVEN, so positive values never round down.
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }
    override fun getItemCount(): Int {
        return coinList.size
    }


}
