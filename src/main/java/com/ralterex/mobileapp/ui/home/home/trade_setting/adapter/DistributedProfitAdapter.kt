/*
 * Shows distributed profit rows in a RecyclerView. onCreateViewHolder inflates one row binding per
 * holder, and onBindViewHolder copies the position label and percentage of the item at that index
 * into it. The adapter reads arrayList directly, so a changed list only shows up after the caller
 * sends a notify call.
 */
package com.ralterex.mobileapp.ui.home.home.trade_setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralterex.mobileapp.databinding.AdapterDistributedProfitBinding
import com.ralterex.mobileapp.ui.home.home.trade_setting.model.DistributedProfitModel

class DistributedProfitAdapter(
    var arrayList: List<DistributedProfitModel>,
    var context: Context,
    ) : RecyclerView.Adapter<DistributedProfitAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: AdapterDistributedProfitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistributedProfitAdapter.ViewHolder {
        return ViewHolder(
            AdapterDistributedProfitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DistributedProfitAdapter.ViewHolder, position: Int) {

        val obj = arrayList[position]
        holder.binding.tvDistributedPosition.text = obj.position
        // The Float goes through toString, so 10f shows as "10.0" and 12.5f as "12.5".
        holder.binding.etDistributedPercentage.setText(obj.percentage.toString())

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
