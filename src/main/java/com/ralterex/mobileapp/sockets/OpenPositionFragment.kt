/*
 * Shows the user's open trades as a live list. On view creation it asks the activity-wide view
 * model for the balance and the active trades. When the trades arrive, it builds one row per trade
 * and opens a WebSocket that subscribes to a ticker stream for each coin. Each ticker message is
 * matched to trades by coin, and the matching row is rebuilt with the latest price, a price ratio
 * and a profit or loss amount. Selling goes through a confirmation dialog, a view model call and a
 * result dialog; a successful sale reloads the trades, which reopens the socket.
 */
package com.ralterex.mobileapp.sockets

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.FragmentQuantitativeBinding
import com.ralterex.mobileapp.sockets.model.Trade
import com.ralterex.mobileapp.sockets.view_model.QuantitativeVM
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.home.home.adapter.CoinAdapter
import com.ralterex.mobileapp.ui.home.home.model.CoinModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

class OpenPositionFragment : Fragment() {

    private var _binding: FragmentQuantitativeBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Comes from the activity's ViewModelProvider, so it is shared with anything else that asks
     * that activity and outlives this view.
     */
    private var quantitativeVM: QuantitativeVM? = null
    private var mainActivity: MainActivity? = null
    /**
     * A new client is made for each view, and its dispatcher's executor is shut down in
     * onDestroyView.
     */
    private var client: OkHttpClient? = null
    /**
     * The standard WebSocket normal-closure code, used both when this side closes and when
     * answering a close from the server.
     */
    private val normalClosureStatus = 1000


    /**
     * Rows shown by coinAdapter, built in the same order as the trades, so a ticker update for
     * trade i replaces row i.
     */
    private val allCoinArray = ArrayList<CoinModel>()
    /**
     * Trades from the last response whose success was 1; output reads their coin and buy price.
     */
    private val activeTradeArray = ArrayList<Trade>()
    private var coinAdapter: CoinAdapter? = null


    /**
     * Holds the current socket; start closes the previous one before replacing it.
     */
    private var webSocket: WebSocket? = null
    /**
     * Holds the loading-state subscriptions made by the three response methods.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuantitativeBinding.inflate(inflater, container, false)
        client = OkHttpClient()

        // initViews must run first, because mainActivity and quantitativeVM start as null and
        // every step after it reads them.
        initViews()
        setAllAdapter()
        setClickListener()

        quantitativeVM!!.getBalance("${SessionManager(mainActivity!!).accessToken}")
        quantitativeVM!!.getActiveTrades("${SessionManager(mainActivity!!).accessToken}")


        // Observers are registered after the requests, but LiveData still hands the latest value
        // to an observer once the view lifecycle becomes active.
        responseBalance()
        responseActiveTrade()
        responseSellCoin()


        return binding.root
    }

    private fun setClickListener() {
        binding.ivRefreshBalance.setOnClickListener {
            // Only the balance is fetched again; the trade list and the socket stay as they are.
            quantitativeVM!!.getBalance("${SessionManager(mainActivity!!).accessToken}")
        }
    }

    override fun onDestroyView() {
        // The view's observers go with it; its socket and subscriptions go too, and the next view
        // opens its own.
        closeSocket()
        client!!.dispatcher.executorService.shutdown()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeSocket()
    }

    private fun closeSocket() {
        // Does nothing when no socket has been opened yet, as when there were no open trades.
        webSocket?.close(normalClosureStatus, "Android: User exited the game.")
    }

    private fun initViews() {
        // The cast throws if the fragment is hosted by any other activity.
        mainActivity = requireActivity() as MainActivity
        quantitativeVM =
            ViewModelProvider(mainActivity!!).get(QuantitativeVM::class.java)
    }

    private fun setAllAdapter() {
        // The adapter holds allCoinArray itself, so rows change by mutating that list and then
        // notifying the adapter.
        coinAdapter = CoinAdapter(allCoinArray, mainActivity!!, this)
        binding.rvQuantitativeList.layoutManager =
            LinearLayoutManager(mainActivity!!)
        binding.rvQuantitativeList.adapter = coinAdapter
    }

    private fun start(streams: String) {
        // trimIndent strips the raw string's leading and trailing blank lines and its indentation,
        // so the URL is STREAM_URL followed directly by the streams, e.g. STREAM_URL +
        // "abc@miniTicker/xyz@miniTicker".
        val request: Request = Request.Builder()
            .url(
                """
                   ${Constants.STREAM_URL}$streams
                   """.trimIndent()
            )
            .build()

        // A fresh list of trades replaces the socket of the earlier list.
        closeSocket()
        val listener = TickerWebSocketListener()
        webSocket = client!!.newWebSocket(request, listener)
    }


    /**
     * Only text frames are handled; open, binary and failure callbacks do nothing, so after a
     * failure the rows keep their last prices until the trades are reloaded.
     */
    private inner class TickerWebSocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            output(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close frame with a normal close to complete the handshake.
            webSocket.close(normalClosureStatus, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        }
    }

