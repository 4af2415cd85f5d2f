/*
 * Lists history records in a RecyclerView, binding the date and Currency of each
 * RecordHistoryModel into one inflated row. Both the row count and the bound item come from
 * arrayList, so the two stay in step.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralterex.mobileapp.databinding.AdapterHistoryRecordBinding
import com.ralterex.mobileapp.ui.home.profile.assets.model.RecordHistoryModel

class HistoryRecordAdapter(
    var arrayList: List<RecordHistoryModel>,
    var context: Context

) : RecyclerView.Adapter<HistoryRecordAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: AdapterHistoryRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        /**
         * Inflated with attachToRoot false because RecyclerView attaches the row itself.
         */
        return ViewHolder(
            AdapterHistoryRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only the date and Currency fields are shown, and both are set again on every bind, so a
        // reused row shows only the current item.
        var data: RecordHistoryModel = arrayList.get(position)
        holder.binding.tvHistoryDate.setText(data.date)
        holder.binding.tvHistoryCurrency.setText(data.Currency)

    }

    override fun getItemCount(): Int {
        return arrayList.size

    }
}
