/*
 * Builds the margin-call table for a trade setting screen and shows it in a RecyclerView. onCreate
 * must run getIntents before setAdapter, because setAdapter branches on the hasTrade and trade
 * fields that getIntents fills from the launching Intent. With a trade, the first three rows come
 * from the trade's saved JSON and later rows follow a generated progression. Without one, every
 * row is generated from fixed starting values. Either way, the number of rows never exceeds
 * marginCall.
 */
package com.ralterex.mobileapp.ui.home.home.trade_setting

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.databinding.ActivityMarginConfigurationBinding
import com.ralterex.mobileapp.ui.home.home.model.Trade
import com.ralterex.mobileapp.ui.home.home.trade_setting.adapter.MarginConfigurationAdapter
import com.ralterex.mobileapp.ui.home.home.view_model.CoinDetailVM
import org.json.JSONArray

class MarginConfigurationActivity : BaseActivity() {

    lateinit var binding: ActivityMarginConfigurationBinding
    private var coinDetailVM: CoinDetailVM? = null
    /**
     * Set only when the launching Intent carries a "trade" extra, and setAdapter reads it to
     * choose between saved rows and default rows.
     */
    private var hasTrade: Boolean = false
    private var trade: Trade? = null
    private var coinName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarginConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getIntents()
        initToolbar("Margin Configuration")
        setAdapter()

    }

    /**
     * A missing "coinName" extra makes the !! throw, so callers must always pass it. A "trade"
     * extra that is not a Trade makes the cast throw.
     */
    private fun getIntents() {
        if (intent.hasExtra("trade")) {
            hasTrade = true
            trade = intent.getSerializableExtra("trade") as Trade
        }
        coinName = intent.getStringExtra("coinName")!!
    }

    private fun setAdapter() {
        var i: Int = 1
        var marginList = arrayListOf<MarginConfigurationModel>()
        // These progression seeds match the default third call of 4.5% and time 8. Each generated
        // call adds 2 to the percentage while it is below 12 and doubles the time while it is
        // below 128. Calls 4 to 7 therefore get 6.5/16, 8.5/32, 10.5/64 and 12.5/128, and every
        // later call stays at 12.5/128.
        var marginPercentage: Float = 4.5f
        var marginCurrentValue: Int = 8
        var percentagePerLevelIncOrDec: Float = 2f

        if (hasTrade) {
            try {
                // margin_configuation is parsed as a JSON array of objects with "change" and
                // "time" strings. A parse error, a missing key or a non-numeric value throws, and
                // the catch below keeps whatever rows were already added.
                val tradeJson = JSONArray(trade!!.margin_configuation)
                Log.e("tradeJson", tradeJson.toString())
                // Reset to 0 so that the increment inside the loop numbers the first entry as call
                // 1.
                i = 0
                for (m in 0 until (tradeJson.length())) {
                    // i is the 1-based call number. Entries past marginCall are skipped, but
                    // the loop still runs to the end of the array.
                    i++
                    if (i <= marginCall) {
                        val item = tradeJson.getJSONObject(m)
                        val change = item.getString("change")
                        val time = item.getString("time")
                        Log.e("change", "${change}____${time}")
                        // Only indexes 0 to 2 use their saved change and time. From index 3 onward
                        // the keys are still read, but the row takes the generated progression
                        // instead of the saved values.
                        when (m) {
                            0 -> {
                                marginList.add(
                                    MarginConfigurationModel(
                                        "First Call",
                                        change.toFloat(),
                                        time.toInt()
                                    )
                                )
                            }
                            1 -> {
                                marginList.add(
                                    MarginConfigurationModel(
                                        "2nd Call",
                                        change.toFloat(),
                                        time.toInt()
                                    )
                                )
                            }
                            2 -> {
                                marginList.add(
                                    MarginConfigurationModel(
                                        "3rd Call",
                                        change.toFloat(),
                                        time.toInt()
                                    )
                                )
                            }
                            else -> {
                                // Later calls raise the percentage up to 12 and double the time up to 128
                                if (marginPercentage < 12f) {
                                    marginPercentage += percentagePerLevelIncOrDec
                                }
                                if (marginCurrentValue < 128) {
                                    marginCurrentValue *= 2
                                }
                                marginList.add(
                                    MarginConfigurationModel(
                                        "${i}th Call",
                                        marginPercentage,
                                        marginCurrentValue
                                    )
                                )
                            }
                        }
                    }
                }

                Log.e("marginCall", "${marginCall}____${tradeJson.length()}")
                // This adds calls numbered length+1 through marginCall and continues the
                // progression from where the saved entries left it. Equal counts add nothing.
                if (marginCall >= tradeJson.length()) {
                    // With 3 saved entries and a marginCall of 5, j runs through 3 and 4, which
                    // gives "4th Call" at 6.5/16 and "5th Call" at 8.5/32. When there are more
                    // saved entries than marginCall, this block is skipped.
                    for (j in tradeJson.length() until marginCall) {
                        val no = j + 1
                        if (marginPercentage < 12f) {
                            marginPercentage += percentagePerLevelIncOrDec
                        }
                        if (marginCurrentValue < 128) {
                            marginCurrentValue *= 2
                        }
                        marginList.add(
                            MarginConfigurationModel(
                                "${no}th Call",
                                marginPercentage,
                                marginCurrentValue
                            )
                        )
                    }
                }

            } catch (e: Exception) {
                // The exception is only printed, so the adapter below still receives the partial
                // list built up to the failure.
                e.printStackTrace()
            }
        }else{
            // Without a trade, exactly marginCall rows are built, and none are built when it is
            // below 1. Calls 1 to 3 are fixed at 3.5/2, 4/4 and 4.5/8, and from call 4 onward the
            // rows follow the same progression as the trade branch. This loop's i shadows the
            // outer i.
            for (i in 1..marginCall) {
                Log.e("getMarginCallCall", i.toString())
                when {
                    i == 1 -> {
                        marginList.add(
                            MarginConfigurationModel(
                                "First Call",
                                3.5f,
                                2
                            )
                        )
                    }
                    i == 2 -> {
                        marginList.add(
                            MarginConfigurationModel(
                                "2nd Call",
                                4f,
                                4
                            )
                        )

                    }
                    i == 3 -> {
                        marginList.add(
                            MarginConfigurationModel(
                                "3rd Call",
                                4.5f,
                                8
                            )
                        )
                    }
                    else -> {
                        if (marginPercentage < 12f) {
                            marginPercentage += percentagePerLevelIncOrDec
                        }
                        if (marginCurrentValue < 128) {
                            marginCurrentValue *= 2
                        }

                        marginList.add(
                            MarginConfigurationModel(
                                "${i}th Call",
                                marginPercentage,
                                marginCurrentValue
                            )
                        )
                    }
                }
            }

        }

        val marginAdapter = MarginConfigurationAdapter(marginList, this@MarginConfigurationActivity)
        binding.rvMarginConfiguration.layoutManager =
            LinearLayoutManager(this@MarginConfigurationActivity)
        binding.rvMarginConfiguration.adapter = marginAdapter
    }
}
