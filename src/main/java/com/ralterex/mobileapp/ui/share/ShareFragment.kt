package com.ralterex.mobileapp.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseFragment
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.FragmentShareBinding
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The Share tab: shows the user's referral code (the user id from the profile call) and shares
 * the same invite text as InviteFriendActivity through a chooser.
 */
class ShareFragment : BaseFragment() {
    private var _binding: FragmentShareBinding? = null
    private val binding get() = _binding!!
    private var homeVM: HomeVM? = null
    var inviteCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShareBinding.inflate(inflater, container, false)
        homeVM = ViewModelProvider(this)[HomeVM::class.java]
        homeVM!!.getUserDetail(
            requireActivity(), SessionManager(requireActivity()).accessToken.toString(), "", Constants.Android
        )
        responseUserDetail()
        binding.btnShareNow.setOnClickListener {
            val link = "https://play.google.com/store/apps/details?id=${requireActivity().packageName}&referrer=$inviteCode"
            val shareMsg =
                "Hi, Trade with ${getString(R.string.app_name)} and Get Upto 1%-3% Daily Profit. Use my refer code : $inviteCode Download app from link \n $link"
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
            startActivity(Intent.createChooser(sharingIntent, shareMsg))
        }
        return binding.root
    }

    private fun responseUserDetail() {
        homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.pbShare.visibility = if (it) View.VISIBLE else View.GONE
        }
        homeVM!!.getUserDetailResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && response.success == 1) {
                inviteCode = response.data.user_id
                binding.tvReferralCode.text = inviteCode
            }
            binding.pbShare.visibility = View.GONE
        }
    }
}
