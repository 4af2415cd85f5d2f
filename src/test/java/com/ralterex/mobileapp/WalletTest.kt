/*
 * Drives the wallet screens end to end. Each test logs in, puts money in through backend operator
 * calls or API posts, opens a screen, works it through taps and typed text, and checks both what
 * the screen shows and what the backend then stores. The wallets helper and the rows counter are
 * shared by the tests. wallets must run before a screen opens, so that the screen's first load
 * already sees the balances. Clock moves and OTP codes come from the backend object, so scaled
 * income and mailed codes are read rather than guessed.
 */
package com.ralterex.mobileapp

import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralterex.mobileapp.ui.home.profile.assets.AssetsActivity
import com.ralterex.mobileapp.ui.home.profile.assets.DepositActivity
import com.ralterex.mobileapp.ui.home.profile.assets.DepositDetailActivity
import com.ralterex.mobileapp.ui.home.profile.assets.TransferFundsActivity
import com.ralterex.mobileapp.ui.home.profile.assets.WithdrawActivity
import com.ralterex.mobileapp.ui.home.profile.profit_to_fuel.ProfitToFuelActivity
import com.ralterex.mobileapp.ui.home.profile.update_address.UpdateWalletAddressActivity
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

class WalletTest : AppTest() {
    /**
     * Item count of the list's adapter, or 0 while no adapter is set, so waitFor can poll it
     * before the data has arrived.
     */
    private fun rows(id: String) = (phone.view(id) as RecyclerView).adapter?.itemCount ?: 0

    /** Fuel from a chain deposit; a contract of [contract] scaled after [days] days gives the profit wallet. */
    private fun wallets(userId: String, deposit: Double, contract: String = "", days: Int = 0) {
        backend.depositUsdt(userId, deposit)
        // With no contract the deposit fills only the fuel wallet and nothing else runs.
        if (contract.isEmpty()) return
        // The contract takes its amount off the fuel wallet, and the clock must be moved before
        // scaling so the days count. Example: 1000 deposited, contract 500, 2 days gives fuel 500
        // and profit 2 × 1 % × 500 = 10.
        post("start_investment", "amount" to contract, "activation_type" to "manual", token = token)
        backend.advanceDays(days)
        post("check_investment", token = token)
    }


    @Test
    fun assetsShowsWalletsAndHistoryAndOpensItsScreens() {
        val userId = loggedIn()
        wallets(userId, 1000.0, "500", days = 2)
        open(AssetsActivity::class.java, "userId" to userId)
        // Fuel is 1000 − 500 = 500 after the contract; the profit line that follows is 2 days × 5
        // = 10.
        assertTrue(phone.waitFor { phone.text("tvAmountUSDT") == "Fuel Wallet: $500" })
        assertEquals("ROBOT Profit wallet :  $10.0", phone.text("tvAmountINR"))
        // Scaling two days at once must still give one history row per day.
        assertTrue(phone.waitFor { rows("rvHistoryRecord") == 2 })
        assertTrue(phone.find("Daily mining income") != null)
        // Each button must open its own screen, and Back must return to the assets screen before
        // the next tap; the button label serves as the failure message.
        for ((button, screen) in listOf("Deposit" to DepositActivity::class.java,
                "Withdraw" to WithdrawActivity::class.java, "Transfer" to TransferFundsActivity::class.java)) {
            phone.tap(button)
            assertTrue(button, phone.waitFor { screen.isInstance(phone.top) })
            phone.back()
            assertTrue(phone.waitFor { phone.top is AssetsActivity })
        }
    }

