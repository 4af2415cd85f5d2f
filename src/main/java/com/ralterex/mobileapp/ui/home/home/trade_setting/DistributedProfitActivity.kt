/*
 * Shows a list of sub-position rows, one for each number from 5 up to marginCall, and every row
 * carries the same fixed value of 1.3. onCreate inflates the view binding and sets it as the
 * content before initToolbar and setAdapter run. That order matters because setAdapter needs the
 * RecyclerView to exist when it attaches its LinearLayoutManager and DistributedProfitAdapter.
 */
package com.ralterex.mobileapp.ui.home.home.trade_setting

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.databinding.ActivityDistributedProfitBinding
import com.ralterex.mobileapp.ui.home.home.trade_setting.adapter.DistributedProfitAdapter
import com.ralterex.mobileapp.ui.home.home.trade_setting.model.DistributedProfitModel

class DistributedProfitActivity : BaseActivity() {

    lateinit var binding: ActivityDistributedProfitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDistributedProfitBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initToolbar("Distributed Profit")
        setAdapter()

    }

    private fun setAdapter() {
        val distributedProfitList = arrayListOf<DistributedProfitModel>()

        // Rows start at 5, so a margin call count below 5 gives an empty list.
        for (i in 5..marginCall) {

            Log.e("getMarginCallCall", i.toString())
            // The label is the number followed by " Sub-position", so 7 gives "7 Sub-position",
            // and every row gets the same 1.3f.
            val string = "$i Sub-position"

            distributedProfitList.add(
                DistributedProfitModel(
                    string, 1.3f
                )
            )

        }

        val distributedAdapter = DistributedProfitAdapter(distributedProfitList, this@DistributedProfitActivity)
        binding.rvDistributed.layoutManager = LinearLayoutManager(this@DistributedProfitActivity)
        binding.rvDistributed.adapter = distributedAdapter
    }
}
