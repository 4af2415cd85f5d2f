/*
 * Shows the security center layout under a toolbar titled "Personal Information". It only inflates
 * the view binding and sets the toolbar, with no further behavior.
 */
package com.ralterex.mobileapp.ui.home.profile.security_center

import android.os.Bundle
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.databinding.ActivitySecurityCenterBinding

class SecurityCenterActivity : BaseActivity() {

    lateinit var binding: ActivitySecurityCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Personal Information")
    }
}
