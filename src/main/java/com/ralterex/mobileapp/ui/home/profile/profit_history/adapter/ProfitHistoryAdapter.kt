/*
 * Binds each Trade from the activity's already-sorted list to a row showing its date and profit,
 * in list order. It does no sorting or filtering itself. The item count is simply the list size.
 */
package com.ralterex.mobileapp.ui.home.profile.profit_history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralterex.mobileapp.databinding.AdapterProfitHistoryBinding
import com.ralterex.mobileapp.ui.home.profile.profit_history.model.Trade

class ProfitHistoryAdapter(
     var tradeList: List<Trade>,
     var context: Context
) : RecyclerView.Adapter<ProfitHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: AdapterProfitHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterProfitHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes tradeList directly, so replacing the list needs a matching
        // data-change notification.
        val model = tradeList[position]
        holder.binding.tvDateProfitHistory.text = model.date
        // The profit string is shown as received, with no number formatting.
        holder.binding.tvProfitHistory.text = model.profit.toString()
    }

    override fun getItemCount(): Int {
        return tradeList.size
    }

}
