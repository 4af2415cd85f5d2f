/*
 * Turns a list of Order objects into RecyclerView rows. onCreateViewHolder inflates one
 * AdapterTransactionRecordBinding per row, and onBindViewHolder copies the order at that position
 * into its text views. The row count comes from arrayList, so after replacing the list the
 * RecyclerView notify calls are needed for the screen to update.
 */
package com.ralterex.mobileapp.ui.home.home.transaction_record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralterex.mobileapp.databinding.AdapterTransactionRecordBinding
import com.ralterex.mobileapp.ui.home.home.transaction_record.model.Order

class TransactionRecordAdapter(
    var arrayList: List<Order>, var context: Context, var latestPrice: String
) : RecyclerView.Adapter<TransactionRecordAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: AdapterTransactionRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val binding =
            AdapterTransactionRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The exchange label, the position label and the top price are the same for every row. The top
     * price comes from the adapter-wide latestPrice, not from the order's own price.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = arrayList[position]
        holder.binding.tvSymbolNameOrder.text=data.symbol
        holder.binding.tvExchange.text="Bianance"
        // Time and order id are shown as raw numbers through toString, with no date formatting.
        holder.binding.tvOrderTime.text=data.time.toString()
        holder.binding.tvOdrderNumber.text=data.orderId.toString()
        holder.binding.tvOrderStatus.text=data.status
        holder.binding.tvFilledQuantity.text=data.executedQty
        holder.binding.tvDealAmount.text=data.cummulativeQuoteQty
        holder.binding.tvPriceTop.text=latestPrice
        holder.binding.tvOrderPosition.text="Market Price"

    }

    override fun getItemCount(): Int = arrayList.size


}
