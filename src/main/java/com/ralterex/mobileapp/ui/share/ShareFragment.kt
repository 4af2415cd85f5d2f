/*
 * Backs the Share tab: on view creation it asks HomeVM for the user's profile with the stored
 * access token, and when a successful reply arrives it keeps the user_id as the invite code and
 * shows it. The share button passes whatever code is held at tap time to
 * InviteFriendActivity.shareInvite.
 */
package com.ralterex.mobileapp.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.config.BaseFragment
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.FragmentShareBinding
import com.ralterex.mobileapp.ui.home.home.invite.InviteFriendActivity
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The Share tab: shows the user's referral code (the user id from the profile call) and shares
 * the same invite text as InviteFriendActivity, through its shareInvite.
 */
class ShareFragment : BaseFragment() {
    private var _binding: FragmentShareBinding? = null
    /**
     * Throws if read while _binding is null, so use it only after onCreateView has set it.
     */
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
        // Until a successful profile reply arrives, inviteCode is still empty and that is what is
        // shared.
        binding.btnShareNow.setOnClickListener { InviteFriendActivity.shareInvite(requireActivity(), inviteCode) }
        return binding.root
    }

    private fun responseUserDetail() {
        homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.pbShare.visibility = if (it) View.VISIBLE else View.GONE
        }.let(disposables::add)
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next onCreateView.
        homeVM!!.getUserDetailResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && response.success == 1) {
                inviteCode = response.data.user_id
                binding.tvReferralCode.text = inviteCode
            }
            binding.pbShare.visibility = View.GONE
        }
    }
}
