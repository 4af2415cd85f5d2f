/*
 * Shows one banner image inside a pager page. Setting bannerModel stores the banner's image name
 * in the fragment arguments. Once the view exists, Glide loads BANNER_URL followed by that name
 * into the layout's ImageView.
 */
package com.ralterex.mobileapp.ui.home.home.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ralterex.mobileapp.R
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.databinding.FragmentOrderBannerBinding
import com.ralterex.mobileapp.ui.MainActivity

class OrderBannerFragment : Fragment() {
    private var _binding: FragmentOrderBannerBinding? = null
    /**
     * Throws if read while _binding is null, so it works only after onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!
    var mainActivity: MainActivity? = null
    /**
     * Set before the view is created. Its image is kept in the arguments too, which the system
     * hands back to a fragment that it recreates, where bannerModel is not set again.
     */
    var bannerModel: Banner? = null
        set(value) { field = value; arguments = Bundle().apply { putString("image", value?.image) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gifImageView = view.findViewById<ImageView>(R.id.gifIsVerifiedPost)
        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        mainActivity = requireActivity() as MainActivity
        // The image load is skipped while the host activity is finishing.
        if (!mainActivity!!.isFinishing) {
            // requireArguments throws if bannerModel was never assigned, because that setter is
            // the only code here that sets arguments.
            Glide.with(mainActivity!!)
                .load(Constants.BANNER_URL + requireArguments().getString("image"))
                .into(gifImageView)
        }
    }
}
