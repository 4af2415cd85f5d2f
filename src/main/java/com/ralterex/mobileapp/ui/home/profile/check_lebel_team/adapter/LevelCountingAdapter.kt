/*
 * Binds each level-counting Member to one row. The row shows the level, the team's team string and
 * an eligibility badge. The badge's text and colour both come from active_status. The item count
 * is the size of the list passed in.
 */
package com.ralterex.mobileapp.ui.home.profile.check_lebel_team.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.databinding.AdapterLevelCountingBinding
import com.ralterex.mobileapp.ui.home.profile.check_lebel_team.model.Member

class LevelCountingAdapter(var arrayList : List<Member>, var context: Context) : RecyclerView.Adapter<LevelCountingAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: AdapterLevelCountingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterLevelCountingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is fixed at construction. A new result needs a new adapter, which is what the
        // screen does.
        val member = arrayList[position]

        holder.binding.tvLevelSerial.text = member.level
        holder.binding.tvTotalUsers.text = member.team.team

        var eligibility = ""
        // Only the exact string "1" counts as eligible. Any other value, for example "0" or "",
        // gives a red "No".
        if (member.active_status == "1"){
            holder.binding.tvEligibility.setBackgroundResource(R.drawable.green_filled_5dp)
            eligibility = "Yes"
        } else {
            holder.binding.tvEligibility.setBackgroundResource(R.drawable.red_filled_5dp)
            eligibility = "No"
        }

        holder.binding.tvEligibility.text = eligibility
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
