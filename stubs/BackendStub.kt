/*
 * BackendStub: stands in for what the app talks to but cannot be had here:
 *  - the app's own backend server (every ApisRetro path, `app_version`, the banner images under
 *    `uploads/`, and the portal's team page `Site/Main/user_details/<user id>`),
 *  - each user's exchange account (USDT balance, orders, bot trades) and the exchange's public
 *    price stream (WebSocket `ws/<coin>@miniTicker/...`, prices from the stand-in's own market),
 *  - the mail service: every OTP "mail" is printed to standard output as
 *    `MAIL to <email>: Your OTP is 1234`, where a person reads it.
 * Everything is kept in memory and computed from what earlier calls stored; nothing is canned.
 * Money enters only through operator commands, as it would from outside the app: a USDT chain
 * transfer to the user's deposit address (`deposit`) and a deposit on the exchange (`fund`).
 *
 * In-process (tests, device stand-in):  val backend = BackendStub().start()  ... backend.shutdown()
 *   then point the app's settings at backend.apiUrl / bannerUrl / portalUrl / streamUrl.
 * Standalone:  java -cp <classes + okhttp, mockwebserver, okio, gson, kotlin-stdlib> stubs.BackendStubKt [port]
 *   (port: argument, else -Dbackend.port, else 3100; -Dbackend.app_version sets app_version, default 4;
 *   -Dbackend.log=true logs each request; `day 1` moves the stand-in's clock one day on)
 *   then type operator lines on standard input, e.g. `deposit RX12345 100`; `help` lists them.
 *
 * Wallets: fuel (profile wallet_amount = topup_wallet: deposits, transfers, contracts), profit
 * (income: daily income, "self" withdrawals, profit to fuel) and team (current_team_earning: level
 * income, "team" withdrawals). Exchange calls that reach the account (binance_balance, binance_buy,
 * binance_orders, start_botshot_trade, sell_botshot_trade) are refused until an API key is bound.
 * Rules of the stand-in (few and plain):
 *  - Buying a contract (start_investment) takes the amount off the fuel wallet and pays level
 *    income of 5/3/2/1/1/1 % (levels 1..6) to the sponsors above, to the team wallet of each one
 *    whose level is open: the sponsor has an active contract and at least <level> direct referrals.
 *  - An active contract accrues 1 % of the contract total per elapsed day; Scale Now
 *    (check_investment) credits the days accrued since the last scaling to the profit wallet, and
 *    may not be done before a full day has accrued (profile `time` = seconds until then).
 *  - Withdrawals cost 10 %; profit to fuel costs 2 USDT; both need the last OTP mailed.
 *  - Market prices follow base * (1 + 2 % sin(2 pi step / period + phase)), one step per second.
 */
package stubs

import com.google.gson.Gson
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Timer
import java.util.TimerTask
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.sin

class BackendStub : Dispatcher() {

    // ---------------------------------------------------------------- state
    private class Account(
        val id: Int, val userId: String, val email: String, var password: String, var name: String,
        val phone: String, val sponsorId: String, val createdAt: Long, val depositAddress: String
    ) {
        var verified = false
        var updatedAt = createdAt
        var fuel = 0.0; var self = 0.0; var team = 0.0                 // wallets
        var totalSelf = 0.0; var totalTeam = 0.0; var totalWithdrawn = 0.0
        var contracts = 0.0; var lastScaleAt = 0L                      // active contract total
        var withdrawAddress = ""; var apiKey = ""; var secretKey = ""
        var deviceToken = ""
        var usdt = 0.0                                                  // exchange account
        val holdings = mutableMapOf<String, Double>()
    }

    private class Tx(val id: Int, val userId: String, val wallet: String, val type: String,
                     val amount: Double, val description: String, val at: Long)
    private class Deposit(val txid: String, val from: String, val to: String, val amount: Double, val at: Long)
    private class Withdrawal(val id: Int, val userId: String, val amount: Double, val fee: Double, val type: String,
                             val address: String, val at: Long) {
        var status = "0"; var remark = "To $address"; var updatedAt = at
    }
    private class Ticket(val id: Int, val userId: String, val subject: String, val message: String, val at: Long) {
        var status = 0; var remarks = ""; var updatedAt = at
    }
    private class Setting(val id: Int, val userId: String, val currency: String, val createdAt: Long) {
        var firstBuy = 20; var openDouble = false; var marginCallLimit = 7; var ratio = 1.3; var callback = 0.3
        var marginConf = "[]"; var buyInCallback = 0.5; var distributed = "[]"; var subCallback = 0.3
        var updatedAt = createdAt; var start = false; var squareOff = false
    }
    private class BotTrade(val id: Int, val userId: String, val coin: String, val price: Double, val qty: Double,
                           val usdt: Double, val up: Double, val down: Double, val at: Long) {
        var updatedAt = at; var closed = false; var sellPrice = 0.0; var profit = 0.0
    }
    private class Order(val id: Long, val userId: String, val symbol: String, val side: String, val type: String,
                        val price: Double, val qty: Double, val time: Long) {
        var executed = 0.0; var quote = 0.0; var status = "NEW"; var updateTime = time
        val clientOrderId = "rx" + java.lang.Long.toString(id * 7919 + 104729, 36)
    }
    private class Coin(val symbol: String, val base: Double, val decimals: Int, val period: Int, val phase: Double)
    private class Banner(val id: Int, val image: String, val caption: String, val rgb: Int)

    private val accounts = LinkedHashMap<String, Account>()          // by user_id
    private val sessions = HashMap<String, String>()                  // token -> user_id
    private val otps = HashMap<String, Pair<String, Long>>()          // email -> (code, sent at)
    private val mailLog = ArrayList<Pair<String, String>>()
    private val txs = ArrayList<Tx>()
    private val deposits = HashMap<String, MutableList<Deposit>>()
    private val withdrawals = ArrayList<Withdrawal>()
    private val tickets = ArrayList<Ticket>()
    private val settings = ArrayList<Setting>()
    private val botTrades = ArrayList<BotTrade>()
    private val orders = ArrayList<Order>()
    private var nextId = 1
    private var nextOrderId = 1000001L
    private val rnd = SecureRandom()
    private val gson = Gson()
    private var clockOffset = 0L
    private var step = 0L
    private val startedAt = System.currentTimeMillis()

    private val market = listOf(
        Coin("BTCUSDT", 65000.0, 2, 300, 0.0), Coin("ETHUSDT", 3200.0, 2, 240, 1.0),
        Coin("BNBUSDT", 580.0, 2, 180, 2.0), Coin("TRXUSDT", 0.12, 5, 150, 3.0),
        Coin("XRPUSDT", 0.52, 4, 200, 4.0), Coin("SOLUSDT", 150.0, 2, 120, 5.0),
        Coin("DOGEUSDT", 0.15, 5, 90, 0.5)
    ).associateBy { it.symbol }
    private val banners = listOf(
        Banner(1, "banner1.png", "Welcome to Ralterex", 0x1E5AA8), Banner(2, "banner2.png", "Scale every day", 0x2E9E5B),
        Banner(3, "banner3.png", "Invite your friends", 0xE08A1E)
    )
    private val packages = listOf(50, 100, 500, 1000)
    private val levelPercents = listOf(5.0, 3.0, 2.0, 1.0, 1.0, 1.0)
    private val dailyPercent = 1.0

    // ---------------------------------------------------------------- public API
    private val server = MockWebServer()
    private var timer: Timer? = null
    private val sockets = HashMap<WebSocket, List<String>>()

    var appVersion: Int = System.getProperty("backend.app_version")?.toIntOrNull() ?: 4
    /** When true (default) the market moves one step per second by itself; tick() moves it too. */
    @Volatile var autoTick = true
    var logRequests = false

