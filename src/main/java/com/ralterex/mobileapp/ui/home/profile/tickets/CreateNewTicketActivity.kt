/*
 * Collects a subject and message for a new support ticket and sends them through
 * TicketsVM.createTicket with the session access token. The view model answers on two channels: an
 * Rx loading stream that toggles the progress bar, and the createTicketResponse LiveData that
 * leads to either a confirmation dialog or a snackbar with the server message. The toolbar home
 * button, system back and the dialog's Ok each start TicketsActivity again and finish this screen,
 * because TicketsActivity finishes itself when it opens this one.
 */
package com.ralterex.mobileapp.ui.home.profile.tickets

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityCreateNewTicketBinding
import com.ralterex.mobileapp.ui.home.profile.tickets.view_model.TicketsVM
import io.reactivex.android.schedulers.AndroidSchedulers

class CreateNewTicketActivity : BaseActivity() {
    lateinit var binding: ActivityCreateNewTicketBinding
    private var ticketsVM: TicketsVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNewTicketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("New Ticket")
        ticketsVM = ViewModelProvider(this).get(TicketsVM::class.java)
        setClickListener()
        createTicketResponse()
    }

    private fun setClickListener() {
        binding.btnCreate.setOnClickListener {
            // Fields are checked in order after trimming, so a blank subject is reported first
            // even when the message is also blank; only when both have text are the trimmed values
            // sent.
            if (binding.etTicketSubject.text.toString().trim().isEmpty()) showSnackBar("Enter Subject")
            else if (binding.etMessage.text.toString().trim().isEmpty())
                showSnackBar("Enter Message")
            else {
                ticketsVM!!.createTicket(
                    SessionManager(this).accessToken.toString(),
                    binding.etTicketSubject.text.toString().trim(),
                    binding.etMessage.text.toString().trim()
                )
                
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                startActivity(Intent(this, TicketsActivity::class.java))
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, TicketsActivity::class.java))
        finish()
    }

    private fun createTicketResponse() {
        // The values are observed on the main thread so they may touch views, and the subscription
        // is kept in disposables from BaseActivity.
        ticketsVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) binding.pbCreateTicket.visibility = View.VISIBLE
                else binding.pbCreateTicket.visibility = View.GONE
            }.let(disposables::add)
        // A null value is ignored; success equal to 1 means the ticket was created, and any other
        // value shows model.message in a snackbar.
        ticketsVM!!.createTicketResponse.observe(this, { model ->
            if (model != null) {
                if (model.success == 1) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(model.message)
                        .setCancelable(false)
                        .setPositiveButton("Ok") { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            startActivity(Intent(this, TicketsActivity::class.java))
                            finish()
                        }
                    val alert = builder.create()
                    alert.setTitle(getString(R.string.app_name))
                    alert.show()
                } else showSnackBar(model.message)
            }
        })
    }
}
