/*
 * Shows each Balance as a row with its coin name and latest price, and opens CoinDetailActivity
 * when a row is tapped. RecyclerView calls onCreateViewHolder to inflate a row binding, then
 * onBindViewHolder to fill it by position. It reads getItemCount to size the list from
 * balanceList.
 */
package com.ralterex.mobileapp.ui.home.home.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralterex.mobileapp.databinding.AdapterBinanceBinding
import com.ralterex.mobileapp.ui.home.home.coin_detail.CoinDetailActivity

/**
 * Reassigning balanceList does not refresh rows by itself; the adapter must be notified of the
 * change.
 */
class HomeCoinAdapter(var balanceList: List<Balance>, var context: Context) :
    RecyclerView.Adapter<HomeCoinAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterBinanceBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val balance = balanceList[position]
        holder.binding.apply {
            tvCoinName.text = balance.coin
            tvLatestPrice.text = balance.price
            // The listener captures this row's balance, so it is set again on every bind because
            // holders are reused for other positions.
            llCoinLayout.setOnClickListener {
                // The extras use the keys coinName and latestPrice, and the detail screen must
                // read them back under the same names.
                context.startActivity(
                    Intent(context, CoinDetailActivity::class.java).putExtra("coinName", balance.coin)
                        .putExtra("latestPrice", balance.price)

                )
            }
        }
    }

    override fun getItemCount(): Int {
        return balanceList.size
    }


    inner class ViewHolder(var binding: AdapterBinanceBinding) :
        RecyclerView.ViewHolder(binding.root)


}
