/*
 * Shows the signed-in user's invitation code and lets them share it as a referral message.
 * onCreate inflates the binding and gets a HomeVM. It then asks Firebase for a messaging token and
 * requests user details with it. responseUserDetail observes the loading stream and the
 * user-detail response, which fills inviteCode. The share button reads inviteCode when clicked, so
 * it sends an empty code until a successful response arrives. initViews must run before the token
 * callback and responseUserDetail, since both dereference homeVM with !!.
 */
package com.ralterex.mobileapp.ui.home.home.invite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityInviteFriendBinding
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import io.reactivex.android.schedulers.AndroidSchedulers

class InviteFriendActivity : BaseActivity() {

    lateinit var binding: ActivityInviteFriendBinding
    var homeVM: HomeVM? = null
    /**
     * Stays empty until a response with success == 1; both the label and the share button read it.
     */
    var inviteCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Invite")
        initViews()

        // Both branches make the same call and differ only in the token, which is blank when token
        // retrieval fails, so user details still load.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                val token = ""
                homeVM!!.getUserDetail(
                    this, SessionManager(this).accessToken.toString(), token, Constants.Android
                )
            } else {
                val token = it.result.toString()
                homeVM!!.getUserDetail(
                    this, SessionManager(this).accessToken.toString(), token, Constants.Android
                )
            }
        }

        responseUserDetail()
        setClickListener()
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this)[HomeVM::class.java]
    }

    private fun setClickListener() {
        binding.tvCopyUserId.setOnClickListener {
            shareInvite(this, inviteCode)
        }
    }

    companion object {
        /** Shares the invite text with the referral code through a chooser (also the Share tab's button). */
        fun shareInvite(activity: Activity, inviteCode: String) {
            val appPackageName = activity.packageName
            // The code is passed as the store's referrer parameter, e.g. inviteCode "ABC12" ends
            // the link with &referrer=ABC12.
            val link = "https://play.google.com/store/apps/details?id=$appPackageName&referrer=$inviteCode"
            val shareMsg =
                "Hi, Trade with ${activity.getString(R.string.app_name)} and Get Upto 1%-3% Daily Profit. Use my refer code : $inviteCode Download app from link \n $link"

            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
            // The chooser's title is the whole share message, not a short heading.
            activity.startActivity(
                Intent.createChooser(
                    sharingIntent,
                    shareMsg
                )
            )
        }
    }

    /**
     * Encodes content as a 512×512 QR code with error correction level H and copies each module
     * into a black or white RGB_565 pixel; returns null if encoding throws WriterException.
     */
    private fun generateQRBitMap(content: String): Bitmap? {
        val hints =
            HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        val writer = QRCodeWriter()
        try {
            val bitMatrix = writer.encode(
                content,
                BarcodeFormat.QR_CODE, 512, 512, hints
            )
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bitmap = Bitmap.createBitmap(
                width, height,
                Bitmap.Config.RGB_565
            )
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(
                        x, y,
                        if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                    )
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    private fun responseUserDetail() {
        // Shows the progress bar while loading is true and hides it otherwise; the subscription is
        // kept in disposables.
        homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) {
                binding.pbInviteFriendFriend.visibility = View.VISIBLE
            } else {
                binding.pbInviteFriendFriend.visibility = View.GONE
            }
        }.let(disposables::add)

        // Every response, including null or failed ones, hides the progress bar; only success == 1
        // updates the code and label.
        homeVM!!.getUserDetailResponse.observe(this) { response ->
            if (response != null) {
                if (response.success == 1) {
                    inviteCode = response.data.user_id
                    binding.tvInvitationCode.text = "Invitation Code : $inviteCode"
                }
            }
            binding.pbInviteFriendFriend.visibility = View.GONE
        }
    }
}
