/*
 * Shows a ten-second animated countdown while asking HomeVM for ROI status. If the reply has
 * success 0, a non-cancelable dialog shows its timer text and closes the screen; otherwise, when
 * the countdown ends, the countdown layout is hidden and the earned-scaling layout shown. The
 * isError flag, set by the observer and read by onFinish, links the two paths.
 */
package com.ralterex.mobileapp.ui.home.scale

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityScaleNowBinding
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM

class ScaleNowActivity : BaseActivity() {
    lateinit var binding: ActivityScaleNowBinding
    var homeVM: HomeVM? = null
    var isError : Boolean = false
    private var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScaleNowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Scaling")
        initViews()
        startTimer()
        setListener()
        // initViews must run first, since it assigns the homeVM used here.
        homeVM!!.checkRoiStatus(SessionManager(this).accessToken.toString())
        roiStatusObserve()
    }

    private fun setListener() {
        binding.btnGoBack.setOnClickListener {
            finish()
        }
    }

    private fun startTimer() {
        // 10000 ms total with 1000 ms ticks gives roughly ten random readings.
        timer = object: CountDownTimer(10000, 1000) {

            // Shows a random rate between 0 and 100 on every tick
            override fun onTick(millisUntilFinished: Long) {
                var value = (0..100).shuffled().last().toString() + "KH/s"
                binding.tvWhatsNewMessage.text = value
            }

            override fun onFinish() {
                // Skipped when the status reply reported failure, leaving the countdown layout
                // visible under the dialog.
                if(!isError){
                    binding.llCountDownLayout.visibility = View.GONE
                    binding.llEarnedScalingLayout.visibility = View.VISIBLE
                }
            }
        }.start()
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this)[HomeVM::class.java]
    }

    override fun onDestroy() {
        // Cancelled so no later tick or finish touches the binding after the activity is gone.
        timer?.cancel()
        super.onDestroy()
    }

    private fun roiStatusObserve(){
        homeVM!!.roiStatusResponse.observe(this){res->
            if(res!=null){
                // Only success 0 is handled; a null reply or any other value lets the countdown
                // finish normally.
                if(res.success==0){
                    isError = true
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setTitle(this.getString(R.string.app_name))
                    alertDialogBuilder
                        .setMessage(res.timer)
                        .setCancelable(false)
                        .setPositiveButton("ok") { dialog, id ->
                            dialog.dismiss()
                            finish()
                        }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.setTitle(getString(R.string.app_name))
                    alertDialog.show()
                }
            }
        }
    }
}
