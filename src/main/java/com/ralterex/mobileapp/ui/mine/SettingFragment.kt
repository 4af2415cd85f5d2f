/*
 * Shows and edits the signed-in user's profile inside MainActivity. onCreateView wires everything
 * in order: initViews sets up the session and the activity-scoped ProfileVM, setValues prefills
 * fields from the session, an FCM token request then triggers getUserDetail, and the observers and
 * click handlers are attached. Fetched details fill the fields and update the stored name, while a
 * rename goes through updateUserDetail and on success saves the edited name to the session. Both
 * flows share one progress bar, driven by the view model's loading stream and hidden again when
 * each response arrives.
 */
package com.ralterex.mobileapp.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseFragment
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.MyApplication
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityPersonalInformationBinding
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.home.profile.tickets.TicketsActivity
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingFragment : BaseFragment() {

    private var _binding: ActivityPersonalInformationBinding? = null

    /**
     * Throws when _binding is null, so read it only after onCreateView has set it.
     */
    private val binding get() = _binding!!

    private var mainActivity: MainActivity? = null
    private var profileVM: ProfileVM? = null
    private var sessionManager: SessionManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityPersonalInformationBinding.inflate(inflater, container, false)

        // initViews must run first, because setValues and every later call dereference
        // sessionManager, profileVM or mainActivity with !!.
        initViews()
        setValues()

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                // Initialized session manager
                val sessionManager = SessionManager(mainActivity!!)
                // On failure the details are still fetched, with an empty string in place of the
                // token; on success task.result is passed through toString.
                if (!task.isSuccessful) {
                    // Fetching FCM registration token failed
                    profileVM!!.getUserDetail(
                        sessionManager.accessToken.toString(),
                        "",
                        Constants.Android
                    )
                    return@addOnCompleteListener
                } else {
                    // New FCM registration token
                    val token = task.result
                    profileVM!!.getUserDetail(
                        sessionManager.accessToken.toString(),
                        token.toString(),
                        Constants.Android
                    )
                }
            }
        responseUserDetail()
        responseUpdateUserDetail()
        setClickListener()

        return binding.root
    }

    private fun setClickListener() {
        binding.llSupport.setOnClickListener {
            startActivity(Intent(requireActivity(), TicketsActivity::class.java))
        }

        binding.btnUpdateUserDetail.setOnClickListener {
            val name = binding.etUsernameProfile.text.toString().trim()

            // A blank or whitespace-only name is rejected locally; otherwise the trimmed name is
            // sent with the session access token.
            if (name.isEmpty()) {
                showSnackBar("Enter User Name")
            } else {
                profileVM!!.updateUserDetail(
                    SessionManager(mainActivity!!).accessToken.toString(),
                    name
                )
            }
        }

        // Asks for confirmation before logoutUser; the dialog is not cancellable, so one of its
        // two buttons must be pressed.
        binding.llTelegram.setOnClickListener {
            val builder = AlertDialog.Builder(mainActivity!!)
            builder.setTitle("Log Out")
            builder.setMessage("Are you sure you want to log out?")
                .setCancelable(false)
                .setPositiveButton(
                    "Ok"
                ){dialog, _ ->  dialog.dismiss()
                     SessionManager(mainActivity!!).logoutUser()}
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss()}


            val alert: AlertDialog = builder.create()
            alert.setTitle(getString(R.string.app_name))
            alert.show()
        }
    }

    private fun setValues() {
        // Fills the fields from locally stored values before the network reply arrives; a
        // successful reply overwrites them.
        binding.etUsernameProfile.setText(sessionManager!!.firstName)
        binding.tvUserIdInfo.setText(MyApplication.getUserID())
    }

    private fun getIntents() {

    }

    private fun initViews() {
        // Requires the host to be MainActivity; any other host makes this cast throw
        // ClassCastException.
        mainActivity = requireActivity() as MainActivity
        sessionManager = SessionManager(mainActivity!!)
        // Scoped to the activity, so the same ProfileVM instance and its LiveData are shared
        // across this fragment's recreations and with other users of MainActivity.
        profileVM = ViewModelProvider(mainActivity!!).get(ProfileVM::class.java)
        // A new holder for this visit's rename result: the activity-scoped one would replay the
        // last result here, and hand new ones to the observers of earlier, detached visits.
        profileVM!!.updateUserDetailResponse = MutableLiveData()
    }

    private fun responseUserDetail() {

        // True shows the shared progress bar and false hides it; responseUpdateUserDetail
        // subscribes to the same stream again.
        profileVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                if (it) {
                    // load user details
                    binding.pbPersonalSetting.visibility = View.VISIBLE
                } else {
                    // user details loaded
                    binding.pbPersonalSetting.visibility = View.GONE
                }
            }.let(disposables::add)

        // The view is the lifecycle owner, so this observer goes with this fragment's view.
        profileVM!!.profileResponse.observe(viewLifecycleOwner) {

            if (it != null) {
                // Only success code 1 touches the fields; any other code or a null value leaves
                // them as they are.
                if (it.success == 1) {
                    // Show the fetched user information and keep the name in the session
                    binding.etUsernameProfile.setText(it.data.name)
                    binding.tvUserIdInfo.setText("${it.data.user_id}")
                    binding.tvEmailAddress.setText("${it.data.email}")
                    binding.tvWalletInformation.setText("${it.data.wallet_address}")

                    // Keeping the name in the session lets setValues prefill it on the next visit.
                    sessionManager!!.updateUserName(it.data.name)
                }
            }

            // Stop showing loader
            binding.pbPersonalSetting.visibility = View.GONE
        }
    }

    private fun responseUpdateUserDetail() {

        profileVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                if (it) {
                    binding.pbPersonalSetting.visibility = View.VISIBLE
                } else {
                    binding.pbPersonalSetting.visibility = View.GONE
                }
            }.let(disposables::add)

        profileVM!!.updateUserDetailResponse.observe(viewLifecycleOwner) {

            if (it != null) {
                if (it.success == 1) {
                    // Saves the trimmed text in the name field at the time the reply arrives,
                    // rather than a value taken from the reply.
                    sessionManager!!.updateUserName(binding.etUsernameProfile.text.toString().trim());
                }
                // The server message is shown whatever the success code.
                showSnackBar(it.message)
            }

            binding.pbPersonalSetting.visibility = View.GONE
        }
    }
}
