/*
 * Lets the user view and set an API key and secret pair for their account. onCreate obtains
 * HomeVM, wires the buttons, then requests the Firebase messaging token and in either outcome asks
 * HomeVM for the user's details, whose response prefills both fields. Bind checks both fields and
 * sends them through updateBinance; a successful reply switches the buttons to replace and unbind
 * mode, and Replace switches them back with empty fields. The view model's loading stream drives
 * the progress bar, and each Rx subscription is added to disposables.
 */
package com.ralterex.mobileapp.ui.home.home

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityApiBindBinding
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import io.reactivex.android.schedulers.AndroidSchedulers

class ApiBindActivity : BaseActivity() {

    lateinit var binding: ActivityApiBindBinding
    var homeVM: HomeVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApiBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Balance Binding")
        // Must run before the token listener and the observers below, since they dereference
        // homeVM with !!.
        initViews()
        setClickListener()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->

                if (!task.isSuccessful) {
                    // If the token request fails, the details are still fetched, with an empty
                    // string sent in place of the token.
                    homeVM!!.getUserDetail(this,
                        SessionManager(this).accessToken.toString(),"",Constants.Android
                    )

                } else {
                    var fcmTokenLatest = task.result
                    homeVM!!.getUserDetail(this,
                        SessionManager(this).accessToken.toString(),fcmTokenLatest.toString(),Constants.Android
                    )
                }
            }
        )
        responseUpdateBinance()
        responseUserDetail()
    }

    private fun setClickListener() {
        // Switches back to entry mode: only Bind stays visible and both fields are cleared, so a
        // new pair must be typed.
        binding.btnReplace.setOnClickListener {
            binding.btnReplace.visibility = View.GONE
            binding.btnUnbind.visibility = View.GONE
            binding.btnBind.visibility = View.VISIBLE
            binding.etSecret.setText("")
            binding.etApiKey.setText("")
        }

        binding.btnBind.setOnClickListener {
            // Input is trimmed, so a whitespace-only entry counts as empty; the key is checked
            // before the secret, so only one message shows per tap.
            if (binding.etApiKey.text.toString().trim().count() == 0) {
                showSnackBar("Enter Api Key")
            } else if (binding.etSecret.text.toString().trim().count() == 0) {
                showSnackBar("Enter Secret Key")
            } else {
                homeVM!!.updateBinance(
                    sessionManager!!.accessToken.toString(),
                    binding.etApiKey.text.toString().trim(),
                    binding.etSecret.text.toString().trim()
                )
            }
        }
        binding.tvCopyIpAddress.setOnClickListener {
            var cmb =  getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the text of tvApiKeyAbove, not a field the user typed into.
            var clip = ClipData.newPlainText("address",binding.tvApiKeyAbove.text.toString())
            cmb.setPrimaryClip(clip)
            showToast("Copied to Clipboard")
        }

    }

    private fun responseUpdateBinance() {
        // Results are moved to the main thread because the handler changes view visibility.
        homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbApiBinding.visibility = View.VISIBLE
                } else {
                    binding.pbApiBinding.visibility = View.GONE
                }
            }.let(disposables::add)
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active.
        homeVM!!.updateBinanceResponse.observe(this) {
            if (it != null) {
                // Only success == 1 changes the buttons; any other value just shows the server
                // message.
                if (it.success == 1) {
                    binding.btnReplace.visibility = View.VISIBLE
                    binding.btnUnbind.visibility = View.VISIBLE
                    binding.btnBind.visibility = View.GONE
                }
                showSnackBar(it.message)
            }
            // Hidden even when the response is null, so the progress bar cannot stay visible after
            // a reply.
            binding.pbApiBinding.visibility = View.GONE
        }
    }

    private fun responseUserDetail() {
        // This second subscription to the same loading stream runs alongside the one in
        // responseUpdateBinance, and both set the same progress bar.
        homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbApiBinding.visibility = View.VISIBLE
                } else {
                    binding.pbApiBinding.visibility = View.GONE
                }
            }.let(disposables::add)
        homeVM!!.getUserDetailResponse.observe(this) {
            if (it != null) {

                // Stored credentials fill the fields only on success == 1; otherwise the fields
                // keep whatever they already hold.
                if (it.success == 1) {
                    binding.etApiKey.setText(it.data.api_key+"")
                    binding.etSecret.setText(it.data.secret_key+"")
                }
            }
            binding.pbApiBinding.visibility = View.GONE
        }
    }

    /**
     * Initialize Views
     */
    private fun initViews() {
        sessionManager = SessionManager(this)
        // ViewModelProvider scopes HomeVM to this activity, so the same instance survives
        // configuration changes.
        homeVM = ViewModelProvider(this)[HomeVM::class.java]
    }
}
