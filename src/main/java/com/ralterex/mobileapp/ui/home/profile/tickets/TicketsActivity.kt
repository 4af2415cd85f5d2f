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


    private var questionVM: TicketsVM? = null
    /** Which tab shows, so a late reply of the other tab does not fill the list. */
    private var showsOpen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Tickets")
        initView()

        questionVM = ViewModelProvider(this).get(TicketsVM::class.java)
        questionVM?.getQuestions(SessionManager(this).accessToken.toString())
        setClickListener()
        onResponseLearnMore()
        closedTicketResponse()
    }

    private fun onResponseLearnMore() {
        questionVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it)
                    binding.pbOpenTickets.visibility = View.VISIBLE
                else
                    binding.pbOpenTickets.visibility = View.GONE
            }.let(disposables::add)

        questionVM!!.openTicketResponse.observe(this, { it2 ->
            if (it2 != null) {
                if (it2.success == 1 && showsOpen) {
                    val adapter = OpenQuestionAdapter(it2.tickets.toMutableList(), this)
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
        questionVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it)
                    binding.pbOpenTickets.visibility = View.VISIBLE
                else
                    binding.pbOpenTickets.visibility = View.GONE
            }.let(disposables::add)
        questionVM!!.closedTicketResponse.observe(this, { it2 ->
            if (it2 != null) {
                if (it2.success == 1 && !showsOpen) {
                    val adapter = OpenQuestionAdapter(it2.tickets.toMutableList(), this)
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
            setFavoriteVisible(true)
            questionVM?.getQuestions(SessionManager(this).accessToken.toString())
        }

        binding.tvClosedQuestion.setOnClickListener {
            setFavoriteVisible(false)
            questionVM?.getClosedQuestions(SessionManager(this).accessToken.toString())
        }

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

    private fun setFavoriteVisible(b: Boolean) {
        showsOpen = b
        if (b) {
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
