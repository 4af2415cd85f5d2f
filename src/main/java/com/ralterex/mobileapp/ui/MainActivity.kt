/*
 * Hosts the main screen, where a bottom navigation bar swaps tab fragments into the
 * frameLayoutHome container or, for the team item, opens a separate activity. onCreate inflates
 * the binding, shows Home only on first creation, creates the session manager and then attaches
 * the navigation listener. Every swap uses replace without a back stack entry, so the container
 * holds one tab fragment at a time.
 */
package com.ralterex.mobileapp.ui

import android.content.Intent
import android.os.Bundle
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.MyApplication
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityMainBinding
import com.ralterex.mobileapp.ui.home.home.HomeFragment
import com.ralterex.mobileapp.ui.home.home.wallet_revenue.IncomeFragment
import com.ralterex.mobileapp.ui.home.profile.team.TeamActivity
import com.ralterex.mobileapp.ui.mine.SettingFragment
import com.ralterex.mobileapp.ui.share.ShareFragment

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Home is the first content shown; on recreation the restored tab stays.
        if (savedInstanceState == null) setHomeFragment()
        initViews()

        onBottomNavigationClick()
    }

    private fun onBottomNavigationClick() {
        // Returning true marks the tapped item as selected; the else branch returns false, so an
        // unknown item leaves the current selection unchanged.
        binding.mainLayout.bottomNavigation.setOnItemSelectedListener {

            when (it.itemId) {
                R.id.menu_home -> {
                    setHomeFragment()
                    true
                }
                R.id.menu_settings -> {
                    openSettingFragment()
                    true
                }
                R.id.menu_share -> {
                    // A new fragment instance is built on each tap, so returning to a tab rebuilds
                    // its content instead of reusing the old fragment.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.frameLayoutHome, ShareFragment())
                        .commit()
                    true
                }
                R.id.menu_income -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.frameLayoutHome, IncomeFragment())
                        .commit()
                    true
                }
                R.id.menu_team -> {
                    // getUserID must be non-null here; with an empty ID nothing opens, yet true is
                    // still returned, so the team item shows as selected while the container keeps
                    // its previous fragment.
                    if (MyApplication.getUserID()!!.isNotEmpty()) {
                        startActivity(
                            Intent(this, TeamActivity::class.java).putExtra(
                                "userId",
                                MyApplication.getUserID()
                            )
                        )
                    }
                    true
                }
                else ->{
                    false
                }
            }
        }
    }

    private fun openSettingFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameLayoutHome, SettingFragment())
            .commit()
    }

    private fun initViews() {
        // Assigns the sessionManager field inherited from BaseActivity rather than a local one.
        sessionManager = SessionManager(this)
    }

    private fun setHomeFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameLayoutHome, HomeFragment())
            .commit()
    }


}
