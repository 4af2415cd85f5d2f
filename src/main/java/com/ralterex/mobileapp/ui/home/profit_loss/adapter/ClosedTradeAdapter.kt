/*
 * Binds each Trade from a fixed list into a row, copying its fields into text views. Profit text
 * is green when the value is zero or more and red otherwise. Rows are read by position and the
 * list size is the item count, so the list must not change unless the adapter is replaced or
 * notified.
 */
package com.ralterex.mobileapp.ui.home.profit_loss.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.databinding.AdapterClosedTradeBinding
import com.ralterex.mobileapp.ui.home.profit_loss.model.Trade

class ClosedTradeAdapter(
    var arrayList: List<Trade>,
    var context: Context
) : RecyclerView.Adapter<ClosedTradeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent's context so the row gets its theme. attachToRoot is false
        // because RecyclerView attaches the row itself.
        val binding =
            AdapterClosedTradeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val trade = arrayList[position]
        holder.binding.tvCoinNameProfit.text = trade.coin
        holder.binding.tvQuantityProfit.text = trade.quantity
        holder.binding.tvCoinAmount.text = trade.usdt
        // price is a Double, so it is converted; the other bound fields are already strings.
        holder.binding.tvOpenRate.text = trade.price.toString()
        holder.binding.tvClosedRate.text = trade.sellprice
        holder.binding.tvStartDate.text = trade.createdAt
        holder.binding.tvEndDate.text = trade.updatedAt
        holder.binding.tvIncreaseProfit.text = trade.profit
        // Parses the profit string: "0.00" gives 0.0 and turns green, "-1.5" turns red, and a
        // non-numeric string throws NumberFormatException.
        if (trade.profit.toDouble() >= 0) {
            holder.binding.tvIncreaseProfit.setTextColor(ContextCompat.getColor(context,
                R.color.green))
        } else {
            holder.binding.tvIncreaseProfit.setTextColor(ContextCompat.getColor(context,
                R.color.red))
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(var binding: AdapterClosedTradeBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
