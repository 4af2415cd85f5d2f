/*
 * Lets the user edit a coin's trade settings, then sends them through CoinDetailVM and returns the
 * saved trade's id to the caller. onCreate reads the intent and fills the fields in one of two
 * ways: from a passed Trade, or from values kept outside the activity's own fields (marginCall,
 * firstBuyAmount and the four ratio values). Text watchers then copy each later edit back into
 * those values. saveTradeSetting uses marginCall to build two JSON arrays and sends them together
 * with the raw field text. Observers show the progress bar while loading and show a dialog for the
 * server's reply.
 */
package com.ralterex.mobileapp.ui.home.home.trade_setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityTradeSettingBinding
import com.ralterex.mobileapp.ui.home.home.model.Trade
import com.ralterex.mobileapp.ui.home.home.trade_setting.model.DistributedProfitModel
import com.ralterex.mobileapp.ui.home.home.view_model.CoinDetailVM
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

class TradeSettingActivity : BaseActivity() {
    lateinit var binding: ActivityTradeSettingBinding
    private lateinit var coinDetailVM: CoinDetailVM
    private var hasTrade = false
    private var trade: Trade? = null
    private var coinName: String = ""

    /**
     * Launched only from the margin configuration row when an existing trade is being edited.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTradeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run first, because hasTrade and coinName, which the later steps read, are set here.
        getIntents()
        initToolbar("Trade Setting")
        initViews()
        // The fields are filled before setClickListener attaches the watchers, so this first fill
        // does not write back into the shared values. A trade's values reach marginCall and the
        // others only when the user edits a field.
        if (hasTrade) {
            setValuesFromServer()
        } else {
            setStoredValues()
        }
        setClickListener()
        responseTradeSetting()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menut_save_trade, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save_trade) {
            // Saving only sends the request. The activity closes later, from the response
            // observer, and only on success.
            saveTradeSetting()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        coinDetailVM = ViewModelProvider(this)[CoinDetailVM::class.java]
    }

    /**
     * Builds one margin entry for each call from 1 to marginCall. Only change and time go into the
     * JSON; the label is not sent. With marginCall = 7 the array holds (3.5, 2), (4.0, 4), (4.5,
     * 8), then (6.5, 16) for calls 4 to 7. If marginCall is 0 or less, the array is empty.
     */
    private fun saveTradeSetting() {
        var marginConfigurationModelArray = JSONArray()
        var marginConfigurationList = ArrayList<MarginConfigurationModel>()
        for (i in 1..marginCall) {
            when (i) {
                1 -> {
                    marginConfigurationList.add(MarginConfigurationModel("First Call", 1f.plus(2.5f), 2))
                }
                2 -> {
                    marginConfigurationList.add(MarginConfigurationModel("2nd Call", 1f.plus(3f), 4))
                }
                3 -> {
                    marginConfigurationList.add(MarginConfigurationModel("3rd Call", 1f.plus(3.5f), 8))
                }
                else -> {
                    marginConfigurationList.add(MarginConfigurationModel("$i" + "th Call", 2 + 4.5f, 16))
                }
            }
        }
        marginConfigurationList.forEach {
            val jsonObject = JSONObject()
            jsonObject.put("change", it.marginPercentage)
            jsonObject.put("time", it.marginTime)
            marginConfigurationModelArray.put(jsonObject)
        }
        Log.e("marginConfiguration", marginConfigurationModelArray.toString())

        var distributedJSONArray = JSONArray()
        var distributedProfitList = ArrayList<DistributedProfitModel>()
        // Sub-positions start at 5, so for marginCall = 7 this adds positions "5", "6" and "7",
        // each with change 1.3. Any marginCall below 5 sends "[]".
        for (i in 5..marginCall) {
            distributedProfitList.add(DistributedProfitModel("$i Sub-position", 1.3f))

            val jsonObject = JSONObject()
            jsonObject.put("position", "$i")
            jsonObject.put("change", 1.3f)
            distributedJSONArray.put(jsonObject)
        }
        Log.e("distributedJSONArray", distributedJSONArray.toString())

        // The text fields are sent exactly as they stand, while the arrays above come from the
        // marginCall variable. The two can differ if the field was filled from a trade and never
        // edited. The switch is sent as "1" or "0".
        coinDetailVM.saveTradeSetting(
            SessionManager(this).accessToken.toString(),
            coinName,
            binding.etFirstBuyAmount.text.toString(),
            if (binding.swOpenPositionDoubled.isChecked) "1" else "0",
            binding.etMarginCall.text.toString(),
            binding.etPositionProfitRatio.text.toString(),
            binding.etProfitCallback.text.toString(),
            marginConfigurationModelArray.toString(),
            binding.etBuyCallback.text.toString(),
            distributedJSONArray.toString(),
            binding.etSubPositionProfit.text.toString()
        )
    }

