/*
 * Drives the account screens through AppTest's simulated phone and backend. Each test logs in,
 * seeds data either directly on the backend or by posting to API paths with the session token,
 * opens a screen and checks the text, views, intents or stored values it expects. Waiting with
 * waitFor rather than asserting at once covers replies that arrive after the screen opens.
 */
package com.ralterex.mobileapp

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.ui.home.home.ApiBindActivity
import com.ralterex.mobileapp.ui.home.home.invite.InviteFriendActivity
import com.ralterex.mobileapp.ui.home.home.record.RecordActivity
import com.ralterex.mobileapp.ui.home.profile.check_lebel_team.CheckLevelTeam
import com.ralterex.mobileapp.ui.home.profile.security_center.SecurityCenterActivity
import com.ralterex.mobileapp.ui.home.profile.system_setting.SystemSettingActivity
import com.ralterex.mobileapp.ui.home.profile.tickets.CreateNewTicketActivity
import com.ralterex.mobileapp.ui.home.profile.tickets.TicketsActivity
import com.ralterex.mobileapp.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountScreensTest : AppTest() {
    /**
     * False both when the view is absent, where find gives null, and when it is present but not
     * visible.
     */
    private fun visible(id: String) = phone.find(id)?.visibility == View.VISIBLE

    @Test
    fun activationWalletRecordShowsAmountAndTransactionsOrEmptyText() {
        val userId = loggedIn()
        open(RecordActivity::class.java)
        assertTrue(phone.waitFor { visible("tvNoRecord") })
        assertEquals("0 USDT", phone.text("tvPackage"))
        // Leaves the record screen before seeding, so the one opened next loads the new figures.
        phone.back()
        backend.depositUsdt(userId, 120.0)
        post("start_investment", "amount" to "100", "activation_type" to "manual", token = token)
        open(RecordActivity::class.java)
        // The 120 deposited less the 100 put into the contract leaves 20.
        assertTrue(phone.waitFor { phone.text("tvPackage") == "20 USDT" })
        assertTrue(shows("Contract of 100 USDT"))
        assertTrue(phone.find("-100 USDT") != null && phone.find("120 USDT") != null)
        assertFalse(visible("tvNoRecord"))
    }

    @Test
    fun levelTeamCountsMembersPerLevel() {
        val ann = loggedIn()
        // Ann sponsors Bob, who sponsors Cy and Dee, so level 1 holds one member, level 2 two and
        // levels 3 to 6 none; six rows are expected even when empty.
        account("bob@example.com", name = "Bob", sponsor = ann)
        val bob = backend.userId("bob@example.com")!!
        account("cy@example.com", name = "Cy", sponsor = bob)
        account("dee@example.com", name = "Dee", sponsor = bob)
        open(CheckLevelTeam::class.java, "userId" to ann)
        // The double space in the expected title is asserted exactly.
        assertEquals("6 Level Counting of  $ann", phone.text("tvLevelText"))
        val list = phone.view("rvLevelCounting") as RecyclerView
        // childCount counts laid-out rows, so all six must fit on screen for this wait to end.
        assertTrue(phone.waitFor { list.childCount == 6 })
        val counts = (0 until 6).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<android.widget.TextView>(R.id.tvLevelSerial).text.toString() + "=" +
                row.findViewById<android.widget.TextView>(R.id.tvTotalUsers).text
        }
        assertEquals(listOf("1=1", "2=2", "3=0", "4=0", "5=0", "6=0"), counts)
    }

    @Test
    fun inviteFriendShowsTheCodeAndSharesIt() {
        val userId = loggedIn()
        open(InviteFriendActivity::class.java)
        assertTrue(phone.waitFor { phone.text("tvInvitationCode") == "Invitation Code : $userId" })
        // This tap is expected to start a share chooser rather than copy anything.
        phone.tap("tvCopyUserId")
        val chooser = phone.outsideIntents.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated from API 33.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("referrer=$userId"))
    }

    @Test
    fun apiBindingShowsBindsReplacesAndCopies() {
        loggedIn()
        post("user/update_binance_credentials", "api_key" to "key-1", "secret_key" to "sec-1", token = token)
        open(ApiBindActivity::class.java)
        assertTrue(phone.waitFor { phone.text("etApiKey") == "key-1" })
        assertEquals("sec-1", phone.text("etSecret"))
        // A single space must be treated as empty and rejected like a blank key.
        phone.type("etApiKey", " ")
        phone.tap("btnBind")
        assertTrue(shows("Enter Api Key"))
        phone.type("etApiKey", "key-2")
        phone.type("etSecret", "")
        phone.tap("btnBind")
        assertTrue(shows("Enter Secret Key"))
        phone.type("etSecret", "sec-2")
        phone.tap("btnBind")
        assertTrue(shows("Exchange API key bound"))
        assertTrue(visible("btnReplace") && visible("btnUnbind") && !visible("btnBind"))
        assertEquals("key-2", profile().getString("api_key"))
        assertEquals("sec-2", profile().getString("secret_key"))
        // Replace switches back to bind mode with both fields cleared.
        phone.tap("btnReplace")
        assertTrue(visible("btnBind") && !visible("btnReplace"))
        assertEquals("", phone.text("etApiKey"))
        assertEquals("", phone.text("etSecret"))
        // The copied text must equal tvApiKeyAbove's text, whatever it holds.
        phone.tap("tvCopyIpAddress")
        val clipboard = phone.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(phone.text("tvApiKeyAbove"), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun ticketsSwitchListsAndANewTicketIsCreatedAndListed() {
        loggedIn()
        post("create_ticket", "subject" to "Old question", "message" to "Answered", token = token)
        // Takes the id of the first ticket from the backend's listing, the digits between the
        // first # and the next space; a listing starting with #7 followed by a space gives 7.
        backend.closeTicket(backend.command("tickets").substringAfter('#').substringBefore(' ').toInt())
        post("create_ticket", "subject" to "Open question", "message" to "Waiting", token = token)
        open(TicketsActivity::class.java)
        assertTrue(shows("Open question"))
        // The Open tab is shown first, so the closed ticket is absent.
        assertTrue(phone.find("Old question") == null)
        phone.tap("tvClosedQuestion")
        assertTrue(phone.waitFor { phone.find("Old question") != null && phone.find("Open question") == null })
        phone.tap("tvOpenQuestion")
        assertTrue(phone.waitFor { phone.find("Open question") != null && phone.find("Old question") == null })

        phone.tap("btnCreateTicket")
        assertTrue(phone.waitFor { phone.top is CreateNewTicketActivity })
        // Subject is checked before message: an empty form reports the subject, and only once it
        // is filled does the message error appear.
        phone.tap("btnCreate")
        assertTrue(shows("Enter Subject"))
        phone.type("etTicketSubject", "Deposit missing")
        phone.tap("btnCreate")
        assertTrue(shows("Enter Message"))
        phone.type("etMessage", "My deposit has not arrived")
        phone.tap("btnCreate")
        assertTrue(phone.waitFor { phone.dialogs().isNotEmpty() })
        assertTrue(phone.text("message").contains("created"))
        phone.tap("Ok")
        assertTrue(phone.waitFor { phone.top is TicketsActivity && phone.find("Deposit missing") != null })
        assertTrue(backend.command("tickets").contains("open: Deposit missing"))
    }

    @Test
    fun systemSettingsLogsOutAndSecurityCenterOpens() {
        loggedIn()
        open(SecurityCenterActivity::class.java)
        assertTrue(phone.find("toolbar") != null && phone.text("tvToolbarTitle").isNotBlank())
        assertTrue(phone.find("Security center") != null)
        phone.back()
        // MainActivity is opened first so logout has screens behind it to clear.
        open(MainActivity::class.java)
        open(SystemSettingActivity::class.java)
        assertEquals("System Settings", phone.text("tvToolbarTitle"))
        phone.tap("btnLogout")
        assertTrue(phone.waitFor { phone.top is LoginActivity && phone.stack.size == 1 })    // no logged-in screen behind
        // Logout must also clear the stored session, not only the screens.
        assertFalse(SessionManager(phone.app).isLoggedIn)
    }
}
