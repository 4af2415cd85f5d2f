/*
 * Shows deposit transactions in a RecyclerView, one row per Transaction in arrayList, with its
 * date, amount in USDT, sender and transaction id. onCreateViewHolder inflates a new row binding,
 * onBindViewHolder fills it by position and sets up a copy button, and getItemCount reads the same
 * arrayList, so the rows and the count stay in step.
 */
package com.ralterex.mobileapp.ui.home.profile.assets.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.ralterex.mobileapp.databinding.AdapterDepositDetailBinding
import com.ralterex.mobileapp.ui.home.profile.assets.model.deposit_detail.Transaction

class DepositDetailAdapter(
    var arrayList: List<Transaction>,
    var context: Context

) : RecyclerView.Adapter<DepositDetailAdapter.ViewHolder>() {

    /**
     * Keeps the row binding so the bind step can reach the row's views directly.
     */
    inner class ViewHolder(var binding: AdapterDepositDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
         * only so the layout params resolve.
         */
        return ViewHolder(
            AdapterDepositDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var data: Transaction = arrayList.get(position)
        // value is given in the token's smallest unit (6 decimals); the fraction is kept
        var price = data.value.toBigDecimal().movePointLeft(6).stripTrailingZeros().toPlainString()
        holder.binding.tvDepositDateAbove.setText(data.date)
        // The amount is built with toPlainString, so 10000000 becomes 10.000000, strips to 1E+1
        // and still prints as "10 USDT", while 1500000 prints as "1.5 USDT".
        holder.binding.tvPriceDepositDetail.setText(price.toString() + " " + "USDT")
        holder.binding.tvDepositAddress.setText(data.from)
        holder.binding.tvTXNHash.setText(data.transaction_id)

        // The listener reads the hash back from the TextView rather than from data, so it copies
        // whatever this holder shows at click time.
        holder.binding.ivCopyTxnDeposit.setOnClickListener {

            // If the hash is blank after trimming, nothing is copied and no toast appears.
            if (holder.binding.tvTXNHash.text.toString().trim().length > 0) {
                var myClip: ClipData;
                // The clipboard service and the toast both use the context passed to the adapter,
                // not the parent view's context.
                var myClipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                var text = holder.binding.tvTXNHash.text.toString().trim()

                myClip = ClipData.newPlainText("address", text)
                myClipboard.setPrimaryClip(myClip)

                Toast.makeText(
                    context,
                    "Copied to Clipboard",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }


    override fun getItemCount(): Int {

        return arrayList.size

    }

}
