/*
 * Drives the trading screens against the backend's exchange: open positions with live prices and
 * selling, closed trades, coin detail with its dialogs, trade settings, margin and
 * distributed-profit rows, order records and daily profit history. trader() logs in, binds an
 * exchange key and funds the account. saveSettings and openTrade then set up trades through the
 * API before a screen is started as an activity or placed into MainActivity's frameLayoutHome.
 * Expected values are mostly read back from the same API, and rows() turns a RecyclerView's
 * laid-out rows into strings for comparison.
 */
package com.ralterex.mobileapp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralterex.mobileapp.sockets.OpenPositionFragment
import com.ralterex.mobileapp.sockets.view_model.QuantitativeVM
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.home.home.coin_detail.CoinDetailActivity
import com.ralterex.mobileapp.ui.home.home.trade_setting.DistributedProfitActivity
import com.ralterex.mobileapp.ui.home.home.trade_setting.MarginConfigurationActivity
import com.ralterex.mobileapp.ui.home.home.trade_setting.TradeSettingActivity
import com.ralterex.mobileapp.ui.home.home.transaction_record.TransactionRecordActivity
import com.ralterex.mobileapp.ui.home.profile.profit_history.ProfitHistoryActivity
import com.ralterex.mobileapp.ui.home.profit_loss.ProfitLossFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Real text measurement (as on the device stand-in), so that rows are laid out where a finger touches them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TradingTest : AppTest() {
    /**
     * Set by trader(), which every test calls before reading it.
     */
    private lateinit var userId: String
    /**
     * The trade setting inputs, in the order the expected-value lists use: margin call, first buy,
     * profit ratio, profit callback, buy callback and sub-position profit.
     */
    private val fields = listOf("etMarginCall", "etFirstBuyAmount", "etPositionProfitRatio", "etProfitCallback", "etBuyCallback", "etSubPositionProfit")

    /** A logged-in user whose exchange key is bound, with 1000 USDT on the exchange. */
    private fun trader() {
        userId = loggedIn()
        api("user/update_binance_credentials", "api_key" to "key", "secret_key" to "secret")
        backend.fundExchange(userId, 1000.0)
    }

    private fun api(path: String, vararg f: Pair<String, String>) = post(path, *f, token = token)

    /**
     * Starts from default values and lets f override them: adding pairs to a Map replaces the
     * value of an existing key, so margin_call_limit to 4 changes only that setting, while a new
     * key such as margin_configuation is added.
     */
    private fun saveSettings(coin: String, vararg f: Pair<String, String>) = api("save_trade_settings", *(mapOf("currency" to coin,
        "first_buy_amount" to "20", "margin_call_limit" to "7", "while_position_profit_ratio" to "1.3", "while_position_profit_callback" to "0.3",
        "buy_in_callback" to "0.5", "sub_position_take_profit_callback" to "0.3") + f).toList().toTypedArray())

    /** Saves settings and starts a bot trade of 20 USDT on [coin]; returns the trade id. */
    private fun openTrade(coin: String): Int {
        saveSettings(coin)
        // The trade id is taken from the first fill in the answer's tradeData.
        return api("start_botshot_trade", "currency" to coin, "amount" to "20", "up" to "1.3", "down" to "0.3")
            .getJSONObject("tradeData").getJSONArray("fills").getJSONObject(0).getInt("tradeId")
    }

    /** Places the fragment into MainActivity's frameLayoutHome, as a bottom-bar tab places its fragment. */
    private fun placeInMain(fragment: Fragment) {
        // Reuses MainActivity when it is the last entry in phone.stack, otherwise starts one; the
        // short pass lets the committed transaction run before the test looks at the fragment.
        val main = phone.stack.lastOrNull()?.controller?.get() as? MainActivity ?: phone.start(Intent(phone.app, MainActivity::class.java)) as MainActivity
        main.supportFragmentManager.beginTransaction().replace(R.id.frameLayoutHome, fragment).commit()
        phone.pass(100)
    }

    /**
     * Opens coin detail with the backend's current price as the latestPrice extra.
     */
    private fun coinDetail(coin: String) = phone.start(Intent(phone.app, CoinDetailActivity::class.java)
        .putExtra("coinName", coin).putExtra("latestPrice", backend.price(coin)))

    private fun shown(target: String) = phone.find(target) != null

    /** The texts of the given views in each row that the list shows. */
    private fun rows(list: String, vararg ids: String): List<String> {
        // Reads only the RecyclerView's current children, that is the rows laid out on screen, and
        // resolves each view id by name; a row's texts are joined by single spaces, so three ids
        // give a string like ETHUSDT 1.2 0.5.
        val rv = phone.view(list) as RecyclerView
        return (0 until rv.childCount).map { i ->
            ids.joinToString(" ") { rv.getChildAt(i).findViewById<TextView>(phone.app.resources.getIdentifier(it, "id", phone.app.packageName)).text.toString() }
        }
    }

    @Test
    fun openPositionsShowBalanceAndLivePricesSellAndOpenTheCoin() {
        trader()
        openTrade("ETHUSDT")
        openTrade("BTCUSDT")                                // the newest trade comes first
        // With automatic ticks off, prices move only when the test calls tick, so each expected
        // value stays valid while the screen catches up.
        backend.autoTick = false
        // The first active trade is the newest one, BTCUSDT, and its price is the open price for
        // the checks below.
        val openPrice = api("active_trades").getJSONArray("trades").getJSONObject(0).getString("price").toDouble()
        placeInMain(OpenPositionFragment())
        var balance = "Balance : " + api("binance_balance").getString("balance")
        assertTrue(phone.waitFor { phone.text("tvBalanceQ") == balance })
        // Funding 5 more changes the server balance, and the refresh icon must bring the screen up
        // to that new value.
        backend.fundExchange(userId, 5.0)
        balance = "Balance : " + api("binance_balance").getString("balance")
        phone.tap("ivRefreshBalance")
        assertTrue(phone.waitFor { phone.text("tvBalanceQ") == balance })

        assertEquals("BTCUSDT", phone.text("tvCoinName"))
        for (steps in listOf(7, 150)) {                      // up first, then down below the open price
            backend.tick(steps)
            val p = backend.price("BTCUSDT").toDouble()
            assertTrue(phone.waitFor { phone.text("tvLatestPrice").toDouble() == p })
            // The percentage field holds the price divided by the open price, and the increase or
            // floating-loss field holds their difference: an open price of 100 and a live one of
            // 103 would give 1.03, and 3 shown in tvIncrease.
            assertEquals(p / openPrice, phone.text("tvCoinPercentage").removeSuffix("%").toDouble(), 1e-6)
            assertEquals(p - openPrice, phone.text(if (p > openPrice) "tvIncrease" else "tvFloatingLoss").toDouble(), 1e-6)
        }

        phone.tap("tvCoinName")
        assertTrue(phone.waitFor { phone.top is CoinDetailActivity })
        assertEquals("BTCUSDT", phone.text("tvCoinNameDetail"))
        phone.back()

        phone.tap("btnSellCoin")
        phone.tap("Yes")
        // The sell dialog's message starts with Sold and ends with the closed trade's profit as
        // the backend records it.
        assertTrue(phone.waitFor { phone.text("message").startsWith("Sold") })
        val closed = api("closed_trades").getJSONArray("trades").getJSONObject(0)
        assertTrue(phone.text("message").endsWith("${closed.getString("profit")} USDT"))
        phone.tap("Ok")
        // Once the BTCUSDT row goes, ETHUSDT is the only row left, and its price still follows the
        // ticks.
        assertTrue(phone.waitFor { rows("rvQuantitativeList", "tvCoinName") == listOf("ETHUSDT") })
        backend.tick(3)                                     // the coin left keeps its live price
        assertTrue(phone.waitFor { phone.text("tvLatestPrice").toDouble() == backend.price("ETHUSDT").toDouble() })

        // After the tab changes to ProfitLossFragment, QuantitativeVM's live data and subject must
        // have no observers left.
        val vm = ViewModelProvider(phone.top as MainActivity)[QuantitativeVM::class.java]
        placeInMain(ProfitLossFragment())
        assertFalse(vm.activeTradeResponse.hasObservers() || vm.isLoadingSubject.hasObservers())
    }

    @Test
    fun closedTradesShowTheirProfitOrTheEmptyText() {
        trader()
        placeInMain(ProfitLossFragment())
        // With no closed trade the empty text shows. After a sell, a fresh ProfitLossFragment
        // lists one row of coin, sell price and profit as the backend reports them, and the empty
        // text is gone.
        assertTrue(phone.waitFor { shown("tvNoProfitLoss") })
        api("sell_botshot_trade", "trade_id" to "${openTrade("ETHUSDT")}")
        val closed = api("closed_trades").getJSONArray("trades").getJSONObject(0)
        placeInMain(ProfitLossFragment())
        assertTrue(phone.waitFor { shown("tvCoinNameProfit") })
        assertEquals(listOf("ETHUSDT ${closed.getString("sellprice")} ${closed.getString("profit")}"),
            rows("rvClosedTrade", "tvCoinNameProfit", "tvClosedRate", "tvIncreaseProfit"))
        assertNull(phone.find("tvNoProfitLoss"))
    }

    @Test
    fun coinDetailShowsSettingsStartsTradingBuysAndOpensItsDialogs() {
        trader()
        coinDetail("ETHUSDT")
        // ETHUSDT has no saved settings, so starting a trade is refused with a dialog.
        phone.tap("tvStartTrading")
        assertEquals("Please set up trade setting first", phone.text("message"))
        phone.tap("Ok")
        phone.back()

        saveSettings("BTCUSDT", "first_buy_amount" to "25", "margin_call_limit" to "4", "while_position_profit_ratio" to "1.5",
            "while_position_profit_callback" to "0.4", "buy_in_callback" to "0.6")
        coinDetail("BTCUSDT")
        // The detail screen shows the saved settings; starting a trade turns the button into
        // Pause, and the new trade's up and down values come from the saved 1.5 ratio and 0.4
        // callback.
        assertTrue(phone.waitFor { phone.text("tvFirstBuyDetail") == "25" })
        assertEquals(listOf("4", "1.5", "0.4", "0.6"),
            listOf("tvMarginCallLimitDetail", "tvTakeProfitDetail", "tvEarningCallbackDetail", "tvBuyInCallback").map { phone.text(it) })
        phone.tap("tvStartTrading")
        assertTrue(phone.waitFor { phone.text("tvStartTrading") == "Pause" })
        val trade = api("active_trades").getJSONArray("trades").getJSONObject(0)
        assertEquals(listOf("BTCUSDT", "1.5", "0.4"), listOf("coin", "up", "down").map { trade.getString(it) })
        assertTrue(phone.text("message").startsWith("Trade #${trade.getInt("id")} started"))
        phone.tap("Ok")

        phone.tap("llBuyLayout")
        // The buy dialog checks the price first and then the quantity, reporting each with a
        // toast; a valid order closes the dialog, and the message names the order id that the
        // exchange records with quantity 0.001.
        phone.type("etBuyPrice", "")
        phone.tap("tvConfirmBuy")
        assertEquals("Enter Price", ShadowToast.getTextOfLatestToast())
        phone.type("etBuyPrice", backend.price("BTCUSDT"))
        phone.tap("tvConfirmBuy")
        assertEquals("Enter Quantity", ShadowToast.getTextOfLatestToast())
        phone.type("etQuantity", "0.001")
        phone.tap("tvConfirmBuy")
        assertTrue(phone.waitFor { !shown("tvConfirmBuy") })
        val order = api("binance_orders", "symbol" to "BTCUSDT").getJSONArray("orders").getJSONObject(0)
        assertEquals("0.001", order.getString("origQty"))
        assertTrue(phone.text("message").startsWith("Order ${order.getLong("orderId")} "))
        phone.tap("Ok")
        phone.tap("llBuyLayout")                            // a new dialog: the last result is not its own
        phone.pass(300)
        assertTrue(shown("tvConfirmBuy"))
        phone.tap("tvCancelBuy")

        phone.tap("llStrategyLayout")
        // Choosing the second strategy marks only the second row as selected.
        phone.tap("Su-bin mode")
        val list = phone.view("rvStrategyMode") as RecyclerView
        assertEquals(listOf(false, true, false),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.ivIsStrategySelected).visibility == View.VISIBLE })
        phone.tap("tvCancelStrategy")
        phone.tap("llFirstPresetLayout")
        assertTrue(shown("The first preset opens a position at the market price."))
        phone.back()
        // Stop margin asks for confirmation, and Cancel closes the dialog without leaving another
        // one open.
        phone.tap("llStopMargin")
        assertEquals("Are you sure to close the margin call?", phone.text("message"))
        phone.tap("Cancel")
        assertTrue(phone.dialogs().isEmpty())

        // The toolbar menu opens the coin's transaction record with coinName passed on.
        phone.menu("menuTransactionRecord")
        assertTrue(phone.waitFor { phone.top is TransactionRecordActivity })
        assertEquals("BTCUSDT", phone.top.intent.getStringExtra("coinName"))
    }

    @Test
    fun tradeSettingsKeepEditsResetAndSaveToTheServer() {
        trader()
        val detail = coinDetail("BTCUSDT") as CoinDetailActivity
        assertTrue(phone.waitFor { detail.firstBuyAmount == 20 })   // no saved trade: Coin detail stores 20
        phone.tap("tvTradeSetting")
        // With no saved trade the fields show the defaults, the same values that saveSettings
        // sends.
        assertEquals(listOf("7", "20", "1.3", "0.3", "0.5", "0.3"), fields.map { phone.text(it) })
        phone.type("etPositionProfitRatio", "2.5")
        phone.type("etBuyCallback", "0.7")
        phone.type("etMarginCall", "99999999999")          // more than an Int holds: stored as the cap
        assertEquals(100, (phone.top as TradeSettingActivity).marginCall)
        phone.type("etMarginCall", "7")
        // Edits survive leaving the screen and opening it again, and reset restores the defaults.
        phone.back()
        phone.tap("tvTradeSetting")
        assertEquals(listOf("7", "20", "2.5", "0.3", "0.7", "0.3"), fields.map { phone.text(it) })
        phone.tap("llResetValues")
        assertEquals(listOf("7", "20", "1.3", "0.3", "0.5", "0.3"), fields.map { phone.text(it) })

        phone.type("etMarginCall", "5")
        phone.type("etFirstBuyAmount", "30")
        // Kept before saving, because the save dialog's Ok closes this screen and phone.top
        // becomes CoinDetailActivity again.
        val screen = phone.top
        phone.menu("save_trade")
        assertTrue(phone.waitFor { phone.text("message") == "Trade settings of BTCUSDT saved" })
        phone.tap("Ok")
        assertTrue(phone.waitFor { phone.top is CoinDetailActivity })
        val saved = api("currency_details", "currency" to "BTCUSDT").getJSONObject("trade")
        // The server stores 30 and 5 and keeps the untouched defaults, and the closed screen's
        // result carries the saved trade's id as a string.
        assertEquals(listOf("30", "5", "1.3", "0.3", "0.5", "0.3"), listOf("first_buy_amount", "margin_call_limit", "while_position_profit_ratio",
            "while_position_profit_callback", "buy_in_callback", "sub_position_take_profit_callback").map { saved.get(it).toString() })
        assertEquals("${saved.getInt("id")}", shadowOf(screen).resultIntent.getStringExtra("tradeId"))
    }

    @Test
    fun tradeSettingsOfASavedTradeShowTheServersValues() {
        trader()
        saveSettings("BTCUSDT", "first_buy_amount" to "25", "margin_call_limit" to "4", "while_position_profit_ratio" to "1.5",
            "while_position_profit_callback" to "0.4", "buy_in_callback" to "0.6", "sub_position_take_profit_callback" to "0.2")
        coinDetail("BTCUSDT")
        assertTrue(phone.waitFor { phone.text("tvFirstBuyDetail") == "25" })
        phone.tap("tvTradeSetting")
        assertTrue(phone.top is TradeSettingActivity)
        // A saved trade fills the fields from the server, including 0.2, which differs from the
        // default of 0.3.
        assertEquals(listOf("4", "25", "1.5", "0.4", "0.6", "0.2"), fields.map { phone.text(it) })
    }

    @Test
    fun marginConfigurationAndDistributedProfitRowsFollowTheMarginCallCount() {
        trader()
        // Three configured calls, but a limit of 5.
        saveSettings("BTCUSDT", "margin_call_limit" to "5", "margin_configuation" to """[{"change":2,"time":3},{"change":2.5,"time":5},{"change":3,"time":7}]""")
        coinDetail("BTCUSDT")
        assertTrue(phone.waitFor { phone.text("tvMarginCallLimitDetail") == "5" })
        phone.tap("tvTradeSetting")
        phone.tap("llMarginConfiguration")
        assertTrue(phone.top is MarginConfigurationActivity)
        // The first three rows come from the saved list; the fourth and fifth, 6.5 16 and 8.5 32,
        // match those of a coin with no saved trade, so the number of rows follows the limit.
        assertEquals(listOf("First Call 2.0 3", "2nd Call 2.5 5", "3rd Call 3.0 7", "4th Call 6.5 16", "5th Call 8.5 32"),
            rows("rvMarginConfiguration", "tvCellNumber", "etMarginPercentage", "etMarginTimes"))
        phone.back()
        phone.tap("llDistributedLayout")
        assertTrue(phone.top is DistributedProfitActivity)
        // One distributed row, labelled with the margin-call count of 5 and showing 1.3, the saved
        // profit ratio.
        assertEquals(listOf("5 Sub-position 1.3"), rows("rvDistributed", "tvDistributedPosition", "etDistributedPercentage"))
        phone.back()
        phone.back()

        coinDetail("ETHUSDT")                               // no saved trade: rows from the count alone
        phone.tap("tvTradeSetting")
        phone.tap("llMarginConfiguration")
        assertTrue(phone.top is MarginConfigurationActivity)
        // Without saved data, every row follows from the count alone: percentages of 3.5, 4.0 and
        // 4.5 with times doubling through 2, 4 and 8, then 16 and 32.
        assertEquals(listOf("First Call 3.5 2", "2nd Call 4.0 4", "3rd Call 4.5 8", "4th Call 6.5 16", "5th Call 8.5 32"),
            rows("rvMarginConfiguration", "tvCellNumber", "etMarginPercentage", "etMarginTimes"))
    }

    @Test
    fun transactionRecordListsTheOrdersOfTheCoin() {
        trader()
        val price = backend.price("BTCUSDT").toDouble()
        api("binance_buy", "currency" to "BTCUSDT", "price" to "${price * 2}", "quantity" to "0.002")   // fills at once
        api("binance_buy", "currency" to "BTCUSDT", "price" to "${price / 2}", "quantity" to "0.001")   // waits for its price
        api("binance_buy", "currency" to "ETHUSDT", "price" to "5000", "quantity" to "0.01")
        // Orders keep the order in which the API lists them, and the rows must match that order.
        val orders = api("binance_orders", "symbol" to "BTCUSDT").getJSONArray("orders").let { o -> (0 until o.length()).map { o.getJSONObject(it) } }
        val ids = orders.map { it.getLong("orderId") }
        val quote = orders.map { it.getString("cummulativeQuoteQty") }
        phone.start(Intent(phone.app, TransactionRecordActivity::class.java).putExtra("coinName", "BTCUSDT").putExtra("latestPrice", "$price"))
        assertTrue(phone.waitFor { shown("tvOdrderNumber") })
        // Only BTCUSDT orders appear: first the waiting order with 0 filled, then the filled one
        // with 0.002, each with the quote amount the API reports.
        assertEquals(listOf("BTCUSDT NEW ${ids[0]} 0 ${quote[0]}", "BTCUSDT FILLED ${ids[1]} 0.002 ${quote[1]}"),
            rows("rvTransactionRecord", "tvSymbolNameOrder", "tvOrderStatus", "tvOdrderNumber", "tvFilledQuantity", "tvDealAmount"))
    }

    @Test
    fun profitHistoryShowsDailyProfitsNewestFirstWithTheirTotal() {
        trader()
        phone.start(Intent(phone.app, ProfitHistoryActivity::class.java))
        // With no sold trades, the empty text shows and the total reads 0.0.
        assertTrue(phone.waitFor { shown("tvNoProfitHistory") })
        assertEquals("Total Profit Is : 0.0", phone.text("tvTotalProfitBalance"))
        phone.back()

        for (trades in listOf(2, 1)) {                      // two trades on the first day, one on the next
            // Each trade is opened, moved by ten ticks and sold before the clock advances, so the
            // first day has two closed trades and the next day one.
            repeat(trades) { val id = openTrade("SOLUSDT"); backend.tick(10); api("sell_botshot_trade", "trade_id" to "$id") }
            backend.advanceDays(1)
        }
        val days = api("datewise_profit").getJSONArray("trades").let { d -> (0 until d.length()).map { d.getJSONObject(it) } }
        phone.start(Intent(phone.app, ProfitHistoryActivity::class.java))
        assertTrue(phone.waitFor { shown("tvDateProfitHistory") })
        assertEquals(days.map { "${it.getString("date")} ${it.getString("profit")}" }, rows("rvProfitHistory", "tvDateProfitHistory", "tvProfitHistory"))
        // Rows follow the API's order, and the first date compares greater as a string, so the
        // newest day comes first.
        assertTrue(days[0].getString("date") > days[1].getString("date"))
        // The total is the Double sum of the daily profits in its default text form; for example,
        // 1.5 and 0.25 give 1.75.
        assertEquals("Total Profit Is : " + days.sumOf { it.getString("profit").toDouble() }, phone.text("tvTotalProfitBalance"))
    }
}
