/*
 * Shows three fixed strategy modes in a RecyclerView, with the first one preselected, and keeps
 * exactly one of them selected as the user taps rows. The touch listener changes the isSelected
 * flags directly on the models in strategyArray and then asks the adapter to redraw.
 * setStrategyAdapter must run before setClickListener, because the listener dereferences both
 * strategyArray and strategyAdapter with !!.
 */
package com.ralterex.mobileapp.ui.home.home.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterex.mobileapp.config.RecyclerItemClickListener
import com.ralterex.mobileapp.databinding.DialogStrategyDialogBinding
import com.ralterex.mobileapp.ui.home.home.adapter.StrategyModeAdapter
import com.ralterex.mobileapp.ui.home.home.model.StrategyModel
import java.util.ArrayList

class StrategyModeDialog(context: Context) : Dialog(context) {
    lateinit var binding: DialogStrategyDialogBinding
    /**
     * Both fields stay null until setStrategyAdapter runs from onCreate.
     */
    private var strategyAdapter: StrategyModeAdapter? = null
    private var strategyArray: ArrayList<StrategyModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogStrategyDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStrategyAdapter()
        setClickListener()
    }

    private fun setStrategyAdapter() {
        strategyArray = ArrayList()
        // Only the first entry starts with its flag set to true, so it is the default selection.
        strategyArray!!.add(StrategyModel("Whole warehouse mode", true))
        strategyArray!!.add(StrategyModel("Su-bin mode", false))
        strategyArray!!.add(StrategyModel("Sub-bin mode-Real-time settlement", false))
        strategyAdapter = StrategyModeAdapter(strategyArray!!, context)
        binding.rvStrategyMode.layoutManager = LinearLayoutManager(context)
        binding.rvStrategyMode.adapter = strategyAdapter
    }

    private fun setClickListener() {
        binding.rvStrategyMode.addOnItemTouchListener(
            RecyclerItemClickListener(
                context
            ) { view, position ->
                // Only the tapped strategy stays selected
                for (i in 0 until strategyArray!!.size) {
                    // Tapping position 2 leaves the flags as false, false, true, while a position
                    // outside 0 to 2 would leave no mode selected.
                    strategyArray!![i].isSelected = (i == position)
                }
                // A full refresh is needed because every row's flag may have changed, not only the
                // tapped row.
                strategyAdapter!!.notifyDataSetChanged()
            }
        )

        binding.tvCancelStrategy.setOnClickListener {
            dismiss()
        }
    }
}
