/*
 * Exercises MainActivity's bottom-bar tabs and the screens they open, with a session opened by
 * loggedIn. Scenes are set straight on the backend: depositUsdt funds the wallet, buy posts a
 * manual contract and advanceDays moves the backend's clock. The test then checks figures,
 * countdowns, paged lists, dialogs and outside intents on the phone. Several checks read HomeVM,
 * ProfileVM or MainActivity through ViewModelProvider to prove that observers are removed once
 * their view or dialog goes.
 */
package com.ralterex.mobileapp

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.home.home.HomeFragment
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.IncomeFragment
import com.ralterex.mobileapp.ui.home.profile.assets.DepositActivity
import com.ralterex.mobileapp.ui.home.profile.assets.WithdrawActivity
import com.ralterex.mobileapp.ui.home.profile.team.TeamActivity
import com.ralterex.mobileapp.ui.home.profile.tickets.TicketsActivity
import com.ralterex.mobileapp.ui.home.scale.ScaleNowActivity
import com.ralterex.mobileapp.ui.login.LoginActivity
import com.ralterex.mobileapp.ui.mine.SettingFragment
import com.ralterex.mobileapp.ui.share.ShareFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class MainTabsTest : AppTest() {
    private fun main() = phone.start(Intent(phone.app, MainActivity::class.java)) as MainActivity
    /**
     * Buys a contract of the given amount with manual activation; the token defaults to the
     * session open on the phone, but another account's token can be passed.
     */
    private fun buy(amount: Int, token: String = this.token) =
        post("start_investment", "amount" to "$amount", "activation_type" to "manual", token = token)

    @Test
    fun bottomBarSwapsTabsAndTeamOpensItsPage() {
        val id = loggedIn()
        val main = main()
        // Reads phone.top on every call, so after a recreate it finds the fragment of the new
        // activity instance.
        fun shown() = (phone.top as MainActivity).supportFragmentManager.findFragmentById(R.id.frameLayoutHome)
        assertTrue(phone.waitFor { shown() is HomeFragment })
        val homeVM = ViewModelProvider(main)[HomeVM::class.java]
        // Waits for the banners to load, so Home's observers are attached before the tab switch
        // that must remove them.
        assertTrue(phone.waitFor { homeVM.bannersResponse.value != null })
        for ((item, cls) in listOf("menu_settings" to SettingFragment::class.java, "menu_share" to ShareFragment::class.java,
                "menu_income" to IncomeFragment::class.java, "menu_home" to HomeFragment::class.java)) {
            phone.tap(item)
            assertTrue(item, phone.waitFor { cls.isInstance(shown()) && shown()!!.isResumed })
            if (item == "menu_settings") assertFalse(homeVM.bannersResponse.hasObservers())   // Home's observers left with its view
        }
        phone.tap("menu_settings")
        phone.stack.last().controller.recreate()              // e.g. a rotation: the chosen tab stays
        assertTrue(phone.waitFor { shown() is SettingFragment && shown()!!.isResumed })
        phone.tap("menu_team")
        assertTrue(phone.waitFor { phone.top is TeamActivity })
        // TeamActivity receives the logged-in user's id as its userId extra.
        assertEquals(id, phone.top.intent.getStringExtra("userId"))
    }

    @Test
    fun homeShowsFiguresCountdownBannersAndOpensItsScreens() {
        val id = loggedIn()
        Locale.setDefault(Locale.GERMANY)                   // a decimal comma
        backend.depositUsdt(id, 250.25)
        buy(100)
        main()
        // Balance after the buy: 250.25 deposited minus 100 spent gives 150.25, printed with a dot
        // even though the default locale uses a comma.
        assertTrue(shows("150.25 USD"))
        assertEquals("100.0 USD", phone.text("tvMyInvestmentHome"))
        assertEquals("0.0 USD", phone.text("tvTotalSelfEarning"))
        // The countdown must start near a full day, reading 23:59:ss or exactly 24:00:00, and
        // while it runs no scale button is shown.
        assertTrue(phone.waitFor { phone.text("tvTimerHome").matches(Regex("23:59:\\d\\d|24:00:00")) })
        assertEquals(null, phone.find("btnScaleNowHome"))

        val pager = phone.view("viewpagerSubscription") as ViewPager
        // Three subscription pages with one dot each; the pager is expected to move to the second
        // page by itself within twelve seconds.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(3, (phone.view("viewPagerCountDotsSub") as LinearLayout).childCount)
        assertTrue(phone.waitFor(12_000) { pager.currentItem == 1 })

        // After a day passes, leaving for Withdraw or Deposit and coming back must bring Home up
        // to date: the scale button appears and the timer goes.
        backend.advanceDays(1)
        for ((target, cls) in listOf("llWithdrawHome" to WithdrawActivity::class.java, "llDepositHome" to DepositActivity::class.java)) {
            phone.tap(target)
            assertTrue(target, phone.waitFor { cls.isInstance(phone.top) })
            phone.back()
            assertTrue(phone.waitFor { phone.top is MainActivity })
        }
        assertTrue(phone.waitFor { phone.find("btnScaleNowHome") != null && phone.find("tvTimerHome") == null })
        phone.tap("btnScaleNowHome")
        assertTrue(phone.waitFor { phone.top is ScaleNowActivity })
        phone.back()
        assertTrue(phone.waitFor { phone.top is MainActivity })
        phone.tap("llBuyAContractLayout")
        // The buy tile opens the contract dialog, which its close icon then dismisses.
        assertTrue(phone.waitFor { phone.find("tvConfirmBuy") != null })
        phone.tap("ivCloseActivate")
        phone.tap("ivProfileHome")
        // The profile icon opens an outside link rather than a screen of the app.
        assertEquals("https://t.me/sample_channel", phone.outsideIntents.last().data.toString())
    }

    @Test
    fun buyAContract() {
        val id = loggedIn(name = "Ann")
        backend.depositUsdt(id, 150.0)
        main()
        phone.tap("llBuyAContractLayout")
        // The dialog fills in the user's id and shows the account's name and its balance of 150.
        assertEquals(id, phone.text("etUserId"))
        assertTrue(shows("User Id : Ann"))
        assertTrue(shows("Available Balance : $150"))
        phone.tap("tvConfirmBuy")
        assertTrue(shows("Please Enter Amount"))
        // A zero amount is treated like no amount.
        phone.type("etAmountInvestment", "0")
        phone.tap("tvConfirmBuy")
        assertTrue(shows("Please Enter Amount"))
        phone.type("etAmountInvestment", "100")
        (phone.view("spPackagesList") as Spinner).setSelection(1)
        phone.tap("tvConfirmBuy")
        assertTrue(shows("Contract of 100 USDT activated (auto)"))
        // 150 deposited minus the 100 contract leaves 50 in the wallet.
        assertEquals("50", profile().getString("wallet_amount"))
        phone.tap("Ok")

        phone.tap("llBuyAContractLayout")
        assertTrue(shows("Available Balance : $50"))
        // Reopening shows one dialog, not a second one stacked on the first.
        assertEquals(1, phone.dialogs().size)
        phone.type("etAmountInvestment", "60")
        phone.tap("tvConfirmBuy")
        // 60 is more than the 50 left, so the backend refuses; the dialog then closes, its profile
        // observer is removed and the package amount stays at 100.
        assertTrue(shows("Insufficient fuel wallet balance: 50 USDT available"))
        assertTrue(phone.waitFor { phone.find("tvConfirmBuy") == null })
        assertFalse(ViewModelProvider(phone.top as MainActivity)[ProfileVM::class.java].profileResponse.hasObservers())
        assertEquals("100", profile().getString("package_amount"))
    }

    @Test
    fun scaleNow() {
        val id = loggedIn()
        phone.start(Intent(phone.app, ScaleNowActivity::class.java))
        // With no contract yet, the screen reports it, and Ok closes the screen.
        assertTrue(shows("No active contract: buy a contract to start scaling"))
        phone.tap("ok")
        assertTrue(phone.waitFor { phone.stack.isEmpty() })

        backend.depositUsdt(id, 100.0)
        buy(100)
        backend.advanceDays(2)
        phone.start(Intent(phone.app, ScaleNowActivity::class.java))
        // The countdown shows first, is still there after eight seconds and is gone within eight
        // more, leaving Go back in its place; afterwards the profile's current_self_earning reads
        // 2.
        assertTrue(phone.find("llCountDownLayout") != null && phone.find("btnGoBack") == null)
        phone.pass(8000)
        assertEquals(null, phone.find("btnGoBack"))
        assertTrue(phone.waitFor(8000) { phone.find("btnGoBack") != null && phone.find("llCountDownLayout") == null })
        assertEquals("2", profile().getString("current_self_earning"))
        phone.tap("btnGoBack")
        assertTrue(phone.waitFor { phone.stack.isEmpty() })
    }

    @Test
    fun incomeListsBothKindsAndPagesOnScroll() {
        val id = loggedIn()
        main()
        phone.tap("menu_income")
        assertTrue(shows("No income yet"))

        // A second account sponsored by the first; its 120 USDT pays for exactly twelve contracts
        // of 10, so that both kinds of income can exist after twelve days.
        val bob = account("bob@example.com", sponsor = id)
        backend.depositUsdt(backend.userId("bob@example.com")!!, 120.0)
        backend.depositUsdt(id, 100.0)
        buy(100)
        repeat(12) { buy(10, bob) }
        backend.advanceDays(12)
        // check_investment is posted once the days have passed, and switching tabs away and back
        // reloads the income screen.
        post("check_investment", token = token)
        phone.tap("menu_home")
        phone.tap("menu_income")
        val daily = phone.view("rvDailyMining") as RecyclerView
        // Pages hold ten rows: the first load shows 10, and a scroll to the end loads the
        // remaining 2.
        assertTrue(phone.waitFor { daily.adapter!!.itemCount == 10 })
        assertTrue(shows("Daily mining income"))
        phone.scroll("rvDailyMining")
        assertTrue(phone.waitFor { daily.adapter!!.itemCount == 12 })

        phone.tap("Mining Level Income")
        val level = phone.view("rvLevelIncome") as RecyclerView
        assertTrue(phone.waitFor { level.adapter!!.itemCount == 10 })
        assertTrue(shows("Level 1 income"))
        // The level tab replaces the daily list, and going back to the daily tab starts again from
        // its first page of 10.
        assertEquals(null, phone.find("rvDailyMining"))
        phone.scroll("rvLevelIncome")
        assertTrue(phone.waitFor { level.adapter!!.itemCount == 12 })
        phone.tap("Daily Mining Income")
        assertTrue(phone.waitFor { daily.adapter!!.itemCount == 10 })
        phone.scroll("rvDailyMining")
        assertTrue(phone.waitFor { daily.adapter!!.itemCount == 12 })
    }

    @Test
    fun settingsShowProfileRenameSupportAndLogOut() {
        val id = loggedIn(name = "Ann")
        // Sets the wallet address through the API with a code requested just before, so the
        // settings screen has an address to show.
        post("resent_verify_otp", "email" to "ann@example.com")
        post("user/update_wallet_address", "wallet_address" to "TWalletOfAnn", "otp" to backend.lastOtp("ann@example.com")!!, token = token)
        main()
        phone.tap("menu_settings")
        assertTrue(shows("TWalletOfAnn"))
        assertEquals(id, phone.text("tvUserIdInfo"))
        assertEquals("ann@example.com", phone.text("tvEmailAddress"))
        assertEquals("Ann", phone.text("etUsernameProfile"))
        // A blank name is rejected.
        phone.type("etUsernameProfile", " ")
        phone.tap("btnUpdateUserDetail")
        assertTrue(shows("Enter User Name"))
        phone.type("etUsernameProfile", "Ann Lee")
        phone.tap("btnUpdateUserDetail")
        assertTrue(shows("Name changed to Ann Lee"))
        assertEquals("Ann Lee", profile().getString("name"))
        // A rename updates both the backend profile and the name stored in the session.
        assertEquals("Ann Lee", SessionManager(phone.app).firstName)

        // Waits for the rename snackbar to go, then leaves the tab and reopens it: the old Name
        // changed message must not show again.
        assertTrue(phone.waitFor { phone.find("snackbar_text") == null })
        phone.tap("menu_home")
        phone.tap("menu_settings")
        assertTrue(phone.waitFor { phone.text("etUsernameProfile") == "Ann Lee" })
        phone.pass(500)
        assertEquals(null, phone.find("snackbar_text"))
        phone.type("etUsernameProfile", "Ann Ray")
        phone.tap("btnUpdateUserDetail")
        assertTrue(shows("Name changed to Ann Ray"))
        assertEquals("Ann Ray", SessionManager(phone.app).firstName)

        phone.tap("llSupport")
        assertTrue(phone.waitFor { phone.top is TicketsActivity })
        phone.back()
        assertTrue(phone.waitFor { phone.top is MainActivity })
        phone.tap("llTelegram")
        assertTrue(shows("Are you sure you want to log out?"))
        phone.tap("Ok")
        assertTrue(phone.waitFor { phone.top is LoginActivity })
        assertFalse(SessionManager(phone.app).isLoggedIn)
    }

    @Test
    fun shareShowsTheReferralCodeAndSharesTheInvite() {
        val id = loggedIn()
        main()
        phone.tap("menu_share")
        assertTrue(phone.waitFor { phone.text("tvReferralCode") == id })
        phone.tap("btnShareNow")
        // Sharing goes out as a chooser wrapping a send intent whose text holds the referral code.
        val chooser = phone.outsideIntents.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Use my refer code : $id"))
    }

    @Test
    fun teamLoadsTheTeamPageAndRetries() {
        val id = loggedIn(name = "Ann")
        account("bob@example.com", name = "Bob", sponsor = id)
        phone.start(Intent(phone.app, TeamActivity::class.java).putExtra("userId", id))
        val web = phone.view("webView") as WebView
        // The page loaded is the portal URL with the user id appended.
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(backend.portalUrl + id, url)
        // The shadow WebView does not fetch pages, so the test fetches the same URL itself to
        // check the team page's content, including the sponsored account.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page.contains("Team of Ann ($id)") && page.contains("<b>Bob</b>"))
        // The WebView reports a failed load, as it does with no network.
        val failed = shadowOf(web).webViewClient
        failed.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        // Retry must install a new WebViewClient, reload the same URL and show the progress bar
        // instead of the no-internet button.
        phone.tap("Retry")
        assertTrue(failed !== shadowOf(web).webViewClient)
        assertEquals(backend.portalUrl + id, shadowOf(web).lastLoadedUrl)
        assertTrue(phone.find("pbHome") != null && phone.find("btnNoInternet") == null)
    }
}
