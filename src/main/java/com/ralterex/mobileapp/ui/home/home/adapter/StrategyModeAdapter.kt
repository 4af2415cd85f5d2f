/*
 * Renders selectable strategy names in a RecyclerView, one row per StrategyModel in arrayList.
 * Each bind shows the model's name and a tick that follows its isSelected flag.
 */
package com.ralterex.mobileapp.ui.home.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralterex.mobileapp.databinding.AdapterStrategyModeBinding
import com.ralterex.mobileapp.ui.home.home.model.StrategyModel

class StrategyModeAdapter(
    var arrayList: MutableList<StrategyModel>,
    var context: Context
) : RecyclerView.Adapter<StrategyModeAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: AdapterStrategyModeBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            AdapterStrategyModeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]


        // Both branches set visibility explicitly, because a recycled holder may still show the
        // previous row's state.
        if (model.isSelected) {
            holder.binding.ivIsStrategySelected.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned across
            // rows.
            holder.binding.ivIsStrategySelected.visibility = View.INVISIBLE
        }


        holder.binding.tvNameStrategy.text = model.name

    }



    override fun getItemCount(): Int {
        return arrayList.size
    }


}
