/*
 * Shows a dialog where the user activates their account: they enter an amount, pick a Manual or
 * Auto mode and see their wallet balance and sponsor name. onCreate builds the view and takes the
 * profile and onboarding view models from the hosting MainActivity. It then pre-fills the user id
 * and fires three requests: user detail (with the FCM token when one is available), sponsor check
 * and packages. Replies come back through LiveData observers bound to the dialog. A successful
 * activation is handed to HomeFragment, while ProfileVM's loading stream drives one shared
 * progress bar.
 */
package com.ralterex.mobileapp.ui.home.profile.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseDialog
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.MyApplication
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.DialogActivateAccountBinding
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.home.home.HomeFragment
import com.ralterex.mobileapp.ui.home.home.model.PackagesModel
import com.ralterex.mobileapp.ui.home.home.model.UserDetailModel
import com.ralterex.mobileapp.ui.home.profile.model.ActivationModel
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM
import com.ralterex.mobileapp.ui.onboarding.model.CheckSponsorModel
import com.ralterex.mobileapp.ui.onboarding.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.Locale

/**
 * activityContext must be a MainActivity (see initViews), and homeFragment receives the server
 * message of a successful activation.
 */
class ActivateAccountDialog(var activityContext: Context, var homeFragment: HomeFragment) :
    BaseDialog(activityContext), CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onCreate before any other method runs; every helper below reads it, so none of
     * them may be called earlier.
     */
    lateinit var binding: DialogActivateAccountBinding
    private var mainActivity: MainActivity? = null
    var onBoardingVM: OnBoardingVM? = null
    private var profileVM: ProfileVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window's default background so only the inflated layout's own drawing is
        // visible.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogActivateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the lines below, because they dereference profileVM and onBoardingVM
        // with !! and would throw while those are still null.
        initViews()
        setValues()
        // The confirm button refuses to send while this field is empty, so pre-filling it lets the
        // user go straight to entering an amount.
        binding.etUserId.setText(MyApplication.getUserID())
        // The token arrives asynchronously, and user detail is requested in both outcomes: on
        // failure it is sent with an empty token instead of skipping the request.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                profileVM!!.getUserDetail(
                    SessionManager(activityContext).accessToken.toString(),
                    "",
                    Constants.Android
                )
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val fcmToken = task.result.toString()
            profileVM!!.getUserDetail(
                SessionManager(activityContext).accessToken.toString(),
                fcmToken,
                Constants.Android
            )
        }
        // Looks up the same user id that was just placed in the field; the reply fills or hides
        // the sponsor label in responseCheckSponsor.
        onBoardingVM!!.checkSponsor(MyApplication.getUserID().toString())
        profileVM!!.getPackages(SessionManager(activityContext).accessToken.toString())
        // Requests are issued before the observers are attached. LiveData hands an observer its
        // latest value once the dialog's lifecycle is active, so a reply that lands in between is
        // still shown.
        setClickListener()
        responseActivateAccount()
        setActivationTypeSpinner()
        getPackagesObserve()
        responseCheckSponsor()
        responseUserDetail()

    }

    /**
     * The selected label is lowercased before sending, so "Auto" goes to the server as "auto" and
     * "Manual" as "manual".
     */
    private fun setActivationTypeSpinner() {
        val spinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            activityContext,
            R.layout.spinner_layout, ArrayList<String>().apply {
                add("Manual")
                add("Auto")
            })
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spPackagesList.adapter = spinnerArrayAdapter
    }

    private fun initViews() {
        // activityContext must be a MainActivity or this cast throws. The view models come from the
        // activity's store, so this dialog shares their state with other screens of that activity.
        mainActivity = activityContext as MainActivity
        profileVM = ViewModelProvider(mainActivity!!).get(ProfileVM::class.java)
        // A new holder for this dialog's result: the activity-scoped one would hand the last
        // purchase's result to the next dialog at once, and to the observers of earlier dialogs.
        profileVM!!.activateAccountResponse = MutableLiveData()
        onBoardingVM = ViewModelProvider(mainActivity!!).get(OnBoardingVM::class.java)
    }


    private fun setClickListener() {
        binding.ivCloseActivate.setOnClickListener {
            dismiss()
        }

        // Checks run in order: empty text, then an amount that is not positive or does not parse,
        // then an empty user id. For example, "abc" becomes 0.0 and gets the same prompt as an
        // empty field.
        binding.tvConfirmBuy.setOnClickListener {
            mainActivity!!.hideKeyboard(activityContext)
            // Any text that does not parse as a number falls back to 0.0, which the amount <= 0
            // check rejects.
            var amount = binding.etAmountInvestment.text.toString().trim().toDoubleOrNull() ?: 0.0
            var isValid = binding.etAmountInvestment.text.toString().trim().length
            if (isValid == 0) {
                mainActivity!!.showSnackBar("Please Enter Amount")
            } else if (amount <= 0) {
                mainActivity!!.showSnackBar("Please Enter Amount")
            }else if (binding.etUserId.text.toString().trim().isEmpty()){
                mainActivity!!.showSnackBar("Enter User Id")
            }
            else {
                // Sends the Double's string form, so an input of "25" goes out as "25.0". The user
                // id field is only checked here; the request carries the token, amount and mode.
                profileVM!!.activateAccount(
                    SessionManager(mainActivity!!).accessToken.toString(),
                    amount.toString(),binding.spPackagesList.selectedItem.toString().lowercase(Locale.ROOT)

                    
                )
            }


        }
    }

    private fun responseActivateAccount() {
        // The same loading stream is also subscribed in getPackagesObserve and responseUserDetail,
        // so three subscriptions set this one bar to the same visibility. Each is added to the
        // disposables inherited from BaseDialog.
        profileVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbBuyCoin.visibility = View.VISIBLE
                } else {
                    binding.pbBuyCoin.visibility = View.GONE
                }
            }.let(disposables::add)
        // The observer is tied to the dialog's lifecycle. If the LiveData already holds a value, it
        // is delivered as soon as the dialog shows.
        profileVM!!.activateAccountResponse
            .observe(this) { activationModel: ActivationModel? ->
                if (activationModel != null) {
                    // Only success == 1 goes to homeFragment. Any other code shows the server
                    // message in a snackbar, and the dialog closes in both cases.
                    if (activationModel.success==1) {
                        homeFragment.activateAccount(activationModel.message)
                        dismiss()

                    } else {
                        mainActivity!!.showSnackBar(activationModel.message)
                        dismiss()
                    }
                }
                // Runs even for a null value, so the bar is hidden whenever this LiveData emits.
                binding.pbBuyCoin.visibility = View.GONE
            }

    }
    private fun getPackagesObserve() {
        profileVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbBuyCoin.visibility = View.VISIBLE
                } else {
                    binding.pbBuyCoin.visibility = View.GONE
                }
            }.let(disposables::add)
        profileVM!!.getPackagesResponse
            .observe(this) { packagesModel: PackagesModel? ->
                if (packagesModel != null) {
                    if (packagesModel.success==1) {

                    } else {

                    }
                }
                // Hides the progress bar for every packages emission, whatever its success code.
                binding.pbBuyCoin.visibility = View.GONE
            }

    }

    private fun setValues() {
    }

    /**
     * Checking the box opens the terms page in whichever app handles ACTION_VIEW for that address.
     * Unchecking it does nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked){
            val url = "https://terms.example/terms.php"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            // activityContext is an Activity, so the intent starts without needing a new-task
            // flag.
            activityContext.startActivity(i)

        }
    }

    private fun responseCheckSponsor() {
        onBoardingVM!!.checkSponsorResponse
            .observe(this) { checkSponsorModel: CheckSponsorModel? ->
                if (checkSponsorModel != null) {

                    // On success the label shows the returned name. On failure it is hidden, and a
                    // null value leaves it as it was.
                    if (checkSponsorModel.success == 1) {
                        binding.tvSponsorNameActivate.visibility = View.VISIBLE
                        binding.tvSponsorNameActivate.text = "User Id : " + checkSponsorModel.name

                    } else {
                        binding.tvSponsorNameActivate.visibility = View.GONE

                    }
                }


            }

    }

    private fun responseUserDetail() {
        profileVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbBuyCoin.visibility = View.VISIBLE
                } else {
                    binding.pbBuyCoin.visibility = View.GONE
                }
            }.let(disposables::add)
        profileVM!!.profileResponse
            .observe(this) { userDetailModel: UserDetailModel? ->
                if (userDetailModel != null) {
                    if (userDetailModel.success==1) {
                        // The amount is appended as-is after a dollar sign, so a wallet_amount of
                        // 12.5 reads "Available Balance : $12.5". A failed reply leaves the
                        // previous text in place.
                        binding.tvWalletBalanceActivate.text = "Available Balance : $" +userDetailModel.data.wallet_amount

                    } else {

                    }
                }
                binding.pbBuyCoin.visibility = View.GONE
            }

    }

}
