/*
 * Turns each Ticket in ticketList into one row of an inflated question layout, so there are as
 * many rows as tickets. RecyclerView builds rows through onCreateViewHolder, then onBindViewHolder
 * copies a ticket's subject, message and creation time into that row's three text views.
 */
package com.ralterex.mobileapp.ui.home.profile.tickets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralterex.mobileapp.databinding.AdapterOpenQuestionsBinding
import com.ralterex.mobileapp.ui.home.profile.tickets.model.Ticket

/**
 * Shows tickets from ticketList by reference; after changing the list, the caller must notify
 * the adapter for the rows to update.
 */
class OpenQuestionAdapter (
    var ticketList: MutableList<Ticket>,
 var context: Context,
) : RecyclerView.Adapter<OpenQuestionAdapter.ViewHolder>() {
    /**
     * Keeps the generated binding so each rebind reaches the row's views directly.
     */
    inner class ViewHolder(var binding: AdapterOpenQuestionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, but parent is still
        // passed so the row's layout parameters resolve.
        val binding = AdapterOpenQuestionsBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ticketList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ticket = ticketList[position]
        holder.binding.tvSubject.text = ticket.subject
        holder.binding.tvMessage.text = ticket.message
        holder.binding.tvDate.text = ticket.createdAt
    }
}