    val port: Int get() = server.port
    val apiUrl: String get() = "http://127.0.0.1:$port/api/"
    val bannerUrl: String get() = "http://127.0.0.1:$port/uploads/"
    val portalUrl: String get() = "http://127.0.0.1:$port/Site/Main/user_details/"
    val streamUrl: String get() = "ws://127.0.0.1:$port/ws/"
    val mails: List<Pair<String, String>> get() = synchronized(this) { mailLog.toList() }

    fun start(port: Int = 0): BackendStub {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), port)
        timer = Timer("backend-stub-market", true).also {
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() { if (autoTick) tick() else pushPrices() }
            }, 1000, 1000)
        }
        return this
    }

    @Volatile private var stopped = false

    /** Stops the server, the market timer and the open streams (MockWebServer also calls this). */
    override fun shutdown() {
        if (stopped) return
        stopped = true
        timer?.cancel(); timer = null
        val open = synchronized(this) { sockets.keys.toList().also { sockets.clear() } }
        open.forEach { runCatching { it.close(1001, "server shutdown") } }
        runCatching { server.shutdown() }
    }

    fun lastOtp(email: String): String? = synchronized(this) {
        mailLog.lastOrNull { it.first.equals(email.trim(), true) }?.second?.let { Regex("\\d{4}").find(it)?.value }
    }

    fun userId(email: String): String? = synchronized(this) { accountByEmail(email)?.userId }

    /** Current market price of a symbol such as BTCUSDT, as the stream and the orders use it. */
    fun price(symbol: String): String = synchronized(this) { fmtPrice(market[symbol.uppercase()] ?: error("unknown symbol $symbol")) }

    /** Operator: a USDT (TRC-20) transfer arrives at the user's deposit address; credits the fuel wallet. */
    fun depositUsdt(userId: String, amount: Double, from: String? = null): String = synchronized(this) {
        val a = account(userId); require(amount > 0 && amount.isFinite()) { "amount must be positive" }
        val now = now()
        val txid = sha256hex("deposit|${a.userId}|$amount|$now|${rnd.nextLong()}")
        val d = Deposit(txid, from ?: tronAddress("sender|${rnd.nextLong()}"), a.depositAddress, r8(amount), now)
        deposits.getOrPut(a.userId) { mutableListOf() }.add(d)
        a.fuel = r8(a.fuel + amount)
        addTx(a, "fuel", "deposit", amount, "USDT deposit ${txid.take(10)}...")
        "deposited ${fmt(amount)} USDT to ${a.userId} (${a.depositAddress}), tx $txid; fuel wallet ${fmt(a.fuel)}"
    }

    /** Operator: USDT deposited on the user's exchange account. */
    fun fundExchange(userId: String, amount: Double): String = synchronized(this) {
        val a = account(userId); require(amount > 0 && amount.isFinite()) { "amount must be positive" }
        a.usdt = r8(a.usdt + amount)
        "exchange account of ${a.userId}: ${fmt(a.usdt)} USDT"
    }

    /** Moves the market n steps (the timer does one step per second while autoTick is on). */
    fun tick(n: Int = 1) {
        synchronized(this) { step += n; settleOrders() }
        pushPrices()
    }

    /** Moves the stand-in's clock forward (daily income, OTP expiry, dates). */
    fun advanceDays(days: Number = 1): String = synchronized(this) {
        clockOffset += (days.toDouble() * DAY).toLong(); "clock is now ${iso(now())}"
    }

    fun approveWithdrawal(id: Int, remark: String = ""): String = synchronized(this) {
        val w = withdrawals.firstOrNull { it.id == id && it.status == "0" } ?: error("no pending withdrawal $id")
        w.status = "1"; w.remark = remark.ifBlank { "Paid to ${w.address}" }; w.updatedAt = now()
        "withdrawal $id approved"
    }

    fun rejectWithdrawal(id: Int, remark: String = ""): String = synchronized(this) {
        val w = withdrawals.firstOrNull { it.id == id && it.status == "0" } ?: error("no pending withdrawal $id")
        val a = account(w.userId)
        w.status = "2"; w.remark = remark.ifBlank { "Rejected, amount returned" }; w.updatedAt = now()
        if (w.type == "team") a.team = r8(a.team + w.amount) else a.self = r8(a.self + w.amount)
        a.totalWithdrawn = r8(a.totalWithdrawn - w.amount)
        addTx(a, if (w.type == "team") "team" else "self", "withdraw_refund", w.amount, "Withdrawal #$id rejected: refund")
        "withdrawal $id rejected, ${fmt(w.amount)} USDT returned"
    }

    fun closeTicket(id: Int, remark: String = ""): String = synchronized(this) {
        val t = tickets.firstOrNull { it.id == id && it.status == 0 } ?: error("no open ticket $id")
        t.status = 1; t.remarks = remark.ifBlank { "Closed by support" }; t.updatedAt = now(); "ticket $id closed"
    }

    fun usersReport(): String = synchronized(this) {
        if (accounts.isEmpty()) return "no users"
        accounts.values.joinToString("\n") { a ->
            "${a.userId} ${a.email} \"${a.name}\" ${if (a.verified) "verified" else "unverified"} sponsor=${a.sponsorId.ifEmpty { "-" }} " +
                "fuel=${fmt(a.fuel)} profit=${fmt(a.self)} team=${fmt(a.team)} contracts=${fmt(a.contracts)} " +
                "exchange=${fmt(a.usdt)} key=${if (a.apiKey.isEmpty()) "-" else "bound"} deposit=${a.depositAddress}"
        }
    }

    /** One operator line, as read from standard input when run standalone. */
    fun command(line: String): String {
        val p = line.trim().split(Regex("\\s+"))
        return try {
            when (p[0].lowercase()) {
                "" -> ""
                "deposit" -> depositUsdt(p[1], p[2].toDouble(), p.getOrNull(3))
                "fund" -> fundExchange(p[1], p[2].toDouble())
                "users" -> usersReport()
                "withdrawals" -> synchronized(this) { withdrawals.joinToString("\n") { "#${it.id} ${it.userId} ${fmt(it.amount)} USDT (${it.type}) to ${it.address} " +
                    "status ${mapOf("0" to "pending", "1" to "approved", "2" to "rejected")[it.status]}" }.ifEmpty { "no withdrawals" } }
                "tickets" -> synchronized(this) { tickets.joinToString("\n") { "#${it.id} ${it.userId} ${if (it.status == 0) "open" else "closed"}: ${it.subject}" }
                    .ifEmpty { "no tickets" } }
                "tick" -> { tick(p.getOrNull(1)?.toInt() ?: 1); prices() }
                "prices" -> prices()
                "auto" -> { autoTick = p.getOrNull(1) != "off"; "market auto-tick ${if (autoTick) "on" else "off"}" }
                "day" -> advanceDays(p.getOrNull(1)?.toDouble() ?: 1.0)
                "approve" -> approveWithdrawal(p[1].toInt(), p.drop(2).joinToString(" "))
                "reject" -> rejectWithdrawal(p[1].toInt(), p.drop(2).joinToString(" "))
                "close" -> closeTicket(p[1].toInt(), p.drop(2).joinToString(" "))
                "version" -> { appVersion = p[1].toInt(); "app_version is $appVersion" }
                "mails" -> mails.joinToString("\n") { "${it.first}: ${it.second}" }
                else -> HELP
            }
        } catch (e: Exception) {
            "error: ${e.message ?: e.javaClass.simpleName}"
        }
    }

    fun prices(): String = synchronized(this) { market.values.joinToString("  ") { "${it.symbol}=${fmtPrice(it)}" } }

    // ---------------------------------------------------------------- HTTP
    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: request.path ?: "/"
        val res = try {
            settleOrders()
            route(request, path)
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, mapOf("success" to 0, "message" to "Server error: ${e.message}"))
        }
        if (logRequests) println("${request.method} $path -> ${res.status}")
        return res
    }

    private fun route(request: RecordedRequest, path: String): MockResponse {
        if (path.startsWith("/ws/")) return streamResponse(decode(path.removePrefix("/ws/")))
        if (path.startsWith("/uploads/")) {
            val b = banners.firstOrNull { it.image == decode(path.removePrefix("/uploads/")) }
                ?: return MockResponse().setResponseCode(404).setBody("not found")
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png(640, 240, b.rgb)))
        }
        if (path.startsWith("/Site/Main/user_details/")) return teamPage(decode(path.removePrefix("/Site/Main/user_details/")).trim('/'))
        if (!path.startsWith("/api/")) return json(404, mapOf("success" to 0, "message" to "Not found: $path"))
        val name = path.removePrefix("/api/").trimEnd('/')
        val f = form(request)
        open[name]?.let { return json(200, it(f)) }
        val handler = authed[name] ?: return json(404, mapOf("success" to 0, "message" to "Not found: $name"))
        val user = sessions[request.getHeader("x-access-token")?.trim() ?: ""]?.let { accounts[it] }
            ?: return json(401, mapOf("success" to 0, "message" to "Unauthorized: please log in again"))
        return json(200, handler(user, f))
    }

    private val open: Map<String, (Map<String, String>) -> Any> = mapOf(
        "app_version" to { _ -> mapOf("success" to "1", "version" to appVersion, "message" to "Latest app version is $appVersion") },
        "banners" to { _ -> mapOf("success" to 1, "message" to "${banners.size} banners", "Banners" to banners.map {
            mapOf("id" to it.id, "image" to it.image, "caption" to it.caption, "createdAt" to iso(startedAt), "updatedAt" to iso(startedAt)) }) },
        "auth/signup" to ::signup,
        "auth/verify" to ::verify,
        "auth/signin" to ::signin,
        "resent_verify_otp" to { f ->
            val a = accountByEmail(f["email"])
            if (a == null) mapOf("success" to 0, "message" to "No account with this e-mail")
            else { sendOtp(a.email); mapOf("success" to 1, "message" to "An OTP has been sent to ${a.email}") }
        },
        "reset_password" to { f ->
            val a = accountByEmail(f["email"])
            val pw = f["password"].orEmpty().trim()
            when {
                a == null -> mapOf("success" to 0, "message" to "No account with this e-mail")
                pw.isEmpty() -> mapOf("success" to 0, "message" to "Enter a new password")
                !takeOtp(a.email, f["otp"]) -> mapOf("success" to 0, "message" to "Invalid or expired OTP")
                else -> { a.password = pw; a.updatedAt = now(); mapOf("success" to 1, "message" to "Password changed: log in with the new password") }
            }
        },
        "sponser_details" to { f ->
            val a = accounts[f["sponser_id"].orEmpty().trim().uppercase()]
            if (a == null) mapOf("success" to 0, "name" to "", "status" to "No user with this id")
            else mapOf("success" to 1, "name" to a.name, "status" to "User found")
        }
    )

    private val authed: Map<String, (Account, Map<String, String>) -> Any> = mapOf(
        "user/profile" to { a, f ->
            f["device_token"]?.takeIf { it.isNotBlank() }?.let { a.deviceToken = it }
            mapOf("success" to 1, "status" to "Profile of ${a.userId}", "data" to profile(a))
        },
        "user/update_profile" to { a, f ->
            val n = f["name"].orEmpty().trim()
            if (n.isEmpty()) mapOf("success" to 0, "message" to "Enter a name")
            else { a.name = n; a.updatedAt = now(); mapOf("success" to 1, "message" to "Name changed to $n") }
        },
        "packages" to { _, _ -> mapOf("success" to 1, "status" to "${packages.size} packages", "pacakges" to packages.mapIndexed { i, p ->
            mapOf("id" to i + 1, "amount" to p.toString(), "createdAt" to iso(startedAt), "updatedAt" to iso(startedAt)) }) },
        "start_investment" to ::startInvestment,
        "check_investment" to { a, _ -> scale(a, claim = true) },
        "check_roi_status" to { a, _ -> scale(a, claim = false) },
        "income_type_transaction" to { a, f ->
            val type = f["type"].orEmpty().trim()
            val page = (f["page"]?.trim()?.toIntOrNull() ?: 0).coerceAtLeast(0)
            val list = newest(txs.filter { it.userId == a.userId && it.type == type })
            val slice = list.drop(page * PAGE).take(PAGE)
            mapOf("success" to 1, "status" to "Page $page of ${type.ifEmpty { "?" }}: ${slice.size} of ${list.size}",
                "message" to emptyMap<String, Any>(), "data" to walletData(a, slice))
        },
        "income_transaction" to { a, _ ->
            val list = newest(txs.filter { it.userId == a.userId && it.wallet != "fuel" })
            mapOf("success" to 1, "status" to "${list.size} transactions", "data" to walletData(a, list))
        },
        "wallet_transaction" to { a, _ ->
            val list = newest(txs.filter { it.userId == a.userId && it.wallet == "fuel" })
            mapOf("success" to 1, "status" to "${list.size} transactions", "data" to mapOf(
                "email" to a.email, "id" to a.id, "income" to fmt(a.self), "package_amount" to fmt(a.contracts),
                "wallet_amount" to fmt(a.fuel), "paid_status" to paid(a), "sponser_id" to a.sponsorId, "user_id" to a.userId,
                "transactions" to list.map { txJson(it, numericId = true) }))
        },
        "user/usdt_transactions" to { a, _ ->
            val list = deposits[a.userId].orEmpty().reversed()
            mapOf("success" to 1, "status" to "${list.size} transfers to ${a.depositAddress}", "transactions" to list.map { d ->
                mapOf("block_timestamp" to d.at, "date" to DAYTIME.format(Instant.ofEpochMilli(d.at)), "from" to d.from, "to" to d.to,
                    "transaction_id" to d.txid, "type" to "Transfer",
                    "value" to BigDecimal(d.amount).movePointRight(6).setScale(0, RoundingMode.HALF_UP).toPlainString(),
                    "token_info" to mapOf("address" to USDT_CONTRACT, "decimals" to 6, "name" to "Tether USD", "symbol" to "USDT"))
            })
        },
        "user/withdraw_requests" to { a, _ ->
            val list = withdrawals.filter { it.userId == a.userId }.reversed()
            mapOf("success" to 1, "status" to "${list.size} requests", "data" to list.map { w ->
                mapOf("id" to w.id, "user_id" to w.userId, "amount" to fmt(w.amount), "admin_charges" to fmt(w.fee),
                    "payable_amount" to fmt(w.amount - w.fee), "status" to w.status, "type" to w.type, "remark" to w.remark,
                    "createdAt" to iso(w.at), "updatedAt" to iso(w.updatedAt))
            })
        },
        "user/submit_withdraw_request" to ::withdraw,
        "user/submit_payment_request" to { _, _ -> mapOf("success" to 0, "status" to "Deposits arrive as USDT transfers to your deposit address") },
        "user/update_wallet_address" to { a, f ->
            val addr = f["wallet_address"].orEmpty().trim()
            when {
                addr.isEmpty() -> mapOf("success" to 0, "otp_time" to OTP_MINUTES, "message" to "Enter a wallet address")
                !takeOtp(a.email, f["otp"]) -> mapOf("success" to 0, "otp_time" to OTP_MINUTES, "message" to "Invalid or expired OTP")
                else -> { a.withdrawAddress = addr; a.updatedAt = now()
                    mapOf("success" to 1, "otp_time" to OTP_MINUTES, "message" to "Wallet address updated to $addr") }
            }
        },
        "wallet_transfer" to { a, f ->
            val to = accounts[f["receiver_id"].orEmpty().trim().uppercase()]
            val amount = num(f["amount"])
            when {
                to == null -> mapOf("success" to 0, "status" to "No user with id ${f["receiver_id"].orEmpty().trim()}")
                to === a -> mapOf("success" to 0, "status" to "You cannot transfer to yourself")
                amount == null || amount <= 0 -> mapOf("success" to 0, "status" to "Enter a valid amount")
                amount > a.fuel + EPS -> mapOf("success" to 0, "status" to "Insufficient balance: ${fmt(a.fuel)} USDT available")
                else -> {
                    a.fuel = r8(a.fuel - amount); to.fuel = r8(to.fuel + amount)
                    addTx(a, "fuel", "transfer_out", -amount, "Transfer to ${to.userId} (${to.name})")
                    addTx(to, "fuel", "transfer_in", amount, "Transfer from ${a.userId} (${a.name})")
                    mapOf("success" to 1, "status" to "Transferred ${fmt(amount)} USDT to ${to.userId} (${to.name})")
                }
            }
        },
        "income_transfer" to { a, f ->
            val amount = num(f["amount"])
            when {
                amount == null || amount <= PROFIT_TO_FUEL_FEE -> mapOf("success" to 0, "status" to "Enter an amount above the ${fmt(PROFIT_TO_FUEL_FEE)} USDT fee")
                amount > a.self + EPS -> mapOf("success" to 0, "status" to "Insufficient profit balance: ${fmt(a.self)} USDT available")
                !takeOtp(a.email, f["otp"]) -> mapOf("success" to 0, "status" to "Invalid or expired OTP")
                else -> {
                    val net = amount - PROFIT_TO_FUEL_FEE
                    a.self = r8(a.self - amount); a.fuel = r8(a.fuel + net)
                    addTx(a, "self", "income_transfer", -amount, "Profit to fuel (fee ${fmt(PROFIT_TO_FUEL_FEE)} USDT)")
                    addTx(a, "fuel", "income_transfer", net, "From profit wallet")
                    mapOf("success" to 1, "status" to "Moved ${fmt(net)} USDT to the fuel wallet (fee ${fmt(PROFIT_TO_FUEL_FEE)} USDT)")
                }
            }
        },
        "user/level_team" to { a, _ ->
            val directs = children(a.userId).size
            mapOf("success" to 1, "status" to "Team of ${a.userId}", "members" to (1..6).map { l ->
                mapOf("level" to "$l", "active_status" to if (levelOpen(a, l, directs)) "1" else "0",
                    "team" to mapOf("level" to "$l", "team" to "${levelMembers(a.userId, l).size}"))
            })
        },
        "user/update_binance_credentials" to { a, f ->
            val key = f["api_key"].orEmpty().trim(); val secret = f["secret_key"].orEmpty().trim()
            when {
                key.isEmpty() -> mapOf("success" to 0, "message" to "Enter the API key")
                secret.isEmpty() -> mapOf("success" to 0, "message" to "Enter the secret key")
                else -> { a.apiKey = key; a.secretKey = secret; a.updatedAt = now(); mapOf("success" to 1, "message" to "Exchange API key bound") }
            }
        },
        "open_tickets" to { a, _ -> ticketList(a, 0) },
        "closed_tickets" to { a, _ -> ticketList(a, 1) },
        "create_ticket" to { a, f ->
            val s = f["subject"].orEmpty().trim(); val m = f["message"].orEmpty().trim()
            when {
                s.isEmpty() -> mapOf("success" to 0, "status" to "error", "message" to "Enter a subject")
                m.isEmpty() -> mapOf("success" to 0, "status" to "error", "message" to "Enter a message")
                else -> { val t = Ticket(nextId++, a.userId, s, m, now()); tickets.add(t)
                    mapOf("success" to 1, "status" to "open", "message" to "Ticket #${t.id} created: support will answer soon") }
            }
        },
        // exchange
        "binance_balance" to { a, _ -> keyRefusal(a, "balance" to "0") ?: mapOf("success" to 1, "balance" to fmt(a.usdt), "message" to "USDT balance") },
        "binance_pair_list" to { _, _ -> mapOf("success" to 1, "message" to "${market.size} pairs",
            "balance" to market.values.map { mapOf("coin" to it.symbol, "price" to fmtPrice(it)) }) },
        "active_trades" to { a, _ ->
            val list = botTrades.filter { it.userId == a.userId && !it.closed }.reversed()
            mapOf("success" to 1, "message" to "${list.size} open positions", "trades" to list.map { t ->
                val now = priceOf(t.coin)
                mapOf("id" to t.id, "coin" to t.coin, "user_id" to t.userId, "price" to fmtPrice(t.coin, t.price), "quantity" to fmt(t.qty),
                    "usdt" to fmt(t.usdt), "up" to fmt(t.up), "down" to fmt(t.down), "profit" to fmt(t.qty * now - t.usdt),
                    "sellprice" to "0", "squre_off" to "0", "createdAt" to iso(t.at), "updatedAt" to iso(t.updatedAt))
            })
        },
        "closed_trades" to { a, _ ->
            val list = botTrades.filter { it.userId == a.userId && it.closed }.sortedByDescending { it.updatedAt }
            mapOf("success" to 1, "message" to "${list.size} closed trades", "trades" to list.map { t ->
                mapOf("id" to t.id, "coin" to t.coin, "user_id" to t.userId, "price" to t.price, "quantity" to fmt(t.qty),
                    "usdt" to fmt(t.usdt), "up" to t.up, "down" to t.down, "profit" to fmt(t.profit),
                    "sellprice" to fmtPrice(t.coin, t.sellPrice), "squre_off" to 1, "createdAt" to iso(t.at), "updatedAt" to iso(t.updatedAt))
            })
        },
        "sell_botshot_trade" to ::sellTrade,
        "currency_details" to { a, f ->
            val sym = f["currency"].orEmpty().trim().uppercase()
            val s = settings.firstOrNull { it.userId == a.userId && it.currency == sym }
            if (market[sym] == null) mapOf("success" to 0, "message" to "Unknown symbol $sym", "tradeStatus" to false,
                "avgPrice" to mapOf("TRXUSDT" to avgPrice(a, "TRXUSDT")))
            else mapOf("success" to 1, "tradeStatus" to (s != null),
                "message" to if (s == null) "No trade settings saved for $sym" else "Trade settings of $sym",
                "avgPrice" to mapOf("TRXUSDT" to avgPrice(a, "TRXUSDT"), sym to avgPrice(a, sym)),
                "trade" to s?.let { settingJson(it, typed = true) })
        },
        "save_trade_settings" to ::saveSettings,
        "start_botshot_trade" to ::startTrade,
        "binance_buy" to ::buy,
        "binance_orders" to { a, f ->
            val sym = f["symbol"].orEmpty().trim().uppercase()
            keyRefusal(a, "orders" to emptyList<Any>()) ?: run {
                val list = orders.filter { it.userId == a.userId && it.symbol == sym }.reversed()
                mapOf("success" to 1, "message" to "${list.size} orders of $sym", "orders" to list.map { o ->
                    mapOf("symbol" to o.symbol, "orderId" to o.id, "orderListId" to -1, "clientOrderId" to o.clientOrderId,
                        "price" to fmtPrice(o.symbol, o.price), "origQty" to fmt(o.qty), "executedQty" to fmt(o.executed),
                        "cummulativeQuoteQty" to fmt(o.quote), "status" to o.status, "timeInForce" to "GTC", "type" to o.type,
                        "side" to o.side, "stopPrice" to "0.00000000", "icebergQty" to "0.00000000", "time" to o.time,
                        "updateTime" to o.updateTime, "isWorking" to (o.status == "NEW"), "origQuoteOrderQty" to "0.00000000")
                })
            }
        },
        "datewise_profit" to { a, _ ->
            val byDay = botTrades.filter { it.userId == a.userId && it.closed }.groupBy { DAYF.format(Instant.ofEpochMilli(it.updatedAt)) }
            mapOf("success" to 1, "message" to "${byDay.size} days", "trades" to byDay.entries.sortedByDescending { it.key }.map { (d, l) ->
                mapOf("date" to d, "profit" to fmt(l.sumOf { it.profit }), "user_id" to a.userId) })
        }
    )

    // ---------------------------------------------------------------- accounts
    private fun signup(f: Map<String, String>): Any {
        val email = f["email"].orEmpty().trim().lowercase()
        val name = f["name"].orEmpty().trim(); val phone = f["phone"].orEmpty().trim()
        val pw = f["password"].orEmpty().trim(); val sponsor = f["sponser_id"].orEmpty().trim().uppercase()
        val msg = when {
            !EMAIL.matches(email) -> "Enter a valid e-mail"
            name.isEmpty() -> "Enter your name"
            pw.isEmpty() -> "Enter a password"
            accountByEmail(email) != null -> "This e-mail is already registered"
            sponsor.isNotEmpty() && accounts[sponsor] == null -> "Sponsor id $sponsor does not exist"
            else -> null
        }
        if (msg != null) return mapOf("success" to 0, "message" to msg)
        var uid: String
        do { uid = "RX" + (10000 + rnd.nextInt(90000)) } while (accounts.containsKey(uid))
        val a = Account(nextId++, uid, email, pw, name, phone, sponsor, now(), tronAddress("deposit|$uid"))
        accounts[uid] = a
        sendOtp(email)
        return mapOf("success" to 1, "message" to "Registered as $uid: an OTP has been sent to $email")
    }

    private fun verify(f: Map<String, String>): Any {
        val a = accountByEmail(f["email"]) ?: return mapOf("success" to 0, "status" to "failed", "message" to "No account with this e-mail")
        if (!takeOtp(a.email, f["otp"])) return mapOf("success" to 0, "status" to "failed", "message" to "Invalid or expired OTP")
        a.verified = true
        return mapOf("success" to 1, "status" to "verified", "message" to "E-mail verified, welcome ${a.name}", "data" to session(a, newSession(a)))
    }

    private fun signin(f: Map<String, String>): Any {
        val a = accountByEmail(f["email"])
        if (a == null || a.password != f["password"].orEmpty().trim()) return mapOf("success" to 0, "message" to "Invalid e-mail or password")
        if (!a.verified) {
            sendOtp(a.email)
            return mapOf("success" to 2, "message" to "E-mail not verified: an OTP has been sent to ${a.email}", "data" to session(a, ""))
        }
        return mapOf("success" to 1, "message" to "Logged in", "data" to session(a, newSession(a)))
    }

    private fun newSession(a: Account): String {
        val b = ByteArray(24).also { rnd.nextBytes(it) }
        return b.joinToString("") { "%02x".format(it) }.also { sessions[it] = a.userId }
    }

    private fun session(a: Account, token: String) =
        mapOf("accessToken" to token, "email" to a.email, "id" to a.id, "roles" to listOf("ROLE_USER"), "username" to a.name)

    private fun profile(a: Account): Map<String, Any> = mapOf(
        "id" to a.id, "user_id" to a.userId, "name" to a.name, "email" to a.email, "createdAt" to iso(a.createdAt),
        "sponser_id" to a.sponsorId, "api_key" to a.apiKey, "secret_key" to a.secretKey,
        "walletAddress" to a.depositAddress, "wallet_address" to a.withdrawAddress,
        "wallet_amount" to fmt(a.fuel), "topup_wallet" to fmt(a.fuel),
        "income" to fmt(a.self), "current_self_earning" to fmt(a.self), "total_self_earning" to fmt(a.totalSelf),
        "roi_income" to fmt(a.totalSelf), "scale_proft" to fmt(a.totalSelf),
        "current_team_earning" to fmt(a.team), "total_team_earning" to fmt(a.totalTeam),
        "total_withdrawal" to fmt(a.totalWithdrawn), "package_amount" to fmt(a.contracts), "scale_amount" to fmt(a.contracts),
        "paid_status" to paid(a), "today_return" to if (a.contracts > 0) dailyPercent.toInt() else 0,
        "time" to secondsUntilScale(a), "team" to "${(1..6).sumOf { levelMembers(a.userId, it).size }}",
        "rank" to "${(1..6).count { levelOpen(a, it, children(a.userId).size) }}"
    )

    // ---------------------------------------------------------------- contracts, income, wallets
    private fun startInvestment(a: Account, f: Map<String, String>): Any {
        val amount = num(f["amount"])
        val type = f["activation_type"].orEmpty().trim().ifEmpty { "manual" }
        if (amount == null || amount <= 0) return mapOf("success" to 0, "message" to "Enter a valid amount")
        if (amount > a.fuel + EPS) return mapOf("success" to 0, "message" to "Insufficient fuel wallet balance: ${fmt(a.fuel)} USDT available")
        val now = now()
        if (a.contracts <= 0) a.lastScaleAt = now
        a.fuel = r8(a.fuel - amount); a.contracts = r8(a.contracts + amount)
        addTx(a, "fuel", "activation", -amount, "Contract of ${fmt(amount)} USDT ($type)")
        var up = accounts[a.sponsorId]
        for ((i, pct) in levelPercents.withIndex()) {
            val s = up ?: break
            if (levelOpen(s, i + 1, children(s.userId).size)) {
                val pay = r8(amount * pct / 100)
                s.team = r8(s.team + pay); s.totalTeam = r8(s.totalTeam + pay)
                addTx(s, "team", "mining_level_income", pay, "Level ${i + 1} income (${fmt(pct)} % of ${fmt(amount)} USDT) from ${a.userId}")
            }
            up = accounts[s.sponsorId]
        }
        return mapOf("success" to 1, "message" to "Contract of ${fmt(amount)} USDT activated ($type); total ${fmt(a.contracts)} USDT")
    }

    private fun secondsUntilScale(a: Account): Long =
        if (a.contracts <= 0 || now() - a.lastScaleAt >= DAY) 0 else (a.lastScaleAt + DAY - now() + 999) / 1000

    private fun scale(a: Account, claim: Boolean): Any {
        val now = now()
        val wait = secondsUntilScale(a)
        val status = mapOf("differance_time" to wait.toInt(), "nowtime" to iso(now),
            "roi_time" to iso(if (a.contracts > 0) a.lastScaleAt + DAY else now))
        if (a.contracts <= 0) return mapOf("success" to 0, "status" to status, "timer" to "No active contract: buy a contract to start scaling")
        if (wait > 0) return mapOf("success" to 0, "status" to status,
            "timer" to "You can scale again in %02d:%02d:%02d".format(wait / 3600, wait % 3600 / 60, wait % 60))
        val days = ((now - a.lastScaleAt) / DAY).toInt()
        if (!claim) return mapOf("success" to 1, "status" to status, "timer" to "Ready to scale: $days day(s) accrued")
        val perDay = r8(a.contracts * dailyPercent / 100)
        repeat(days) { d ->
            a.self = r8(a.self + perDay); a.totalSelf = r8(a.totalSelf + perDay)
            val day = a.lastScaleAt + (d + 1) * DAY
            addTx(a, "self", "daily_mining_income", perDay,
                "Daily mining income (${fmt(dailyPercent)} % of ${fmt(a.contracts)} USDT) for ${DAYF.format(Instant.ofEpochMilli(day))}", day)
        }
        a.lastScaleAt += days * DAY
        return mapOf("success" to 1, "status" to status, "timer" to "Scaled: ${fmt(perDay * days)} USDT earned for $days day(s)")
    }

    private fun withdraw(a: Account, f: Map<String, String>): Any {
        val addr = f["wallet_address"].orEmpty().trim()
        val amount = num(f["amount"])
        val type = if (f["withdraw_type"].orEmpty().trim().lowercase() == "team") "team" else "self"
        val balance = if (type == "team") a.team else a.self
        return when {
            addr.isEmpty() -> mapOf("success" to 0, "status" to "Enter a wallet address")
            amount == null || amount <= 0 -> mapOf("success" to 0, "status" to "Enter a valid amount")
            amount > balance + EPS -> mapOf("success" to 0, "status" to "Insufficient ${type} balance: ${fmt(balance)} USDT available")
            !takeOtp(a.email, f["otp"]) -> mapOf("success" to 0, "status" to "Invalid or expired OTP")
            else -> {
                val w = Withdrawal(nextId++, a.userId, r8(amount), r8(amount * WITHDRAW_FEE), type, addr, now())
                withdrawals.add(w)
                if (type == "team") a.team = r8(a.team - amount) else a.self = r8(a.self - amount)
                a.totalWithdrawn = r8(a.totalWithdrawn + amount)
                addTx(a, type, "withdraw", -amount, "Withdrawal #${w.id} to $addr")
                mapOf("success" to 1, "status" to "Withdrawal request #${w.id} of ${fmt(amount)} USDT submitted: ${fmt(amount - w.fee)} USDT will arrive")
            }
        }
    }

    private fun newest(list: List<Tx>) = list.sortedWith(compareByDescending<Tx> { it.at }.thenByDescending { it.id })

    private fun walletData(a: Account, list: List<Tx>) = mapOf(
        "email" to a.email, "id" to "${a.id}", "income" to fmt(a.self), "package_amount" to fmt(a.contracts),
        "wallet_amount" to fmt(a.fuel), "paid_status" to "${paid(a)}", "sponser_id" to a.sponsorId, "user_id" to a.userId,
        "transactions" to list.map { txJson(it, numericId = false) })

    private fun txJson(t: Tx, numericId: Boolean) = mapOf(
        "id" to if (numericId) t.id else "${t.id}", "amount" to fmt(t.amount), "description" to t.description,
        "type" to t.type, "createdAt" to iso(t.at), "updatedAt" to iso(t.at))

    private fun ticketList(a: Account, status: Int): Any {
        val list = tickets.filter { it.userId == a.userId && it.status == status }.reversed()
        return mapOf("success" to 1, "message" to "${list.size} ${if (status == 0) "open" else "closed"} tickets", "tickets" to list.map { t ->
            mapOf("id" to t.id, "user_id" to t.userId, "subject" to t.subject, "message" to t.message, "remarks" to t.remarks,
                "status" to t.status, "createdAt" to iso(t.at), "updatedAt" to iso(t.updatedAt)) })
    }

    private fun children(userId: String) = accounts.values.filter { it.sponsorId == userId }
    private fun levelMembers(userId: String, level: Int): List<Account> {
        var layer = listOf(userId)
        repeat(level) { layer = layer.flatMap { id -> children(id).map { it.userId } } }
        return layer.mapNotNull { accounts[it] }
    }
    private fun levelOpen(a: Account, level: Int, directs: Int) = a.contracts > 0 && directs >= level
    private fun paid(a: Account) = if (a.contracts > 0) 1 else 0

    private fun addTx(a: Account, wallet: String, type: String, amount: Double, description: String, at: Long = now()) {
        txs.add(Tx(nextId++, a.userId, wallet, type, r8(amount), description, at))
    }

    private fun accountByEmail(email: String?): Account? {
        val e = email?.trim()?.lowercase() ?: return null
        return accounts.values.firstOrNull { it.email == e }
    }

    private fun account(userId: String) = accounts[userId.trim().uppercase()] ?: throw IllegalArgumentException("no user $userId")

    // ---------------------------------------------------------------- mail / OTP
    private fun sendOtp(email: String) {
        val code = (1000 + rnd.nextInt(9000)).toString()
        otps[email] = code to now()
        val text = "Your OTP is $code"
        mailLog.add(email to text)
        println("MAIL to $email: $text")
    }

    private fun takeOtp(email: String, given: String?): Boolean {
        val (code, at) = otps[email] ?: return false
        if (given?.trim() != code || now() - at > OTP_MINUTES * 60_000L) return false
        otps.remove(email); return true
    }

    // ---------------------------------------------------------------- exchange
    private fun keyRefusal(a: Account, vararg extra: Pair<String, Any>): Map<String, Any>? =
        if (a.apiKey.isNotEmpty()) null
        else mapOf("success" to 0, "message" to "Bind your exchange API key first (API binding)") + extra

    private fun priceOf(symbol: String): Double = market[symbol]?.let { priceAt(it, step) } ?: 0.0
    private fun priceAt(c: Coin, s: Long): Double =
        BigDecimal(c.base * (1 + 0.02 * sin(2 * PI * s / c.period + c.phase))).setScale(c.decimals, RoundingMode.HALF_UP).toDouble()
    private fun fmtPrice(c: Coin) = BigDecimal(priceAt(c, step)).setScale(c.decimals, RoundingMode.HALF_UP).toPlainString()
    private fun fmtPrice(symbol: String, p: Double) =
        BigDecimal(p).setScale(market[symbol]?.decimals ?: 8, RoundingMode.HALF_UP).toPlainString()

    private fun avgPrice(a: Account, symbol: String): String {
        val fills = orders.filter { it.userId == a.userId && it.symbol == symbol && it.side == "BUY" && it.executed > 0 }
        val qty = fills.sumOf { it.executed }
        return fmtPrice(symbol, if (qty > 0) fills.sumOf { it.quote } / qty else priceOf(symbol))
    }

    private fun settleOrders() {
        for (o in orders) if (o.status == "NEW" && priceOf(o.symbol) <= o.price) {
            o.status = "FILLED"; o.executed = o.qty; o.quote = r8(o.qty * o.price); o.updateTime = now()
            val a = accounts[o.userId] ?: continue
            a.holdings[o.symbol] = r8((a.holdings[o.symbol] ?: 0.0) + o.qty)
        }
    }

    /** Fills at the market price now; a LIMIT order keeps its limit price on record. */
    private fun fillMarket(a: Account, symbol: String, side: String, qty: Double, limit: Double? = null): Order {
        val p = priceOf(symbol)
        val o = Order(nextOrderId++, a.userId, symbol, side, if (limit == null) "MARKET" else "LIMIT", limit ?: p, qty, now())
        o.status = "FILLED"; o.executed = qty; o.quote = r8(qty * p)
        orders.add(o)
        if (side == "BUY") { a.usdt = r8(a.usdt - o.quote); a.holdings[symbol] = r8((a.holdings[symbol] ?: 0.0) + qty) }
        else { a.usdt = r8(a.usdt + o.quote); a.holdings[symbol] = r8(((a.holdings[symbol] ?: 0.0) - qty).coerceAtLeast(0.0)) }
        return o
    }

    private fun buy(a: Account, f: Map<String, String>): Any {
        fun fail(code: Int, msg: String) = mapOf("success" to 0, "message" to mapOf("code" to code, "msg" to msg))
        if (a.apiKey.isEmpty()) return fail(-2015, "Bind your exchange API key first (API binding)")
        val sym = f["currency"].orEmpty().trim().uppercase()
        val price = num(f["price"]); val qty = num(f["quantity"])
        val mkt = priceOf(sym)
        return when {
            market[sym] == null -> fail(-1121, "Invalid symbol $sym")
            price == null || price <= 0 -> fail(-1013, "Invalid price")
            qty == null || qty <= 0 -> fail(-1013, "Invalid quantity")
            qty * minOf(price, mkt) > a.usdt + EPS -> fail(-2010, "Account has insufficient balance for requested action (${fmt(a.usdt)} USDT)")
            price >= mkt -> {
                val o = fillMarket(a, sym, "BUY", r8(qty), price)
                mapOf("success" to 1, "message" to mapOf("code" to 0,
                    "msg" to "Order ${o.id} FILLED: bought ${fmt(qty)} ${sym.removeSuffix("USDT")} at ${fmtPrice(sym, mkt)} for ${fmt(o.quote)} USDT"))
            }
            else -> {
                val o = Order(nextOrderId++, a.userId, sym, "BUY", "LIMIT", price, r8(qty), now())
                orders.add(o); a.usdt = r8(a.usdt - qty * price)
                mapOf("success" to 1, "message" to mapOf("code" to 0,
                    "msg" to "Order ${o.id} placed: buy ${fmt(qty)} ${sym.removeSuffix("USDT")} at ${fmtPrice(sym, price)}; it fills when the price reaches it"))
            }
        }
    }

    private fun saveSettings(a: Account, f: Map<String, String>): Any {
        val sym = f["currency"].orEmpty().trim().uppercase()
        fun int(k: String) = num(f[k])?.takeIf { it == floor(it) }?.toInt()
        val first = int("first_buy_amount"); val limit = int("margin_call_limit")
        val ratio = num(f["while_position_profit_ratio"]); val cb = num(f["while_position_profit_callback"])
        val buyCb = num(f["buy_in_callback"]); val subCb = num(f["sub_position_take_profit_callback"])
        val msg = when {
            market[sym] == null -> "Unknown symbol $sym"
            first == null || first <= 0 -> "First buy amount must be a whole number of USDT above 0"
            limit == null || limit < 0 || limit > 100 -> "Margin call limit must be a whole number from 0 to 100"
            ratio == null || ratio <= 0 -> "Enter a valid whole-position take-profit ratio"
            cb == null || cb < 0 -> "Enter a valid profit callback"
            buyCb == null || buyCb < 0 -> "Enter a valid buy-in callback"
            subCb == null || subCb < 0 -> "Enter a valid sub-position profit callback"
            else -> null
        }
        if (msg != null) return mapOf("success" to 0, "message" to msg)
        val s = settings.firstOrNull { it.userId == a.userId && it.currency == sym }
            ?: Setting(nextId++, a.userId, sym, now()).also { settings.add(it) }
        s.firstBuy = first!!; s.marginCallLimit = limit!!; s.ratio = ratio!!; s.callback = cb!!; s.buyInCallback = buyCb!!
        s.subCallback = subCb!!; s.openDouble = f["open_possible_double"]?.trim() == "1"
        s.marginConf = f["margin_configuation"].orEmpty().ifBlank { "[]" }
        s.distributed = f["distributed_take_profit_allocation"].orEmpty().ifBlank { "[]" }
        s.updatedAt = now()
        return mapOf("success" to 1, "message" to "Trade settings of $sym saved", "data" to settingJson(s, typed = false))
    }

    /** typed: the shape of home.model.Trade (numbers, booleans); else save_trade_model.Data (strings). */
    private fun settingJson(s: Setting, typed: Boolean): Map<String, Any> {
        fun v(x: Any): Any = if (typed) x else fmtAny(x)
        return mapOf("id" to s.id, "userid" to (accounts[s.userId]?.id ?: 0), "currency" to s.currency,
            "first_buy_amount" to v(s.firstBuy), "margin_call_limit" to v(s.marginCallLimit),
            "open_possible_double" to if (typed) s.openDouble else if (s.openDouble) "1" else "0",
            "while_position_profit_ratio" to v(s.ratio), "while_position_profit_callback" to v(s.callback),
            "buy_in_callback" to v(s.buyInCallback), "sub_position_take_profit_callback" to v(s.subCallback),
            "margin_configuation" to s.marginConf, "distributed_take_profit_allocation" to s.distributed,
            "square_off" to s.squareOff, "start" to s.start, "createdAt" to iso(s.createdAt), "updatedAt" to iso(s.updatedAt))
    }

    private fun startTrade(a: Account, f: Map<String, String>): Any {
        keyRefusal(a)?.let { return it }
        val sym = f["currency"].orEmpty().trim().uppercase()
        val amount = num(f["amount"])
        val s = settings.firstOrNull { it.userId == a.userId && it.currency == sym }
        val running = botTrades.firstOrNull { it.userId == a.userId && it.coin == sym && !it.closed }
        val p = priceOf(sym)
        val qty = if (amount == null || p <= 0) 0.0 else floor(amount / p * 1e6) / 1e6
        val msg = when {
            market[sym] == null -> "Unknown symbol $sym"
            s == null -> "Save the trade settings of $sym first"
            running != null -> "A trade on $sym is already running (trade #${running.id})"
            amount == null || amount <= 0 -> "Enter a valid first buy amount"
            qty <= 0 -> "The amount is too small to buy $sym"
            qty * p > a.usdt + EPS -> "Insufficient exchange balance: ${fmt(a.usdt)} USDT available"
            else -> null
        }
        if (msg != null) return mapOf("success" to 0, "message" to msg)
        val o = fillMarket(a, sym, "BUY", qty)
        val t = BotTrade(nextId++, a.userId, sym, p, qty, o.quote, num(f["up"]) ?: 0.0, num(f["down"]) ?: 0.0, now())
        botTrades.add(t)
        s!!.start = true; s.squareOff = false; s.updatedAt = now()
        return mapOf("success" to 1, "message" to "Trade #${t.id} started: bought ${fmt(qty)} ${sym.removeSuffix("USDT")} at ${fmtPrice(sym, p)}",
            "tradeData" to mapOf("symbol" to sym, "orderId" to o.id, "orderListId" to -1, "clientOrderId" to o.clientOrderId,
                "transactTime" to o.time, "price" to "0.00000000", "origQty" to fmt(qty), "executedQty" to fmt(qty),
                "cummulativeQuoteQty" to fmt(o.quote), "status" to "FILLED", "timeInForce" to "GTC", "type" to "MARKET", "side" to "BUY",
                "fills" to listOf(mapOf("price" to fmtPrice(sym, p), "qty" to fmt(qty), "commission" to "0.00000000",
                    "commissionAsset" to sym.removeSuffix("USDT"), "tradeId" to t.id))))
    }

    private fun sellTrade(a: Account, f: Map<String, String>): Any {
        keyRefusal(a, "status" to "refused")?.let { return it }
        val id = f["trade_id"]?.trim()?.toIntOrNull()
        val t = botTrades.firstOrNull { it.id == id && it.userId == a.userId }
            ?: return mapOf("success" to 0, "status" to "error", "message" to "No trade with id ${f["trade_id"].orEmpty()}")
        if (t.closed) return mapOf("success" to 0, "status" to "closed", "message" to "Trade #${t.id} is already closed")
        val o = fillMarket(a, t.coin, "SELL", t.qty)
        t.closed = true; t.sellPrice = o.price; t.profit = r8(o.quote - t.usdt); t.updatedAt = now()
        settings.firstOrNull { it.userId == a.userId && it.currency == t.coin }?.let { it.start = false; it.squareOff = true; it.updatedAt = now() }
        return mapOf("success" to 1, "status" to "FILLED",
            "message" to "Sold ${fmt(t.qty)} ${t.coin.removeSuffix("USDT")} at ${fmtPrice(t.coin, o.price)}: ${if (t.profit >= 0) "profit" else "loss"} ${fmt(t.profit)} USDT")
    }

    // ---------------------------------------------------------------- price stream
    private fun streamResponse(streams: String): MockResponse {
        val coins = streams.split('/').mapNotNull { part ->
            val (coin, kind) = part.split('@', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            coin.uppercase().takeIf { kind.equals("miniTicker", true) && market.containsKey(it) }
        }.distinct()
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(this@BackendStub) { sockets[webSocket] = coins }
                tickerMessages(coins).forEach { webSocket.send(it) }
            }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                synchronized(this@BackendStub) { sockets.remove(webSocket) }
                webSocket.close(1000, null)
            }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { synchronized(this@BackendStub) { sockets.remove(webSocket) } }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { synchronized(this@BackendStub) { sockets.remove(webSocket) } }
        })
    }

    private fun tickerMessages(coins: List<String>): List<String> = synchronized(this) {
        val t = now()
        coins.map { s ->
            val c = market.getValue(s)
            val window = (step - 60..step).map { priceAt(c, it) }
            // Binance's 24hrMiniTicker event also carries the volume fields v and q, which this
            // stub leaves out. Binance's o, h and l cover 24 hours, while here they span only the
            // last 61 market steps.
            gson.toJson(linkedMapOf("e" to "24hrMiniTicker", "E" to t, "s" to s, "c" to fmtPrice(c),
                "o" to fmtPrice(s, window.first()), "h" to fmtPrice(s, window.max()), "l" to fmtPrice(s, window.min())))
        }
    }

    private fun pushPrices() {
        val targets = synchronized(this) { sockets.toList() }
        for ((ws, coins) in targets) tickerMessages(coins).forEach { ws.send(it) }
    }

    // ---------------------------------------------------------------- team page
    private fun teamPage(userId: String): MockResponse {
        val a = accounts[userId.trim().uppercase()]
            ?: return MockResponse().setResponseCode(404).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h3>No user with id ${esc(userId)}</h3></body></html>")
        fun tree(id: String, level: Int): String {
            val kids = children(id)
            if (kids.isEmpty() || level > 6) return ""
            return "<ul>" + kids.joinToString("") { k ->
                "<li><b>${esc(k.name)}</b> (${k.userId}) &middot; level $level &middot; " +
                    (if (k.contracts > 0) "active, ${fmt(k.contracts)} USDT" else "inactive") + tree(k.userId, level + 1) + "</li>"
            } + "</ul>"
        }
        val counts = (1..6).joinToString("") { "<tr><td>Level $it</td><td>${levelMembers(a.userId, it).size}</td></tr>" }
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>Team of ${a.userId}</title></head><body><h2>Team of ${esc(a.name)} (${a.userId})</h2>" +
            "<table border=\"1\" cellpadding=\"4\">$counts</table>" +
            (tree(a.userId, 1).ifEmpty { "<p>No team members yet.</p>" }) + "</body></html>"
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html)
    }

    // ---------------------------------------------------------------- helpers
    private fun now() = System.currentTimeMillis() + clockOffset
    private fun json(code: Int, body: Any) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun form(r: RecordedRequest): Map<String, String> {
        val text = r.body.readUtf8()
        val q = r.requestUrl?.encodedQuery.orEmpty()
        return (q.split('&') + text.split('&')).filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2); decode(kv[0]) to decode(kv.getOrElse(1) { "" })
        }
    }

    private fun decode(s: String) = runCatching { URLDecoder.decode(s, "UTF-8") }.getOrDefault(s)
    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    private fun num(s: String?) = s?.trim()?.toDoubleOrNull()?.takeIf { it.isFinite() }
    private fun r8(d: Double) = BigDecimal(d).setScale(8, RoundingMode.HALF_UP).toDouble()
    private fun fmt(d: Double): String = BigDecimal(d).setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        .let { if (it == "-0") "0" else it }
    private fun fmtAny(x: Any) = if (x is Double) fmt(x) else x.toString()
    private fun iso(ms: Long) = ISO.format(Instant.ofEpochMilli(ms))

    private fun sha256hex(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun tronAddress(seed: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val h = md.digest(seed.toByteArray()) + md.digest((seed + "#").toByteArray())
        // A real TRON address is 34 Base58Check characters ending in a checksum. This one is T
        // plus 33 characters picked from hash bytes modulo 58, with no checksum, so code that
        // validates TRON addresses would reject it.
        return "T" + (0 until 33).joinToString("") { B58[(h[it].toInt() and 0xff) % 58].toString() }
    }

    /** A solid-colour RGB PNG, built by hand (signature, IHDR, IDAT, IEND). */
    private fun png(w: Int, h: Int, rgb: Int): ByteArray {
        val row = ByteArray(w * 3 + 1)
        for (x in 0 until w) { row[1 + x * 3] = (rgb shr 16).toByte(); row[2 + x * 3] = (rgb shr 8).toByte(); row[3 + x * 3] = rgb.toByte() }
        val raw = ByteArrayOutputStream().apply { repeat(h) { write(row) } }.toByteArray()
        val deflater = Deflater(9).apply { setInput(raw); finish() }
        val z = ByteArrayOutputStream(); val buf = ByteArray(8192)
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
        fun chunk(type: String, data: ByteArray) {
            out.write(int(data.size)); val td = type.toByteArray() + data; out.write(td)
            out.write(int(CRC32().apply { update(td) }.value.toInt()))
        }
        chunk("IHDR", int(w) + int(h) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", z.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    companion object {
        const val DAY = 86_400_000L
        const val PAGE = 10
        const val OTP_MINUTES = 10
        const val WITHDRAW_FEE = 0.10
        const val PROFIT_TO_FUEL_FEE = 2.0
        const val EPS = 1e-9
        const val USDT_CONTRACT = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
        private const val B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        private val DAYF = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC)
        private val DAYTIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
        const val HELP = "commands: deposit <user_id> <amount> [from_address] | fund <user_id> <amount> | users | withdrawals | tickets | prices | " +
            "tick [n] | auto on|off | day [n] | approve <withdrawal_id> [remark] | reject <withdrawal_id> [remark] | " +
            "close <ticket_id> [remark] | version <n> | mails | help | quit"
    }
}

/** Standalone: port from args[0], else -Dbackend.port, else 3100; operator lines from standard input. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("backend.port")?.toIntOrNull() ?: 3100
    val backend = BackendStub().start(port)
    backend.logRequests = System.getProperty("backend.log") == "true"
    Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
    println("Backend stand-in on 127.0.0.1:${backend.port} (app_version ${backend.appVersion})")
    println("API     ${backend.apiUrl}")
    println("Banners ${backend.bannerUrl}")
    println("Portal  ${backend.portalUrl}")
    println("Stream  ${backend.streamUrl}")
    println(BackendStub.HELP)
    System.out.flush()
    while (true) {
        val line = readLine() ?: break
        if (line.trim().lowercase() in setOf("quit", "exit")) { backend.shutdown(); return }
        val out = backend.command(line)
        if (out.isNotEmpty()) println(out)
        System.out.flush()
    }
    Thread.currentThread().join()   // stdin closed: keep serving until the process is stopped
}