    private fun getIntents() {
        if (intent.hasExtra("trade")) {
            hasTrade = true
            trade = intent.getSerializableExtra("trade") as Trade
        }
        // The coin name is required: a missing "coinName" extra throws at the !! operator. A
        // "trade" extra that is not a Trade fails the cast above.
        coinName = intent.getStringExtra("coinName")!!
    }

    private fun setValuesFromServer() {
        Log.e("setValuesFromServer", "setValuesFromServer")
        if (hasTrade) {
            // Each field shows the trade value's toString form, for example a Float 1.3 appears as
            // "1.3".
            binding.etMarginCall.setText(trade!!.margin_call_limit.toString())
            binding.etFirstBuyAmount.setText(trade!!.first_buy_amount.toString())
            binding.etPositionProfitRatio.setText(trade!!.while_position_profit_ratio.toString())
            binding.etProfitCallback.setText(trade!!.while_position_profit_callback.toString())
            binding.etBuyCallback.setText(trade!!.buy_in_callback.toString())
            binding.etSubPositionProfit.setText(trade!!.sub_position_take_profit_callback.toString())
        }
    }

    private fun setClickListener() {
        // Reset first restores the defaults and then writes them into the fields. Because the
        // watchers are attached by then, each setText makes its watcher parse the same value back.
        binding.llResetValues.setOnClickListener {
            storeDefaultValues()
            setStoredValues()
        }
        binding.llMarginConfiguration.setOnClickListener {
            if (hasTrade) {
                // Only an existing trade is launched for a result, and it is passed along with its
                // coin name. A new setup opens the screen with the coin name only.
                resultLauncher.launch(
                    Intent(this, MarginConfigurationActivity::class.java)
                        .putExtra("hasTrade", hasTrade)
                        .putExtra("coinName", coinName)
                        .putExtra("trade", trade)
                )
            } else {
                // A new setup opens the screen without a result callback, so nothing it returns
                // reaches this activity.
                startActivity(Intent(this, MarginConfigurationActivity::class.java).putExtra("coinName", coinName))
            }
        }
        binding.llDistributedLayout.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DistributedProfitActivity::class.java
                )
            )
        }
        // Keeps marginCall in step with the field. An empty field keeps the previous value. "42"
        // gives 42 and "150" is capped to 100. Input that toBigDecimal cannot parse throws
        // NumberFormatException. Text such as "5.5" passes the comparison, but toInt then throws.
        binding.etMarginCall.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = "$s"
                if (text.isNotEmpty()) {
                    if (text.toBigDecimal() <= BigDecimal(100)) {
                        marginCall = text.toInt()
                    } else {
                        marginCall = 100
                    }
                }
                Log.e("getmargincall", "${marginCall}" + "____" + "$s")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etFirstBuyAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = "$s"
                // The last accepted value is kept while the field is empty. Text that toIntOrNull
                // rejects, such as "3000000000" or "abc", becomes 2147483647.
                if (text.isNotEmpty()) {
                    // First buy amount is parsed as a whole number, at most the largest an Int
                    // holds; the ratio and callback fields below are parsed as floats.
                    firstBuyAmount = text.toIntOrNull() ?: Int.MAX_VALUE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // toFloat throws NumberFormatException on text it cannot parse. An empty field leaves
        // profitRatio unchanged. The log line prints marginCall, not the ratio.
        binding.etPositionProfitRatio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = "$s"
                if (text.isNotEmpty()) {
                    profitRatio = text.toFloat()
                }
                Log.e("getmargincall", "${marginCall}" + "____" + "$s")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Same parsing as the profit ratio: an empty field keeps the last profitCallback, and text
        // that cannot be parsed throws.
        binding.etProfitCallback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = "$s"
                if (text.isNotEmpty()) {
                    profitCallback = text.toFloat()
                }
                Log.e("getmargincall", "${marginCall}" + "____" + "$s")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Same parsing as the profit ratio, applied to buyInCallback.
        binding.etBuyCallback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = "$s"
                if (text.isNotEmpty()) {
                    buyInCallback = text.toFloat()
                }
                Log.e("getmargincall", "${marginCall}" + "____" + "$s")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Same parsing as the profit ratio, applied to subPositionProfit.
        binding.etSubPositionProfit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = "$s"
                if (text.isNotEmpty()) {
                    subPositionProfit = text.toFloat()
                }
                Log.e("getmargincall", "${marginCall}" + "____" + "$s")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Writes the shared values into the fields through string templates, so a Float 1.3f shows as
     * "1.3" and an Int 20 as "20".
     */
    private fun setStoredValues() {
        Log.e("setStoredValues", "setStoredValues")
        binding.etMarginCall.setText("${marginCall}")
        binding.etFirstBuyAmount.setText("${firstBuyAmount}")
        binding.etPositionProfitRatio.setText("${profitRatio}")
        binding.etProfitCallback.setText("${profitCallback}")
        binding.etBuyCallback.setText("${buyInCallback}")
        binding.etSubPositionProfit.setText("${subPositionProfit}")
    }

    /**
     * Defaults used by reset. With marginCall = 7, a save sends seven margin entries and three
     * sub-positions.
     */
    private fun storeDefaultValues() {
        marginCall = 7
        firstBuyAmount = 20
        profitRatio = 1.3f
        profitCallback = 0.3f
        buyInCallback = 0.5f
        subPositionProfit = 0.3f
    }

    /**
     * Registers both observers once, from onCreate. The loading subscription is added to
     * disposables.
     */
    private fun responseTradeSetting() {
        coinDetailVM.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbTradeSetting.visibility = View.VISIBLE
                } else {
                    binding.pbTradeSetting.visibility = View.GONE
                }
            }.let(disposables::add)

        // A null response only hides the progress bar. The dialog cannot be cancelled, so the user
        // must press Ok.
        coinDetailVM.saveTradeSettingResponse.observe(this) { response ->
            if (response != null) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(response.message).setCancelable(false)
                    .setPositiveButton("Ok") { dialog, id ->
                        dialog.dismiss()
                        // Any success value other than 1 only closes the dialog, leaving the user
                        // on this screen to edit and save again.
                        if (response.success == 1) {
                            val intent = Intent()
                            Log.e("response.data.id", "${response.data.id}")
                            // The id is returned as a String, along with isRegistered = true, to
                            // whichever activity started this one for a result.
                            intent.putExtra("tradeId", "${response.data.id}")
                            intent.putExtra("isRegistered", true)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                val alert = builder.create()
                alert.setTitle(getString(R.string.app_name))
                alert.show()
            }
            // The bar is hidden here as well as by the loading observer, so it goes away after
            // every response, whether the result is a success, a failure or null.
            binding.pbTradeSetting.visibility = View.GONE
        }
    }

}
