/*
 * Shows income transactions in a RecyclerView, with one AdapterRevenueBinding row per Transaction.
 * RecyclerView calls onCreateViewHolder to inflate rows and onBindViewHolder to fill a row from
 * arrayList by position. getItemCount limits positions to the list's size.
 */
package com.ralterex.mobileapp.ui.home.home.wallet_revenue.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.databinding.AdapterRevenueBinding
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.model.income.Transaction

class IncomeAdapter(
    var arrayList: ArrayList<Transaction>,
    var context : Context
) : RecyclerView.Adapter<IncomeAdapter.ViewHolder>() {

    inner class ViewHolder(var binding : AdapterRevenueBinding ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       /**
        * The row is inflated without attaching it to parent, because RecyclerView adds the row
        * itself.
        */
       return ViewHolder(
            AdapterRevenueBinding.inflate(LayoutInflater.from(parent.context) ,parent , false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]

        holder.binding.tvRecordName.text = model.description
        holder.binding.tvRecordDate.text = model.createdAt
        holder.binding.tvRecordCurrency.text =model.amount + " USDT"
        
        if(model.amount.toDouble() >=0.0)
            holder.binding.tvRecordCurrency.setTextColor(ContextCompat.getColor(context,R.color.green))
        else
            holder.binding.tvRecordCurrency.setTextColor(ContextCompat.getColor(context,R.color.red))


    }


    override fun getItemCount(): Int {
        return arrayList.size
    }
}