    @Test
    fun depositShowsAddressQrCopyAndChainHistory() {
        val userId = loggedIn()
        // Two chain deposits, so the detail list must show both, each amount without trailing
        // zeros.
        backend.depositUsdt(userId, 75.0)
        backend.depositUsdt(userId, 1.5)
        val address = profile().getString("walletAddress")
        open(DepositActivity::class.java)
        assertTrue(phone.waitFor { phone.text("tvWalletAddress") == address })
        assertNotNull((phone.view("ivWalletQrCode") as ImageView).drawable)
        // The copy button must put exactly the shown deposit address on the clipboard.
        phone.tap("btnCopyAddressDeposit")
        val clipboard = phone.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text)
        phone.menu("menu_deposit_detail")
        assertTrue(phone.waitFor { phone.top is DepositDetailActivity })
        assertTrue(shows("75 USDT"))
        assertTrue(shows("1.5 USDT"))
    }

    @Test
    fun withdrawChecksFieldsOtpAndBalanceAndStoresTheRequest() {
        val userId = loggedIn()
        Locale.setDefault(Locale.GERMANY)                   // a decimal comma
        wallets(userId, 1000.0, "999", days = 10)           // profit wallet 99.9
        // The ProfileVM is fetched from the open activity so that, once the screen is closed, the
        // test can check that it dropped its observers.
        val vm = ViewModelProvider(open(WithdrawActivity::class.java) as WithdrawActivity)[ProfileVM::class.java]
        // 999 × 1 % × 10 days = 99.9. No sponsored user bought a contract, so the team wallet
        // stays 0.0.
        assertTrue(phone.waitFor { phone.text("tvIncomeBalance") == "Self : $99.9" })
        assertEquals("Team : $0.0", phone.text("tvTeamBalance"))
        // With no stored withdrawal address the request is refused before the amount or OTP are
        // looked at.
        phone.tap("btnWithdraw")
        assertTrue(shows("Enter Wallet Address"))
        phone.tap("tvUpdateWalletAddress")
        assertTrue(phone.waitFor { phone.top is UpdateWalletAddressActivity })
        // The address is changed through the API while the update screen is open, so going back
        // must refill the address field from a reloaded profile.
        post("resent_verify_otp", "email" to "ann@example.com")
        post("user/update_wallet_address", "wallet_address" to "TWdrAddr1", "otp" to backend.lastOtp("ann@example.com")!!, token = token)
        phone.back()
        assertTrue(phone.waitFor { phone.top is WithdrawActivity && phone.text("etWithdrawAddress") == "TWdrAddr1" })

        phone.tap("btnWithdraw")
        assertTrue(shows("Enter Valid Amount"))
        // The arrival amount is the quantity less the 10 % fee (1.5 gives 1.35, 50 gives 45.0). It
        // is expected with a point even under the German default locale.
        phone.type("etQuantityWithdraw", "1.5")
        assertEquals("1.35 USDT", phone.text("tvArrivalAmount"))
        phone.type("etQuantityWithdraw", "50")
        assertEquals("45.0 USDT", phone.text("tvArrivalAmount"))
        phone.tap("btnWithdraw")
        assertTrue(shows("Enter Valid OTP"))
        phone.tap("tvGenerateOtpWithdraw")
        assertTrue(phone.waitFor { phone.text("tvGenerateOtpWithdraw") == "Resend OTP" })
        // The wrong code must be refused without using up the mailed OTP, which the next attempt
        // sends.
        phone.type("etOTPWithdraw", "0000")
        phone.tap("btnWithdraw")
        assertTrue(shows("Invalid or expired OTP"))
        phone.type("etOTPWithdraw", backend.lastOtp("ann@example.com")!!)
        phone.tap("btnWithdraw")
        assertTrue(shows("Withdrawal request"))
        // 99.9 − 50 leaves 49.9. The fee is inside the 50 taken off, not added to it.
        assertEquals("49.9", profile().getString("income"))
        // 80 exceeds 49.9. The balance message is expected even though 1111 is no mailed code and
        // the last OTP was already used, so the balance check must come before the OTP check.
        phone.type("etQuantityWithdraw", "80")
        phone.type("etOTPWithdraw", "1111")
        phone.tap("btnWithdraw")
        assertTrue(shows("Insufficient self balance"))

        phone.back()
        assertFalse(vm.isLoadingSubject.hasObservers())                 // the closed screen let go of its view model
        open(WithdrawActivity::class.java)
        // A fresh screen lists the one stored request, whose amount 50 and payable 45 appear as
        // whole numbers.
        assertTrue(phone.waitFor { rows("rvRequestHistory") == 1 })
        assertTrue(shows("Amount : 50 USDT"))
        assertTrue(phone.find("Payable Amount : 45 USDT") != null)
    }

    @Test
    fun updateWalletAddressNeedsOtpAndStoresTheAddress() {
        loggedIn()
        open(WithdrawActivity::class.java)
        phone.tap("tvUpdateWalletAddress")
        assertTrue(phone.waitFor { phone.top is UpdateWalletAddressActivity })
        // With every field empty, the address is the first thing asked for.
        phone.tap("btnUpdateAddress")
        assertTrue(shows("Enter Wallet Address"))
        phone.tap("tvGenerateOtp")
        assertTrue(phone.waitFor { phone.text("tvGenerateOtp") == "Resend OTP" })
        phone.type("etWalletAddressUpdate", "TNewAddr9")
        phone.type("etOtpWallet", backend.lastOtp("ann@example.com")!!)
        phone.tap("btnUpdateAddress")
        assertTrue(shows("Wallet address updated"))
        assertEquals("TNewAddr9", profile().getString("wallet_address"))
        phone.back()
        assertTrue(phone.waitFor { phone.top is WithdrawActivity && phone.text("etWithdrawAddress") == "TNewAddr9" })
    }

    @Test
    fun transferLooksUpTheReceiverAndMovesFuel() {
        // Bob is the receiving account; the transfer screen takes his user id.
        account("bob@example.com", name = "Bob")
        val bob = backend.userId("bob@example.com")!!
        val userId = loggedIn()
        backend.depositUsdt(userId, 100.0)
        // Opens a fresh transfer screen, waits for its balance to load, submits and returns the
        // dialog text. After Ok the screen must close on success and failure alike, leaving the
        // activity stack empty.
        fun transfer(to: String, amount: String): String {
            open(TransferFundsActivity::class.java)
            assertTrue(phone.waitFor { phone.text("tvWalletBalance").startsWith("Available Balance : $") })
            phone.type("etTransferId", to)
            phone.type("etTransferAmount", amount)
            phone.tap("btnConfirmTransfer")
            assertTrue(phone.waitFor { phone.dialogs().isNotEmpty() })
            val text = phone.text("message")
            phone.tap("Ok")
            assertTrue(phone.waitFor { phone.stack.isEmpty() })
            return text
        }
        // Typing a receiver id alone must look up the receiver and show his name.
        open(TransferFundsActivity::class.java)
        assertTrue(phone.waitFor { phone.text("tvWalletBalance") == "Available Balance : $100" })
        phone.type("etTransferId", bob)
        assertTrue(phone.waitFor { phone.text("tvSponsorName") == "User Name : Bob" })
        phone.back()
        // 30 of the 100 deposited leaves 70 in the fuel wallet.
        assertTrue(transfer(bob, "30").startsWith("Transferred 30 USDT to $bob"))
        assertEquals("70", profile().getString("wallet_amount"))
        // An id expected to match no account.
        assertTrue(transfer("RX00000", "5").startsWith("No user with id"))
        // 500 exceeds the 70 left.
        assertTrue(transfer(bob, "500").startsWith("Insufficient balance"))
        // Only the first transfer reached Bob, so his fuel is 30. The trailing space keeps a value
        // such as fuel=300 from matching.
        assertTrue(backend.usersReport().lines().first { it.startsWith(bob) }.contains("fuel=30 "))
    }

    @Test
    fun profitToFuelNeedsOtpAndMovesProfitLessTheFee() {
        val userId = loggedIn()
        wallets(userId, 1000.0, "1000", days = 3)           // fuel 0, profit 30
        open(ProfitToFuelActivity::class.java)
        // 1000 × 1 % × 3 days = 30.
        assertTrue(phone.waitFor { phone.text("tvIncomeBalance") == "Available Balance : $30" })
        phone.type("etQuantityWithdraw", "2.5")
        // The arrival amount is the quantity less the fixed 2 USDT fee: 2.5 gives 0.5 and 10 gives
        // 8.
        assertEquals("0.5 USDT", phone.text("tvArrivalAmount"))
        phone.type("etQuantityWithdraw", "10")
        assertEquals("8 USDT", phone.text("tvArrivalAmount"))
        phone.tap("btnWithdraw")
        assertTrue(shows("Enter Valid OTP"))
        phone.tap("tvGenerateOtpWithdraw")
        assertTrue(phone.waitFor { phone.text("tvGenerateOtpWithdraw") == "Resend OTP" })
        phone.type("etOTPWithdraw", backend.lastOtp("ann@example.com")!!)
        phone.tap("btnWithdraw")
        assertTrue(shows("Moved 8 USDT to the fuel wallet"))
        // Profit 30 − 10 = 20 and fuel 0 + 8 = 8, so the fee leaves both wallets.
        assertEquals("20", profile().getString("income"))
        assertEquals("8", profile().getString("wallet_amount"))
    }
}
