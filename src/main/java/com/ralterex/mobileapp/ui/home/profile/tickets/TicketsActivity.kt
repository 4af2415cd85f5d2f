/*
 * Lists a user's support tickets in one RecyclerView with two tabs, open and closed, plus a button
 * to create a ticket. onCreate asks TicketsVM for open tickets first, which matches the default
 * showsOpen, and then wires the tab clicks and the observers. Each tab click records the tab in
 * showsOpen before it requests that tab's tickets. Each response observer fills the list only when
 * the reply's success is 1 and the reply belongs to the tab now shown, and it rebuilds the adapter
 * and layout manager for every accepted reply.
 */
package com.ralterex.mobileapp.ui.home.profile.tickets

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityTicketsBinding
import com.ralterex.mobileapp.ui.home.profile.tickets.adapter.OpenQuestionAdapter
import com.ralterex.mobileapp.ui.home.profile.tickets.view_model.TicketsVM
import io.reactivex.android.schedulers.AndroidSchedulers

class TicketsActivity : BaseActivity() {
    lateinit var binding: ActivityTicketsBinding


    private var ticketsVM: TicketsVM? = null
    /** Which tab shows, so a late reply of the other tab does not fill the list. */
    private var showsOpen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Tickets")
        initView()

        // ticketsVM must be set before the observers below run, since they dereference it with !!.
        ticketsVM = ViewModelProvider(this).get(TicketsVM::class.java)
        ticketsVM?.getOpenTickets(SessionManager(this).accessToken.toString())
        setClickListener()
        openTicketResponse()
        closedTicketResponse()
    }

    private fun openTicketResponse() {
        // Both response methods subscribe to the same loading stream and drive the same progress
        // bar, pbOpenTickets, for either tab.
        ticketsVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it)
                    binding.pbOpenTickets.visibility = View.VISIBLE
                else
                    binding.pbOpenTickets.visibility = View.GONE
            }.let(disposables::add)

        ticketsVM!!.openTicketResponse.observe(this, { model ->
            if (model != null) {
                // Example: tap Closed while the open request is still running; showsOpen becomes
                // false, so when the open reply arrives this check fails and the list waits for
                // the closed reply. A reply whose success is not 1 leaves the current list
                // unchanged.
                if (model.success == 1 && showsOpen) {
                    // toMutableList gives the adapter its own mutable copy of the tickets.
                    val adapter = OpenQuestionAdapter(model.tickets.toMutableList(), this)
                    val manager = LinearLayoutManager(this)
                    binding.rvUserFAQ.layoutManager = manager
                    binding.rvUserFAQ.setHasFixedSize(true)
                    binding.rvUserFAQ.adapter = adapter
                    binding.rvUserFAQ.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun closedTicketResponse() {
        ticketsVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it)
                    binding.pbOpenTickets.visibility = View.VISIBLE
                else
                    binding.pbOpenTickets.visibility = View.GONE
            }.let(disposables::add)
        ticketsVM!!.closedTicketResponse.observe(this, { model ->
            if (model != null) {
                // Mirrors the open check: a closed reply is accepted only while the closed tab is
                // shown.
                if (model.success == 1 && !showsOpen) {
                    val adapter = OpenQuestionAdapter(model.tickets.toMutableList(), this)
                    val manager = LinearLayoutManager(this)
                    binding.rvUserFAQ.layoutManager = manager
                    binding.rvUserFAQ.setHasFixedSize(true)
                    binding.rvUserFAQ.adapter = adapter
                    binding.rvUserFAQ.visibility = View.VISIBLE
                }
            }
        })
    }

    fun setClickListener() {
        binding.tvOpenQuestion.setOnClickListener {
            setOpenTabSelected(true)
            ticketsVM?.getOpenTickets(SessionManager(this).accessToken.toString())
        }

        binding.tvClosedQuestion.setOnClickListener {
            setOpenTabSelected(false)
            ticketsVM?.getClosedTickets(SessionManager(this).accessToken.toString())
        }

        // This screen finishes as the creation screen opens; CreateNewTicketActivity starts a
        // fresh TicketsActivity on its way out, and that instance loads open tickets again.
        binding.btnCreateTicket.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    CreateNewTicketActivity::class.java
                )
            )
            finish()
        }
    }

    /**
     * Sets the chosen tab's label to colorPrimary and its underline to colorAccent, and the other
     * tab's to textColorPrimary and white; showsOpen is updated first so later replies are
     * filtered by the new tab.
     */
    private fun setOpenTabSelected(open: Boolean) {
        showsOpen = open
        if (open) {
            binding.tvOpenQuestion.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.tvClosedQuestion.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))

            binding.ivFavoriteLine.setImageResource(R.color.colorAccent)
            binding.ivHistoryLine.setImageResource(R.color.white)
        } else {
            binding.tvOpenQuestion.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tvClosedQuestion.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.ivFavoriteLine.setImageResource(R.color.white)
            binding.ivHistoryLine.setImageResource(R.color.colorAccent)
        }
    }


    private fun initView() {}
}
