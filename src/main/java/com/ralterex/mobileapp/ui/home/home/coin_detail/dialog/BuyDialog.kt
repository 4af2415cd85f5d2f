/*
 * Shows a buy form for one coin, prefilled with the latest price, checks that price and quantity
 * were entered, and sends the order through the CoinDetailVM owned by the host activity. onCreate
 * inflates the binding first, then calls initViews, setValues, setClickListener and
 * responseBinanceTransaction in that order, because each later step uses the binding or the view
 * model set up before it. Loading state arrives on an Rx observable that drives the progress bar.
 * The order result arrives on the view model's buyCoinResponse LiveData: success closes the
 * dialog, and the message is handed back to the activity either way.
 */
package com.ralterex.mobileapp.ui.home.home.coin_detail.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.ralterex.mobileapp.config.BaseDialog
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.DialogBuyBinding
import com.ralterex.mobileapp.ui.home.home.coin_detail.CoinDetailActivity
import com.ralterex.mobileapp.ui.home.home.view_model.CoinDetailVM
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * activityContext must be a CoinDetailActivity, because initViews casts it and would throw
 * ClassCastException for any other Context.
 */
class BuyDialog(
    var activityContext: Context,
    var coinName: String,
    var latestPrice: String
) : BaseDialog(activityContext) {
    lateinit var binding: DialogBuyBinding
    private var coinDetailActivity: CoinDetailActivity? = null
    private var coinDetailVM: CoinDetailVM? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window's default background so that only the inflated layout is visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setValues()
        setClickListener()
        responseBinanceTransaction()
    }


    private fun setValues() {
        // The label shows a fixed copy of the price, while the edit box starts with the same value
        // and can be changed by the user or reset by the market-price button.
        binding.tvCurrentPrice.text = "$latestPrice USD"
        binding.etBuyPrice.setText(latestPrice)
    }

    private fun initViews() {
        coinDetailActivity = activityContext as CoinDetailActivity
        // Using the activity as the owner returns the same CoinDetailVM instance the activity
        // holds, so the dialog and the activity share its state.
        coinDetailVM =
            ViewModelProvider(coinDetailActivity!!).get(CoinDetailVM::class.java)
        // A new holder for this dialog's result, so the last buy's result is not handed to it.
        coinDetailVM!!.buyCoinResponse = MutableLiveData()
    }

    private fun setClickListener() {
        binding.tvMarketPriceBuy.setOnClickListener {
            binding.etBuyPrice.setText(latestPrice)
        }

        binding.tvCancelBuy.setOnClickListener {
            dismiss()
        }


        binding.tvConfirmBuy.setOnClickListener {
            // Only emptiness is checked, and price is checked first, so if both fields are blank
            // only "Enter Price" is shown.
            val coinPrice = binding.etBuyPrice.text.trim().toString()
            val quantity = binding.etQuantity.text.trim().toString()

            if (coinPrice.isEmpty()) {
                coinDetailActivity!!.showToast("Enter Price")
            } else if (quantity.isEmpty()) {
                coinDetailActivity!!.showToast("Enter Quantity")
            } else {
                // Price and quantity are passed on as the trimmed strings typed by the user.
                coinDetailVM!!.buyCoin(
                    SessionManager(coinDetailActivity!!).accessToken.toString(),
                    coinName, coinPrice, quantity
                )
            }
        }
    }

    private fun responseBinanceTransaction() {
        // The subscription is added to the base dialog's disposables so that it can be released
        // with them.
        coinDetailVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { value ->
                if (value) {
                    binding.pbBuyCoin.visibility = View.VISIBLE
                } else {
                    binding.pbBuyCoin.visibility = View.GONE
                }
            }.let(disposables::add)

        coinDetailVM!!.buyCoinResponse.observe(this, { res ->
            if (res != null) {
                // Any success value other than 1 keeps the dialog open so the user can edit the
                // order and try again.
                if (res.success == 1) {
                    dismiss()
                }
                // The activity receives the message on both success and failure.
                coinDetailActivity!!.onCoinBought(res.message.msg)
            }
            // The progress bar is hidden even when the emitted result is null.
            binding.pbBuyCoin.visibility = View.GONE
        })
    }
}
