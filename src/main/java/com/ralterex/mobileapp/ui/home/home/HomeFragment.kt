/*
 * Drives the home dashboard screen. On view creation it binds the layout, takes the
 * activity-scoped HomeVM, requests banners, wires the shortcut buttons and registers two LiveData
 * observers tied to the view lifecycle. Each onResume fetches the messaging token and asks the
 * view model for user details with it. The user-detail observer fills the earnings labels and,
 * when the response carries a positive time, starts a once-a-second countdown on mHandler that
 * swaps back to the scale button at zero. The banner observer builds the pager, its indicator dots
 * and a java.util.Timer that advances pages every periodMS; onPause and onStop null mHandler to
 * end the countdown, and onDestroyView cancels the swipe timer.
 */
package com.ralterex.mobileapp.ui.home.home

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FirebaseMessaging
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseFragment
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.config.MyApplication
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.FragmentHomeBinding
import com.ralterex.mobileapp.ui.MainActivity
import com.ralterex.mobileapp.ui.home.home.model.UserDetailModel
import com.ralterex.mobileapp.ui.home.home.pager.HomeBannerAdapter
import com.ralterex.mobileapp.ui.home.home.pager.HomeBannerModel
import com.ralterex.mobileapp.ui.home.home.view_model.HomeVM
import com.ralterex.mobileapp.ui.home.profile.assets.DepositActivity
import com.ralterex.mobileapp.ui.home.profile.assets.WithdrawActivity
import com.ralterex.mobileapp.ui.home.profile.dialog.ActivateAccountDialog
import com.ralterex.mobileapp.ui.home.scale.ScaleNowActivity
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

/**
 * Registers itself as the pager's page-change listener so onPageSelected can recolour the
 * indicator dots.
 */