    private fun output(value: String) {
        // Socket callbacks arrive on an OkHttp thread, so view and adapter updates are posted to
        // the main thread.
        // A message that arrives after the fragment has left its activity has no screen to update.
        (activity ?: return).runOnUiThread {
            // The progress bar is hidden on any message, even one that matches no trade.
            binding.pbQuantitative.visibility = View.GONE
            try {
                // Malformed text throws JSONException, which is only printed; valid JSON lacking
                // either key is ignored.
                val jsonObj = JSONObject(value.trim())
                if (jsonObj.has("c") && jsonObj.has("s")) {
                    val coinPrice = jsonObj.getString("c")
                    val coinName = jsonObj.getString("s")

                    for (i in 0 until activeTradeArray.size) {
                        // Each matching trade gets its own figures from this ticker message
                        var profit = "0"
                        var lost = "0"
                        // The comparison is exact and case-sensitive, while the stream names were
                        // lowercased, so the message's "s" value must equal the stored coin as
                        // written.
                        if (coinName == activeTradeArray[i].coin) {
                            // Ratio of live price to buy price: a buy at 100 and a price of 110
                            // give 1.1, which goes into the percentage field.
                            val tempValue: Double =
                                coinPrice.toDouble() / activeTradeArray[i].price.toDouble()

                            // A positive difference goes to profit; zero or negative goes to lost,
                            // so a price equal to the buy price sets lost to "0.0".
                            val difference: Double =
                                (coinPrice.toDouble() - activeTradeArray[i].price.toDouble())
                            try {
                                val percentage = roundOffDecimal(tempValue).toString()
                                if (difference > 0.0) {
                                    val f =
                                        roundOffDecimal(difference)?.toBigDecimal()

                                    profit = f.toString()
                                } else {
                                    val f: BigDecimal? =
                                        roundOffDecimal(difference)?.toBigDecimal()
                                    lost = f.toString()
                                }

                                // Keeps id, quantity, price and boughtAmount from the old row. The
                                // live price passes through the double's text, so "110" shows as
                                // "110.0".
                                val newDC = CoinModel(
                                    allCoinArray[i].id,           //id
                                    coinName,                       //coinName
                                    BigDecimal(coinPrice.toDouble().toString()).toString(),
                                    percentage,
                                    profit,
                                    lost,
                                    allCoinArray[i].quantity,
                                    allCoinArray[i].price,
                                    allCoinArray[i].boughtAmount,
                                )
                                allCoinArray[i] = newDC
                                // The whole list is redrawn for each matching message.
                                coinAdapter!!.notifyDataSetChanged()


                            } catch (e: NumberFormatException) {
                                e.toString()

                            }

                        }
                    }
                }


            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Formats to at most seven decimals and drops trailing zeros. With CEILING, 0.123456789
     * becomes 0.1234568, and -0.123456789 becomes -0.1234567.
     */
    fun roundOffDecimal(number: Double): Double? {
        // Fixed symbols so the formatted text always parses back with toDouble()
        val df = DecimalFormat("#.#######", DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.CEILING
        val result = df.format(number)
        return result.toDouble()
    }


    private fun responseBalance() {
        // Shows the progress bar while the view model reports loading; responseActiveTrade and
        // responseSellCoin add identical subscriptions.
        quantitativeVM!!.isLoadingObservable().observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe { isLoading ->
            if (isLoading) {
                binding.pbQuantitative.visibility = View.VISIBLE
            } else {
                binding.pbQuantitative.visibility = View.GONE
            }
        }.let(disposables::add)
        quantitativeVM!!.getBinanceResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvBalanceQ.text = "Balance : ${it.balance}"
            }

            // Hidden even when the response is null.
            binding.pbQuantitative.visibility = View.GONE
        }
    }

    private fun responseActiveTrade() {
        quantitativeVM!!.isLoadingObservable().observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe { isLoading ->
            if (isLoading) {
                binding.pbQuantitative.visibility = View.VISIBLE
            } else {
                binding.pbQuantitative.visibility = View.GONE
            }
        }.let(disposables::add)
        quantitativeVM!!.activeTradeResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a success of 1 replaces the trades used for ticker matching, while the rows
                // and the empty state below follow the response's trades whatever its success
                // value.
                if (it.success == 1) {
                    activeTradeArray.clear()
                    activeTradeArray.addAll(it.trades)
                }
                if (it.trades.isEmpty()) {
                    binding.tvNoOpenPosition.visibility = View.VISIBLE
                    binding.rvQuantitativeList.visibility = View.GONE
                } else {
                    binding.tvNoOpenPosition.visibility = View.GONE
                    binding.rvQuantitativeList.visibility = View.VISIBLE

                    allCoinArray.clear()
                    var coinListSub: String = ""
                    for (item in it.trades) {
                        // Live fields start blank until the first ticker message for the coin;
                        // boughtAmount is taken from the trade's usdt.
                        val dc = CoinModel(
                            item.id,           //id
                            item.coin,                       //coinName
                            "",
                            "",
                            "",
                            "",
                            item.quantity,
                            item.price,
                            item.usdt
                        )
                        // Each coin adds "<coin>@miniTicker/", so coins ABC and XYZ build
                        // "abc@miniTicker/xyz@miniTicker/".
                        coinListSub += "${item.coin.lowercase()}@miniTicker/"
                        allCoinArray.add(dc)
                    }
                    coinAdapter!!.notifyDataSetChanged()
                    // Removes the trailing slash; the list is known to be non-empty here, so the
                    // string is never empty.
                    val strNew = StringBuffer(coinListSub).deleteCharAt(coinListSub.length - 1)
                    Log.e("coinListSub", "$strNew")
                    // Replaces any socket opened for an earlier trade list.
                    start(strNew.toString())
                }
            } else {
                // A null response shows the empty state.
                binding.tvNoOpenPosition.visibility = View.VISIBLE
                binding.rvQuantitativeList.visibility = View.GONE
            }
            binding.pbQuantitative.visibility = View.GONE
        }
    }

