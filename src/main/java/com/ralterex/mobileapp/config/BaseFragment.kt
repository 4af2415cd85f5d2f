/*
 * Provides shared helpers for the app's fragments: snackbars, keyboard hiding and the same
 * two-decimal ceiling rounding as BaseActivity. Subscriptions added to disposables last as long as
 * the fragment's view, not the fragment itself.
 */
package com.ralterex.mobileapp.config

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.ralterex.mobileapp.ui.MainActivity
import io.reactivex.disposables.CompositeDisposable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

open class BaseFragment : Fragment() {
    /** The view's subscriptions to the view models' streams, disposed when the view is destroyed. */
    val disposables = CompositeDisposable()

    /**
     * Clearing in onDestroyView rather than onDestroy stops stream callbacks from touching views
     * that no longer exist. The container stays usable when the view is created again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * The keyboard is hidden using the given view's window, and the snackbar is anchored to that
     * same view. A null message throws.
     */
    fun showSnackbar(editText: View, message: String?) {
        hideKeyBoard(editText)
        val snackbar = Snackbar.make(editText, message!!, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    fun roundOffDecimal(number: Double): Double {
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        // Same ceiling rounding and fixed symbols as BaseActivity.roundOffDecimal: 1.231 gives 1.24.
        df.roundingMode = RoundingMode.CEILING
        val finalValue = df.format(number)
        return finalValue.toDouble()
    }

    /**
     * Uses the host activity's content view, so it throws if the fragment is not attached.
     */
    fun showSnackBar(message: String) {
        val snackbar: Snackbar
        val view = requireActivity().findViewById<View>(android.R.id.content)
        if (view != null) {
            snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            snackbar.show()
        } else {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }

    fun hideKeyBoard(editText: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun setHomeFragment(mainActivity: MainActivity?) {}
}
