/*
 * Shows the detail screen for one coin, named with its latest price in the launching intent, and
 * lets the user configure, start and inspect a trade for it. On every resume it asks CoinDetailVM
 * for the coin detail, and the observer copies the returned trade into the screen fields and the
 * shared trade values. The Start Trading button passes through two gates before calling the view
 * model: isTradeDetailsSaved must be true and tradeId must be non-empty. These are set either by
 * the detail response or by the result returned from TradeSettingActivity.
 */
package com.ralterex.mobileapp.ui.home.home.coin_detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityCoinDetailBinding
import com.ralterex.mobileapp.ui.home.home.coin_detail.dialog.BuyDialog
import com.ralterex.mobileapp.ui.home.home.dialog.StrategyModeDialog
import com.ralterex.mobileapp.ui.home.home.model.Trade
import com.ralterex.mobileapp.ui.home.home.trade_setting.TradeSettingActivity
import com.ralterex.mobileapp.ui.home.home.transaction_record.TransactionRecordActivity
import com.ralterex.mobileapp.ui.home.home.view_model.CoinDetailVM
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.Serializable

class CoinDetailActivity : BaseActivity() {

    /**
     * Created in initViews, which must run before onResume and before the response handlers
     * subscribe to it.
     */
    private lateinit var coinDetailVM: CoinDetailVM
    lateinit var binding: ActivityCoinDetailBinding

    /**
     * Last trade from a successful detail response. It is kept even when tradeStatus is false, and
     * a non-null value changes how the trade setting screen is opened.
     */
    private var trade: Trade? = null
    /**
     * First gate for starting a trade. It becomes true when the detail response reports a trade,
     * or when the trade setting screen returns isRegistered.
     */
    private var isTradeDetailsSaved = false
    private var tradeStatus = false
    private var coinName: String = ""
    /**
     * Second gate, checked inside startTrade. It stays empty until a detail response with
     * tradeStatus or the trade setting result supplies an id.
     */
    private var tradeId: String = ""
    private var latestPrice: String = ""

    /**
     * The binding must be inflated first, and getIntents must fill coinName and latestPrice before
     * setValues shows them. The view model must exist before the two response methods observe it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoinDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Log")
        getIntents()
        initViews()
        setValues()
        setClickListener()
        responseCoinDetail()
        responseStartTrade()
    }

    /**
     * Runs after onCreate and again on each return to this screen, for example after
     * TradeSettingActivity closes, so the shown trade values are reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        coinDetailVM.getCoinDetail(
            SessionManager(this).accessToken.toString(),
            coinName
        )
    }

    private fun initViews() {
        coinDetailVM = ViewModelProvider(this)[CoinDetailVM::class.java]
    }

    /**
     * With isTradeDetailsSaved true but tradeId still "", this shows the snackbar instead of
     * calling the server. The amounts sent are the shared values copied by the last detail
     * response, or the default of 20 for firstBuyAmount.
     */
    private fun startTrade() {
        if (tradeId.isNullOrEmpty()){
            showSnackBar("Please set up trade setting first ")
        }
        else {
            coinDetailVM.startTrade(
                SessionManager(this).accessToken.toString(),
                coinName,
                firstBuyAmount.toString(),
                profitRatio.toString(),
                profitCallback.toString()
            )
        }
    }

