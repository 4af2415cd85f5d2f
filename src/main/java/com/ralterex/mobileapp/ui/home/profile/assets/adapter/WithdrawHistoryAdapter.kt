/*
 * Renders withdrawal history rows, one per Data entry, as labelled text lines for amount, admin
 * charges, payable amount, status, type, date and remark. Amounts get a USDT suffix.
 * onBindViewHolder turns the status code into a word and a color, and joins every other field into
 * its label unchanged.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.databinding.AdapterWithdrawHistoryBinding
import com.ralterex.mobileapp.ui.home.profile.assets.model.history.Data

class WithdrawHistoryAdapter(
    var arrayList: List<Data>,
    var context: Context

) : RecyclerView.Adapter<WithdrawHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: AdapterWithdrawHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterWithdrawHistoryBinding.inflate(
                LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var data:Data = arrayList.get(position)
          // Values are joined as they are, with no number formatting, so each amount shows exactly
          // as the model holds it.
          holder.binding.tvAmount.setText("Amount : " + data.amount +" USDT")
        holder.binding.tvAdminCharges.setText("Admin Charges : " + data.admin_charges +" USDT")
        holder.binding.tvPayableAmount.setText("Payable Amount : " + data.payable_amount +" USDT")
        // The text starts empty, so a status other than the three known codes shows as just
        // "Status : ", and no text color is set for it.
        var statustext:String=""
        // Status is compared as text: "0" gives yellow Pending, "1" gives dark green Approved and
        // "2" gives red Rejected.
        if (data.status.equals("0"))
        {
            // ContextCompat.getColor looks up the color resource through the adapter's context.
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.yellow))

            statustext = "Pending"
        }
        else if (data.status.equals("1"))
        {
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.dark_green))

            statustext = "Approved"
        }
        else if (data.status.equals("2"))
        {
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.red))

            statustext = "Rejected"
        }

        holder.binding.tvStatus.setText("Status : " + statustext)
        holder.binding.tvTypeWithdraw.setText("Type : " + data.type)
        holder.binding.tvDate.setText("Date : " + data.createdAt)
        holder.binding.tvRemarks.setText("Remarks : " + data.remark)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
