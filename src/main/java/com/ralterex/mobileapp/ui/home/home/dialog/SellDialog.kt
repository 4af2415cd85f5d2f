/*
 * Shows the sell layout in a dialog with a transparent window background. The only action wired up
 * is the cancel button, which closes the dialog, and onCreate must inflate the binding before
 * setClickListener uses its views.
 */
package com.ralterex.mobileapp.ui.home.home.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.ralterex.mobileapp.databinding.DialogSellBinding

class SellDialog(context: Context) : Dialog(context) {
    lateinit var binding: DialogSellBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogSellBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListener()
    }

    private fun setClickListener() {
        binding.tvCancelSell.setOnClickListener {
            dismiss()
        }

    }
}