    //MARK: Menu
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_coin_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Gives the transaction record screen the same coin name and price this screen was opened
        // with.
        if (item.itemId == R.id.menuTransactionRecord) {
            startActivity(
                Intent(this, TransactionRecordActivity::class.java).putExtra(
                    "coinName",
                    coinName
                ).putExtra("latestPrice", latestPrice)
            )
        }
        return super.onOptionsItemSelected(item)
    }

    //MARK: Functions
    private fun setValues() {
        binding.tvCoinNameDetail.text = coinName
        binding.tvCurrentPriceDetail.text = latestPrice
    }

    /**
     * Both extras must be present, or the !! throws and the activity fails during onCreate.
     */
    private fun getIntents() {
        coinName = intent.getStringExtra("coinName")!!
        latestPrice = intent.getStringExtra("latestPrice")!!
    }

    private fun setClickListener() {
        binding.llFirstPresetLayout.apply {
            setOnClickListener { showFirstPresetDialog() }
        }
        binding.llSellLayout.apply {
            setOnClickListener { }
        }
        binding.llBuyLayout.apply {
            setOnClickListener { showBuyDialog() }
        }
        binding.llStopMargin.apply {
            setOnClickListener { showStopMarginAlert() }
        }
        // An existing trade is sent as a Serializable so the settings screen can edit it, using
        // request code 10001. Without a trade, the screen is opened through resultLauncher so that
        // the returned tradeId and isRegistered are read here.
        binding.tvTradeSetting.setOnClickListener {
            if (trade != null) {
                startActivityForResult(
                    Intent(
                        this,
                        TradeSettingActivity::class.java
                    ).putExtra(
                        "trade", trade as Serializable
                    ).putExtra("coinName", coinName),
                    10001
                )
            } else {
                resultLauncher.launch(
                    Intent(
                        this,
                        TradeSettingActivity::class.java
                    ).putExtra("coinName", coinName)
                )
            }
        }
        binding.llStrategyLayout.apply {
            setOnClickListener {
                showStrategyDialog()
            }
        }
        binding.tvStartTrading.setOnClickListener {

            if (isTradeDetailsSaved) {
                startTrade()

            } else {
                // The dialog cannot be dismissed by tapping outside, so the user has to press Ok.
                val builder = AlertDialog.Builder(this@CoinDetailActivity)
                //set message for alert dialog
                builder.setMessage("Please set up trade setting first")
                    .setCancelable(false)
                    .setPositiveButton("Ok") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                val alertDialog = builder.create()
                //set title for alert dialog
                alertDialog.setTitle(getString(R.string.app_name))
                alertDialog.show()


            }


        }


    }

    private fun showStopMarginAlert() {
        // Not cancelable, so one of the two buttons must be pressed to close it.
        val builder = AlertDialog.Builder(this@CoinDetailActivity)
        //set message for alert dialog
        builder.setMessage("Are you sure to close the margin call?")
            .setCancelable(false)
            .setPositiveButton("Confirm") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setNegativeButton("Cancel") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }

        val alertDialog = builder.create()
        //set title for alert dialog
        alertDialog.setTitle("Test")
        alertDialog.show()
    }

    private fun showStrategyDialog() {
        val strategyModeDialog = StrategyModeDialog(this)
        strategyModeDialog.show()
    }

    private fun showBuyDialog() {
        val buyDialog = BuyDialog(this, coinName, latestPrice)
        buyDialog.show()
    }

    private fun showFirstPresetDialog() {
        val dialog = Dialog(this)
        // A transparent window background lets the shape drawn by dialog_first_preset show without
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_first_preset)
        dialog.show()
    }

    /**
     * Public so that code outside this activity can report a purchase result. Unlike the other
     * alerts here, it can be dismissed by tapping outside.
     */
    fun onCoinBought(message: String) {
        val builder = AlertDialog.Builder(this)
        //set message for alert dialog
        builder.setMessage(message)
            .setCancelable(true)
            .setPositiveButton("Ok") { dialogInterface, _ ->
                dialogInterface.dismiss()

            }
        val alertDialog = builder.create()
        //set title for alert dialog
        alertDialog.setTitle(getString(R.string.app_name))
        alertDialog.show()

    }


    //MARK:Observables Response
    private fun responseCoinDetail() {
        // The loading flag arrives on the view model's scheduler and is moved to the main thread
        // before it touches the progress bar. The subscription goes into disposables.
        coinDetailVM.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) binding.pbCoinDetail.visibility =
                    View.VISIBLE else binding.pbCoinDetail.visibility = View.GONE
            }.let(disposables::add)

        // Only a response with success == 1 updates state. Whatever the outcome, including a null
        // model, the progress bar is hidden at the end.
        coinDetailVM.currencyDetailResponse.observe(this) { model ->
            if (model != null && model.success == 1) {
                Log.e("avgPrice", "${model.avgPrice.TRXUSDT}")
                trade = model.trade
                // When tradeStatus is false, only trade is updated and firstBuyAmount is reset to
                // 20. The labels, tradeId and the other shared values keep what they held before.
                if (model.tradeStatus) {
                    tradeStatus = model.tradeStatus
                    tradeId = model.trade.id.toString()
                    isTradeDetailsSaved = true

                    binding.tvFirstBuyDetail.text = model.trade.first_buy_amount.toString()
                    binding.tvMarginCallLimitDetail.text = model.trade.margin_call_limit.toString()
                    binding.tvTakeProfitDetail.text =
                        model.trade.while_position_profit_ratio.toString()
                    binding.tvEarningCallbackDetail.text =
                        model.trade.while_position_profit_callback.toString()
                    binding.tvMarginCallDropDetail.text = model.trade.buy_in_callback.toString()
                    binding.tvBuyInCallback.text = model.trade.buy_in_callback.toString()



                    // These shared values are what startTrade later sends. profitRatio and
                    // profitCallback are converted to Float here, while marginCall and
                    // firstBuyAmount are assigned as they come.
                    marginCall = model.trade.margin_call_limit
                    profitRatio = model.trade.while_position_profit_ratio.toFloat()
                    profitCallback = model.trade.while_position_profit_callback.toFloat()
                    firstBuyAmount = model.trade.first_buy_amount
                    buyInCallback = model.trade.buy_in_callback.toFloat()
                    subPositionProfit = model.trade.sub_position_take_profit_callback.toFloat()
                    // The button shows Pause in yellow while the server says the trade is running,
                    // and Start Trading in green otherwise.
                    if (model.trade.start) {
                        binding.tvStartTrading.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.yellow
                            )
                        )
                        binding.tvStartTrading.text = "Pause"
                    } else {
                        binding.tvStartTrading.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.green
                            )
                        )
                        binding.tvStartTrading.text = getString(R.string.start_trading)
                    }
                } else firstBuyAmount = 20

            }
            binding.pbCoinDetail.visibility = View.GONE
        }

    }

    /**
     * Registered as a property initializer, so the registration happens while the activity is
     * being constructed, before it is started, as the Activity Result API requires.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                // There are no request codes

                val data: Intent? = result.data

                // Assumes an OK result always carries an intent. Each extra is applied only if
                // present, so a result with just one of them leaves the other field unchanged.
                if (data!!.hasExtra("tradeId")) {
                    tradeId = data.getStringExtra("tradeId").toString()

                    Log.e("tradeId", tradeId)

                }

                if (data.hasExtra("isRegistered")) {
                    // Defaults to false if the extra holds no boolean, which closes the start gate
                    // again.
                    isTradeDetailsSaved = data.getBooleanExtra("isRegistered", false)
                    Log.e("isRegistered", isTradeDetailsSaved.toString())


                }

            }
        }

    private fun responseStartTrade() {
        coinDetailVM.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) binding.pbCoinDetail.visibility =
                    View.VISIBLE else binding.pbCoinDetail.visibility = View.GONE
            }.let(disposables::add)
        // A successful start switches the button to the yellow Pause state without waiting for a
        // new detail response. The server message is shown in a non-cancelable alert whether or
        // not the start succeeded.
        coinDetailVM.startTradeResponse.observe(this) { model ->
            if (model != null) {
                if (model.success == 1) {
                    binding.tvStartTrading.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.yellow
                        )
                    )
                    binding.tvStartTrading.text = getString(R.string.pause)
                }
                val builder = AlertDialog.Builder(this@CoinDetailActivity)
                //set message for alert dialog
                builder.setMessage(model.message)
                    .setCancelable(false)
                    .setPositiveButton("Ok") { dialogInterface, _ ->
                        dialogInterface.dismiss()

                    }


                val alertDialog = builder.create()
                //set title for alert dialog
                alertDialog.setTitle(getString(R.string.app_name))
                alertDialog.show()


            }
            // Runs even when the model is null, so the spinner never stays visible after a
            // response arrives.
            binding.pbCoinDetail.visibility = View.GONE
        }

    }
}
