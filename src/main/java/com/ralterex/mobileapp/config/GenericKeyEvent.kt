/*
 * Lets the delete key step back through chained OTP fields. When the current field is empty, the
 * previous field is cleared and focused, and the key is consumed. For the etOtp1 field or a
 * non-empty field, the normal delete is left to happen.
 */
package com.ralterex.mobileapp.config

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.ralterex.mobileapp.R

class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText?) :
    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            if (currentView.id == R.id.etOtp1) {
            } else if (currentView.text.isEmpty()) {
                previousView!!.setText(null)
                previousView.requestFocus()
                return true
            }
        }
        return false
    }
}
