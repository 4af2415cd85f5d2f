/*
 * Shows a list of Transaction records in a RecyclerView. Each row is inflated from
 * AdapterRecordBinding and filled with the description, the creation date and the amount followed
 * by " USDT". The amount is green when it is zero or more and red otherwise. The list and context
 * are plain public vars, so assigning a new list does not refresh the rows by itself.
 */
package com.ralterex.mobileapp.ui.home.home.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.databinding.AdapterRecordBinding
import com.ralterex.mobileapp.ui.home.home.record.model.Transaction

class RecordAdapter(var arrayList: List<Transaction>, var context: Context) :
    RecyclerView.Adapter<RecordAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: AdapterRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        /**
         * Passing false for attach lets the RecyclerView add the row itself, while the parent
         * still supplies the layout params.
         */
        val binding = AdapterRecordBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = arrayList[position]
        holder.binding.tvRecordName.text = items.description
        holder.binding.tvRecordDate.text = items.createdAt
        // The amount is shown as received, so "-5.00" becomes "-5.00 USDT". It must parse as a
        // number because the colour check below converts it with toFloat.
        holder.binding.tvRecordCurrency.text = items.amount + " USDT"

//        if items.amount is zero or more then green color else red color
        if (items.amount.toFloat()>=0f) {
            holder.binding.tvRecordCurrency.setTextColor(ContextCompat.getColor(context, R.color.green))
        }else{
            holder.binding.tvRecordCurrency.setTextColor(ContextCompat.getColor(context, R.color.red))
        }

    }


    /**
     * An empty list gives a count of zero, so no rows are bound.
     */
    override fun getItemCount(): Int {
        return arrayList.size

    }
}
