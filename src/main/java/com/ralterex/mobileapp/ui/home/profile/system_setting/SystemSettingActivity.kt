/*
 * Shows the system settings screen with a toolbar and a logout button, whose click calls
 * logoutUser on a new SessionManager built on this activity.
 */
package com.ralterex.mobileapp.ui.home.profile.system_setting

import android.os.Bundle
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivitySystemSettingBinding

class SystemSettingActivity : BaseActivity() {
    lateinit var binding: ActivitySystemSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("System Settings")
        setClickListener()
    }

    private fun setClickListener() {
        binding.btnLogout.setOnClickListener{
            SessionManager(this).logoutUser()
        }
    }
}
