/*
 * Feeds a Home screen pager with one OrderBannerFragment per Banner, and only the visible page's
 * fragment is resumed.
 */
package com.ralterex.mobileapp.ui.home.home.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralterex.mobileapp.ui.MainActivity

/**
 * One OrderBannerFragment page per banner of the Home screen's pager.
 */
class HomeBannerAdapter(
    val mainActivity: MainActivity,
    fragmentManager: FragmentManager,
    private val banners: ArrayList<Banner>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = banners.size

    /**
     * Builds a fresh fragment each time the adapter asks and hands it the banner at position
     * before returning it.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = OrderBannerFragment()
        fragment.bannerModel = banners[position]
        return fragment
    }
}