    /**
     * Public, and the adapter is constructed with this fragment. An empty tradeId closes the
     * dialog without sending a request.
     */
    fun sellCoin(tradeId: String) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(mainActivity!!)
        builder.setTitle(mainActivity!!.getString(R.string.app_name))
        //Setting message manually and performing action on button click
        builder.setMessage("Are you sure you want to Sell this Coin")
            .setCancelable(true)
            .setPositiveButton("Yes") { dialog: DialogInterface, it: Int ->
                dialog.dismiss()
                Log.e("tradeId", "${tradeId}____trade")
                if (tradeId.isNotEmpty()) {
                    quantitativeVM!!.sellBotShotCoin(
                        "${SessionManager(mainActivity!!).accessToken}",
                        tradeId
                    )
                }
            }
            .setNegativeButton("Cancel") { dialog: DialogInterface, it: Int ->
                dialog.dismiss()
            }
        //Creating dialog box
        val alert: AlertDialog = builder.create()
        //Setting the title manually
        alert.setTitle(getString(R.string.app_name))
        alert.show()
    }

    private fun responseSellCoin() {
        quantitativeVM!!.isLoadingObservable().observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe { isLoading ->
            if (isLoading) {
                binding.pbQuantitative.visibility = View.VISIBLE
            } else {
                binding.pbQuantitative.visibility = View.GONE
            }
        }.let(disposables::add)
        quantitativeVM!!.sellBotShotResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only success values of 1 or 0 show the server's message; any other value shows
                // nothing.
                if (it.success == 1 || it.success == 0) {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(mainActivity!!)
                    builder.setTitle(mainActivity!!.getString(R.string.app_name))
                    //Setting message manually and performing action on button click
                    builder.setMessage(it.message.toString())
                        .setCancelable(true)
                        .setPositiveButton("Ok") { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // Reloading the trades triggers responseActiveTrade, which rebuilds
                            // the rows and reopens the socket without the sold coin if the server
                            // no longer lists it.
                            if (it.success == 1) {
                                quantitativeVM!!.getActiveTrades("${SessionManager(mainActivity!!).accessToken}")
                            }
                        }
                    //Creating dialog box
                    val alert: AlertDialog = builder.create()
                    //Setting the title manually
                    alert.setTitle(mainActivity!!.getString(R.string.app_name))
                    alert.show()
                }
            }
            // Runs for every response, including null ones and those that show no dialog.
            binding.pbQuantitative.visibility = View.GONE
        }
    }


}
