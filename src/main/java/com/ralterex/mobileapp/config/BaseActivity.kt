/*
 * Provides shared helpers for the app's activities: toasts, alert dialogs, snackbars, keyboard
 * hiding, toolbar set-up, two-decimal rounding and an email check. It also holds six numeric
 * trading settings stored in the SharedPreferences file named by Constants.MY_PREFS_NAME.
 * Subclasses add their Rx subscriptions to disposables, which are cleared in onDestroy.
 * sessionManager is assigned only in the onCreate overload that takes a PersistableBundle. The
 * platform calls that overload only for activities that persist state across reboots, so
 * SplashScreenActivity assigns the field itself.
 */
package com.ralterex.mobileapp.config

import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.ralterex.mobileapp.R
import io.reactivex.disposables.CompositeDisposable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

open class BaseActivity : AppCompatActivity() {
    var sessionManager: SessionManager? = null
    var tvToolbarTitle: TextView? = null
    /** The screen's subscriptions to its view models' streams, disposed when it is destroyed. */
    val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        sessionManager = SessionManager(this)

    }

    /**
     * clear() disposes every subscription held so far. It runs before super.onDestroy, so no
     * stream callback reaches a destroyed activity through these subscriptions.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog shows app_name as its title, because setTitle on the created dialog replaces the
     * title given to the builder. The button only dismisses the dialog and reports nothing back to
     * the caller.
     */
    fun showAlertDialog(
        title: String,
        message: String,
        okButtonText: String,
        isCancelable: Boolean
    ) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message).setCancelable(isCancelable)
            .setPositiveButton(
                okButtonText
            ) { dialog, id -> dialog.dismiss() }

        // create alert dialog
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setTitle(resources.getString(R.string.app_name))
        alertDialog.show()
    }

    /**
     * Both buttons only dismiss the dialog, so the caller cannot tell which one was pressed.
     */
    fun showCancelAlertDialog(
        title: String,
        message: String,
        okButtonText: String,
        cancelButtonText: String,
        isCancelable: Boolean
    ) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message).setCancelable(isCancelable)
            .setPositiveButton(
                okButtonText
            ) { dialog, id -> dialog.dismiss() }
            .setNegativeButton(cancelButtonText) { dialog, id -> dialog.dismiss() }
        val alert = alertDialogBuilder.create()
        alert.setTitle(resources.getString(R.string.app_name))
        alert.show()
    }

    /**
     * Needs a layout with R.id.toolbar that contains a tvToolbarTitle TextView. The toolbar's own
     * title is blanked and hidden, and the text goes into that TextView instead. The up arrow
     * shown here is handled by onOptionsItemSelected.
     */
    fun initToolbar(title: String?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.title = ""
        toolbar.subtitle = ""
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        tvToolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle)
        tvToolbarTitle!!.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the activity rather than moving to a parent, and the item is still
        // passed to super afterwards.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The keyboard is hidden first so it does not cover the snackbar. If the content view is
     * missing, a toast is shown instead.
     */
    fun showSnackBar(message: String) {
        hideKeyboard(applicationContext)
        val snackbar: Snackbar
        val view = findViewById<View>(android.R.id.content)
        if (view != null) {
            snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            snackbar.show()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun hideKeyboard(context: Context?) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new View that is attached to no window is used.
        val view = currentFocus ?: View(context)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Rounds toward positive infinity with at most two decimals and drops trailing zeros. For
     * example, 2.001 gives 2.01, -1.239 gives -1.23, and 2.5 stays 2.5.
     */
    fun roundOffDecimal(number: Double): Double {
        // Fixed symbols, so the formatted text parses back with toDouble() in any locale.
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.CEILING
        val finalValue = df.format(number)
        return finalValue.toDouble()
    }

    companion object {
        /**
         * Null and empty text return false. Otherwise Android's EMAIL_ADDRESS pattern must match
         * the whole text, not just part of it.
         */
        fun isValidEmail(target: CharSequence?): Boolean {
            return if (TextUtils.isEmpty(target)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }
    }
    /**
     * Each of these six settings reads the preferences file on every access and returns its
     * default when the key is unset: 7, 10, 1.3, 0.3, 0.5 and 0.3 in order. The setters use
     * apply(), which writes to disk in the background, while later reads in the app see the new
     * value at once.
     */
    var marginCall: Int
        get() = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).getInt("margin_call", 7)
        set(value) {
            val editor = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).edit()
            editor.putInt("margin_call", value)
            editor.apply()
        }
    /**
     * Stored under its own key as an Int, with the same read and write pattern as marginCall.
     */
    var firstBuyAmount: Int
        get() = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).getInt("first_buy_amount", 10)
        set(value) {
            val editor = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).edit()
            editor.putInt("first_buy_amount", value)
            editor.apply()
        }
    var profitRatio: Float
        get() = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).getFloat("profit_ratio", 1.3f)
        set(value) {
            val editor = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).edit()
            editor.putFloat("profit_ratio", value)
            editor.apply()
        }
    var profitCallback: Float
        get() = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).getFloat("profit_callback", 0.3f)
        set(value) {
            val editor = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).edit()
            editor.putFloat("profit_callback", value)
            editor.apply()
        }
    var buyInCallback: Float
        get() = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).getFloat("buy_in_callback", 0.5f)
        set(value) {
            val editor = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).edit()
            editor.putFloat("buy_in_callback", value)
            editor.apply()
        }
    var subPositionProfit: Float
        get() = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).getFloat("sub_position_profit", 0.3f)
        set(value) {
            val editor = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE).edit()
            editor.putFloat("sub_position_profit", value)
            editor.apply()
        }
}