class HomeFragment : BaseFragment(), ViewPager.OnPageChangeListener {
    /**
     * Obtained through ViewModelProvider(mainActivity) in initViews, so it is shared with the
     * activity and outlives this fragment's view; every !! use relies on initViews having run
     * first.
     */
    var homeVM: HomeVM? = null
    private var _binding: FragmentHomeBinding? = null
    var timer: CountDownTimer? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    var sessionManager: SessionManager? = null
    var bannerFragmentManager: FragmentManager? = null
    var fragmentAdapter: HomeBannerAdapter? = null
    var mainActivity: MainActivity? = null
    /**
     * Copied from today_return on each successful user-detail response.
     */
    var todayReturn: Int = 0
    private var bannerArray: ArrayList<com.ralterex.mobileapp.ui.home.home.pager.Banner>? =
        null
    /**
     * Equals the adapter's page count; the swipe runnable wraps currentPage back to 0 when it
     * reaches this value.
     */
    private var dotsCount = 0
    private var dots: Array<ImageView?>? = null
    /**
     * Index of the next page the swipe timer will show, not the page on screen, because the
     * runnable sets this index and then increments it.
     */
    var currentPage: Int = 0
    /**
     * Swipe timings in milliseconds: the first advance comes 500 ms after the pager is built, then
     * one every 5000 ms.
     */
    private val delayMS: Long = 500
    private val periodMS: Long = 5000
    /**
     * Countdown handler; while it is non-null, the setScaleTimer loop keeps rescheduling itself.
     */
    private var mHandler: Handler? = null
    /**
     * Runs on its own background thread, so each tick only posts work to the main thread.
     */
    private var swipeTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Must run first because it sets mainActivity and homeVM, which every later step
        // dereferences with !!.
        initViews()
        setValues()
        // Requested before the observer is attached; the LiveData keeps the result, so setBanners
        // still receives it once it observes.
        homeVM!!.getBanners()
        setClickListener()
        binding.animationView.playAnimation()
        binding.inneranimation.playAnimation()
        binding.outeranimation.playAnimation()
        // Both observers use viewLifecycleOwner, so they are dropped with the view and added again
        // on each recreation, when LiveData redelivers its latest value.
        responseUserDetail()
        setBanners()
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        if (mHandler != null) {
            // Nulling mHandler is what stops the countdown loop in setScaleTimer, which checks it
            // before every tick and before rescheduling.
            mHandler!!.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    override fun onDestroyView() {
        // Stops further page advances once the view goes away; otherwise the Timer thread would
        // keep posting updates to the pager.
        swipeTimer?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Same teardown as onStop; onPause runs first, so by onStop mHandler is usually already
        // null.
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Each non-null banner response replaces bannerArray with a fresh copy and rebuilds the pager,
     * dots and swipe timer.
     */
    fun setBanners() {
        homeVM!!.bannersResponse.observe(
            viewLifecycleOwner,
            Observer<HomeBannerModel> { response ->
                if (response != null) {
                    bannerArray = ArrayList()
                    bannerArray!!.addAll(response.Banners)
                    setSubscriptionInfoPager()
                }
            })
    }


    override fun onResume() {
        super.onResume()
        // Only clears pending ticks. The countdown restarts solely through responseUserDetail,
        // which calls setScaleTimer when a response reports a positive time.
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
        // The token lookup is asynchronous. User details are requested from either branch, so a
        // failed lookup still refreshes the screen, just with an empty token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                homeVM!!.getUserDetail(
                    mainActivity!!,
                    "${SessionManager(mainActivity!!).accessToken}",
                    "",
                    Constants.Android
                )
                return@addOnCompleteListener
            }

            val token = "${task.result}"
            homeVM!!.getUserDetail(
                mainActivity!!,
                "${SessionManager(mainActivity!!).accessToken}",
                token,
                Constants.Android
            )
        }
    }

    /**
     * Counts down from time seconds and shows HH:MM:SS once per second. For example, 3725 gives
     * 3725/3600 = 1, 125/60 = 2 and 3725%60 = 5, so "01:02:05". The label shows the value before
     * it is decremented, so time = 1 shows "00:00:01", and the next tick, seeing 0, hides the
     * timer and shows the scale button.
     */
    private fun setScaleTimer(time: Long) {
        var seconds = time
        mHandler = Handler()
        // Called from the main-thread LiveData observer, runOnUiThread runs the first tick
        // immediately; later ticks come from postDelayed on mHandler.
        mainActivity!!.runOnUiThread(object : Runnable {
            override fun run() {
                // A null handler means onPause, onStop or the zero branch ended the loop, so the
                // tick does nothing and is not rescheduled.
                if (mHandler != null) {
                    if (seconds > 0) {
                        val string =
                            String.format(
                                "%02d:%02d:%02d",
                                seconds / 3600, (seconds % 3600) / 60, (seconds % 60
                                        )
                            )
                        binding.tvTimerHome.text = string
                        seconds--
                    } else {
                        mHandler!!.removeCallbacksAndMessages(null);
                        mHandler = null;
                        binding.btnScaleNowHome.visibility = View.VISIBLE
                        binding.tvTimerHome.visibility = View.GONE
                    }
                    // Checked again because the zero branch has just nulled the handler, and that
                    // is what ends the loop.
                    if (mHandler != null) {
                        mHandler!!.postDelayed(this, 1000);
                    }
                }
            }
        })
    }

    /**
     * Withdraw, scale and deposit open their activities. The contract row opens
     * ActivateAccountDialog with this fragment, and the profile image opens a fixed web link
     * through ACTION_VIEW.
     */
    private fun setClickListener() {
        binding.llWithdrawHome.setOnClickListener {
            startActivity(Intent(mainActivity!!, WithdrawActivity::class.java))
        }
        binding.btnScaleNowHome.setOnClickListener {
            startActivity(Intent(mainActivity!!, ScaleNowActivity::class.java))
        }
        binding.llBuyAContractLayout.setOnClickListener {
            ActivateAccountDialog(mainActivity!!, this@HomeFragment).show()
        }
        binding.ivProfileHome.setOnClickListener {
            val tele =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sample_channel"))
            startActivity(tele)
        }

        binding.llDepositHome.setOnClickListener {
            startActivity(Intent(mainActivity!!, DepositActivity::class.java))
        }

    }

    /**
     * Shows a non-cancellable alert titled with the app name. The Ok handler is empty, so pressing
     * it only dismisses the dialog.
     */
    fun activateAccount(message: String) {
        val builder =
            AlertDialog.Builder(mainActivity!!)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                "Ok"
            ) { dialog, id ->

            }
        val alert: AlertDialog = builder.create()
        alert.setTitle(mainActivity!!.getString(R.string.app_name))
        alert.show()
    }

    private fun initViews() {
        setHasOptionsMenu(true)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = requireActivity() as MainActivity
        sessionManager = SessionManager(mainActivity!!)
        homeVM = ViewModelProvider(mainActivity!!).get(HomeVM::class.java)
    }

    /**
     * Ignores null responses and any success value other than 1, which leaves the earlier values
     * on screen.
     */
    private fun responseUserDetail() {
        homeVM!!.getUserDetailResponse.observe(
            viewLifecycleOwner,
            Observer<UserDetailModel> { userDetailResponse ->
                if (userDetailResponse != null) {
                    if (userDetailResponse.success == 1) {
                        MyApplication.setUserID(userDetailResponse.data.user_id)
                        // Each amount goes through roundOffDecimal, its text is parsed with
                        // toBigDecimal and printed again, and " USD" is appended. A result that is
                        // not a plain number would make toBigDecimal throw NumberFormatException.
                        binding.tvTotalSelfEarning.text =
                            "${roundOffDecimal(
                                userDetailResponse.data.total_self_earning.toDouble()
                            )}".toBigDecimal().toString() + " USD"

                        binding.tvTotalTeamEarningHome.text =
                            "${roundOffDecimal(
                                userDetailResponse.data.total_team_earning.toDouble()
                            )}".toBigDecimal().toString() + " USD"

                        binding.tvCurrentSelfEarning.text =
                            "${roundOffDecimal(
                                userDetailResponse.data.current_self_earning.toDouble()
                            )}".toBigDecimal().toString() + " USD"
                        binding.tvTopUpWalletHome.text =
                            "${roundOffDecimal(
                                userDetailResponse.data.topup_wallet.toDouble()
                            )}".toBigDecimal().toString() + " USD"
                        binding.tvCurrentTeamBalance.text =
                            "${roundOffDecimal(
                                userDetailResponse.data.current_team_earning.toDouble()
                            )}".toBigDecimal().toString() + " USD"
                        binding.tvTotalWithdrawal.text =
                            "${roundOffDecimal(
                                userDetailResponse.data.total_withdrawal.toDouble()
                            )}".toBigDecimal().toString() + " USD"
                        // scale_proft feeds the current-limit label, and scale_amount feeds the
                        // investment label below.
                        binding.tvCurrentLimit.text =
                            "${roundOffDecimal(
                                userDetailResponse.data.scale_proft.toDouble()
                            )}".toBigDecimal().toString() + " USD"
                        binding.tvMyInvestmentHome.text =
                            "${roundOffDecimal(
                                userDetailResponse.data.scale_amount.toDouble()
                            )}".toBigDecimal().toString() + " USD"
                        binding.tvTotalIncome.text = userDetailResponse.data.income
                        binding.tvTotalTeam.text = userDetailResponse.data.team
                        todayReturn = userDetailResponse.data.today_return
                        // time is a count of seconds, since setScaleTimer decrements it once per
                        // second. A positive value replaces the button with the running timer;
                        // zero or less shows the button.
                        if (userDetailResponse.data.time > 0) {
                            binding.btnScaleNowHome.visibility = View.GONE
                            binding.tvTimerHome.visibility = View.VISIBLE
                            setScaleTimer(userDetailResponse.data.time)
                        } else {
                            binding.btnScaleNowHome.visibility = View.VISIBLE
                            binding.tvTimerHome.visibility = View.GONE
                        }
                    }
                }
            })
    }

    private fun setSubscriptionInfoPager() {
        // Builds the banner adapter on the activity's fragment manager and resets the pager to
        // page 0 before the dots are built.
        bannerFragmentManager = mainActivity!!.supportFragmentManager
        fragmentAdapter =
            HomeBannerAdapter(mainActivity!!, bannerFragmentManager!!, bannerArray!!)
        binding.viewpagerSubscription.adapter = fragmentAdapter
        binding.viewpagerSubscription.currentItem = 0
        binding.viewpagerSubscription.addOnPageChangeListener(this)
        setUiPageViewController()
        binding.viewpagerSubscription.addOnPageChangeListener(this)
        // Created on the main thread, so posting update through it moves the page change off the
        // Timer thread and onto the UI thread.
        val handler = Handler()
        // Advances the banner pager, wrapping back to the first page after the last one
        val update = Runnable {
            if (currentPage == dotsCount) {
                currentPage = 0
            }
            // With 3 banners, the ticks show pages 0, 1 and 2; currentPage then reaches 3 and
            // resets, so the next tick shows 0 again. The first tick sets page 0, which is already
            // on screen.
            binding.viewpagerSubscription.setCurrentItem(
                currentPage++,
                true
            )
        }
        // Banners delivered again replace the earlier pager and its timer.
        swipeTimer?.cancel()
        swipeTimer = Timer()
        // Runs first after delayMS and then every periodMS, until onDestroyView cancels it.
        swipeTimer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, delayMS, periodMS)
    }

    /**
     * Builds one unselected dot per adapter page, then marks dot 0 selected. Large screens use the
     * _tab drawables, and every other size class uses the plain ones.
     */
    private fun setUiPageViewController() {
        dotsCount = fragmentAdapter!!.count
        dots = arrayOfNulls<ImageView>(dotsCount)
        // Clearing first keeps a repeated banner delivery from stacking a second set of dots.
        binding.viewPagerCountDotsSub.removeAllViews()
        for (i in 0 until dotsCount) {
            dots!![i] = ImageView(mainActivity!!)
            if (mainActivity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                == Configuration.SCREENLAYOUT_SIZE_LARGE
            ) {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity!!.resources,
                        R.drawable.nonselecteditem_dot_tab, mainActivity!!.theme
                    )
                )
            } else if (mainActivity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                == Configuration.SCREENLAYOUT_SIZE_NORMAL
            ) {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity!!.resources,
                        R.drawable.nonselecteditem_dot, mainActivity!!.theme
                    )
                )
            } else if (mainActivity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                == Configuration.SCREENLAYOUT_SIZE_SMALL
            ) {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity!!.resources,
                        R.drawable.nonselecteditem_dot, mainActivity!!.theme
                    )
                )
            } else {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity!!.resources,
                        R.drawable.nonselecteditem_dot, mainActivity!!.theme
                    )
                )
            }
            val layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // LayoutParams take raw pixels, so each dot is 30 px wide with 8 px on either side,
            // whatever the screen density.
            layoutParams.setMargins(8, 0, 8, 0)
            layoutParams.width = 30
            binding.viewPagerCountDotsSub.addView(dots!![i], layoutParams)
        }
        // With zero banners, dots is empty and dots[0] throws; the catch logs the exception and
        // leaves the indicator empty.
        try {
            if (mainActivity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                == Configuration.SCREENLAYOUT_SIZE_LARGE
            ) {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity!!.resources,
                        R.drawable.selecteditem_dot_tab, mainActivity!!.theme
                    )
                )
            } else if (mainActivity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                == Configuration.SCREENLAYOUT_SIZE_NORMAL
            ) {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity!!.resources,
                        R.drawable.selecteditem_dot, mainActivity!!.theme
                    )
                )
            } else if (mainActivity!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                == Configuration.SCREENLAYOUT_SIZE_SMALL
            ) {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity!!.resources,
                        R.drawable.selecteditem_dot, mainActivity!!.theme
                    )
                )
            } else {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity!!.resources,
                        R.drawable.selecteditem_dot, mainActivity!!.theme
                    )
                )
            }
        } catch (c:Exception) {
            c.printStackTrace()
        }


    }

    /**
     * Only page selection affects the dots; this callback and onPageScrolled are required by the
     * interface and do nothing.
     */
    override fun onPageScrollStateChanged(position: Int) {

    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Resets bannerArray.size dots to the plain unselected drawable, then marks position as
     * selected. It assumes dots holds at least that many entries, which holds while both come from
     * the same banner delivery.
     */
    override fun onPageSelected(position: Int) {
        for (i in 0 until bannerArray!!.size) {
            dots!![i]!!.setImageDrawable(mainActivity!!.resources.getDrawable(R.drawable.nonselecteditem_dot))
        }
        dots!![position]!!.setImageDrawable(
            mainActivity!!.resources.getDrawable(
                R.drawable.selecteditem_dot
            )
        )
    }

    private fun setValues() {

    }
}
