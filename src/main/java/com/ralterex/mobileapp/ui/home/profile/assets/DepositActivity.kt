/*
 * Shows the user's USDT deposit address as text and as a QR code, with a button that copies it.
 * The address is not passed in; it comes from a profile request that is sent only after the
 * Firebase messaging token lookup finishes. That request carries the token if the lookup succeeded
 * and an empty token otherwise. responseUserDetail observes the profile response, stores the
 * address, draws the QR image and sets the text, so the screen shows an empty address until then.
 * A toolbar menu entry opens the deposit history screen.
 */
package com.ralterex.mobileapp.ui.home.profile.assets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityDepositBinding
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

class DepositActivity : BaseActivity() {
    lateinit var binding:ActivityDepositBinding
    private var profileVM: ProfileVM?=null

    /**
     * This stays empty until a successful profile response fills it; the copy button and the QR
     * image both depend on it being non-empty.
     */
    private var address=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Deposit USDT")
        getIntents()
        initViews()
        binding.tvWalletAddress.text=address
        setClickListener()
        // The token lookup is asynchronous, so the profile request is sent later from this
        // callback; by then initViews has already set profileVM.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result.toString()
                profileVM!!.getUserDetail(
                    SessionManager(this@DepositActivity).accessToken.toString(),
                    token, Constants.Android
                )
            } else {
                profileVM!!.getUserDetail(
                    SessionManager(this@DepositActivity).accessToken.toString(),
                    "", Constants.Android
                )
            }
        }

        // Task listeners run later on the main thread, so this observer is registered before
        // getUserDetail is called.
        responseUserDetail()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menut_deposit_detail,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is returned for every item, including the detail entry after it
        // starts the history screen.
        if(item.itemId==R.id.menu_deposit_detail)
            startActivity(Intent(this@DepositActivity,DepositDetailActivity::class.java))
        return super.onOptionsItemSelected(item)
    }

    private fun setClickListener() {
        binding.btnCopyAddressDeposit.setOnClickListener {
            // Tapping copy before the address has loaded does nothing.
            if(address.length>0){
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("address", address)
                clipboard.setPrimaryClip(clip)
                showToast("Copied to Clipboard")
            }
        }
    }

    private fun initViews() {
        profileVM = ViewModelProvider(this).get(
            ProfileVM::class.java
        )
    }

    private fun responseSubmitRequest() {
        profileVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading)
                    binding.pbDeposit.visibility = View.VISIBLE
                else
                    binding.pbDeposit.visibility = View.GONE
            }.let(disposables::add)
        profileVM!!.submitPaymentRequestResponse.observe(
            this
        ) { model ->
            if (model != null) {
                if (model.success==1) {
                    val builder = AlertDialog.Builder(
                        this@DepositActivity
                    )
                    builder.setTitle(getString(R.string.app_name))
                    builder.setMessage(model.status)
                        .setCancelable(false)
                        .setPositiveButton(
                            "Ok"
                        ) { dialog, id ->

                            dialog.dismiss()
                            finish()
                        }
                    val alert = builder.create()
                    alert.setTitle(getString(R.string.app_name))
                    alert.show()
                }

            }
            binding.pbDeposit.visibility = View.GONE
        }
    }

    private fun getIntents() {

    }

    // Renders the content as a black-on-white QR code bitmap.
    private fun generateQRBitMap(content: String): Bitmap? {
        val hintMap = HashMap<EncodeHintType, Any>()
        // Level H is the highest QR error-correction level; the code can still be scanned with
        // roughly 30% of it damaged, but the modules are denser.
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        val qrCodeWriter = QRCodeWriter()
        val encode: BitMatrix
        return try {
            // Requests a 512 by 512 matrix; the writer scales the code and its quiet zone into a
            // matrix of at least that size.
            encode = qrCodeWriter.encode(
                content,
                BarcodeFormat.QR_CODE,
                512,
                512,
                hintMap
            )
            val encodeWidth = encode.width
            val encodeHeight = encode.height
            // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough for a
            // two-colour image.
            val bitmap = Bitmap.createBitmap(encodeWidth, encodeHeight, Bitmap.Config.RGB_565)
            for (i in 0 until encodeWidth) {
                for (j in 0 until encodeHeight) {
                    // Copies the matrix one cell at a time, with i as x and j as y; a set cell
                    // becomes a black pixel.
                    bitmap.setPixel(i, j, if (encode[i, j]) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    private fun responseUserDetail() {
        profileVM!!.profileResponse.observe(this, Observer { model ->
            if (model != null) {
                if (model.success==1) {
                    address=model.data.walletAddress+""
                    // The QR image is drawn only for a non-empty address; an empty one leaves the
                    // current image in place, while the text is still updated.
                    if(model.data.walletAddress.length>0){
                    binding.ivWalletQrCode.setImageBitmap(generateQRBitMap(address))}
                    binding.tvWalletAddress.text=address
                }

            }
            // This runs for every emission, so null or failed profile responses also hide the
            // progress bar.
            binding.pbDeposit.visibility=View.GONE
        })
    }
}
