/*
 * Binds margin configuration rows into a RecyclerView, with one inflated row binding per holder.
 * Each bind reads the item at the given index of arrayList and fills the cell label plus two
 * editable fields for margin percentage and margin times. The item count is the list size, so an
 * empty list shows no rows.
 */
package com.ralterex.mobileapp.ui.home.home.trade_setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralterex.mobileapp.databinding.AdapterMarginConfigurationBinding
import com.ralterex.mobileapp.ui.home.home.trade_setting.MarginConfigurationModel

class MarginConfigurationAdapter(
    var arrayList: List<MarginConfigurationModel>,
    var context: Context,
) : RecyclerView.Adapter<MarginConfigurationAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: AdapterMarginConfigurationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MarginConfigurationAdapter.ViewHolder {
        return ViewHolder(
            AdapterMarginConfigurationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MarginConfigurationAdapter.ViewHolder, position: Int) {

        val obj = arrayList[position]
        holder.binding.tvCellNumber.text = obj.cellPosition
        // Both numbers are shown in their plain toString form, so no rounding or formatting is
        // applied here.
        holder.binding.etMarginPercentage.setText(obj.marginPercentage.toString())
        holder.binding.etMarginTimes.setText(obj.marginTime.toString())

    }

    override fun getItemCount(): Int {

        return arrayList.size
    }
}
