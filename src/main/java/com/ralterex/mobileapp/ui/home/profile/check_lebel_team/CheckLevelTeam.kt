/*
 * Screen listing level-counting rows for a user. onCreate inflates the layout, reads userId, gets
 * ProfileVM, starts the level-counting request and only then attaches observers. The loading
 * stream toggles the progress bar. The LiveData result fills the RecyclerView through
 * LevelCountingAdapter.
 */
package com.ralterex.mobileapp.ui.home.profile.check_lebel_team

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.SessionManager
import com.ralterex.mobileapp.databinding.ActivityCheckLebelTeamBinding
import com.ralterex.mobileapp.ui.home.profile.check_lebel_team.adapter.LevelCountingAdapter
import com.ralterex.mobileapp.ui.home.profile.view_model.ProfileVM

import io.reactivex.android.schedulers.AndroidSchedulers

class CheckLevelTeam : BaseActivity() {

    lateinit var binding: ActivityCheckLebelTeamBinding
    var userId: String? = null
    var profileVM: ProfileVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckLebelTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Level Counting")
        getIntents()
        initViews()
        setValues()
        // The request starts before the observers attach. LiveData keeps its latest value, so a
        // result that arrives first is still delivered.
        profileVM!!.getLevelCounting(SessionManager(this).accessToken.toString())

        getLevelCountingObserve()

    }

    private fun setValues() {
        // If the intent had no "userId" extra, this string shows "null".
        binding.tvLevelText.text = "6 Level Counting of  $userId"
    }

    private fun getIntents() {
        userId = intent.getStringExtra("userId")
    }

    private fun getLevelCountingObserve() {

        profileVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it){
                binding.pbLevelCounting.visibility= View.VISIBLE
            } else {
                binding.pbLevelCounting.visibility= View.GONE
            }
        }.let(disposables::add)

        profileVM!!.levelCountingResponse.observe(
            this
        ) {
            if (it != null) {
                // Only success == 1 replaces the list. A null result or any other code leaves the
                // previous adapter in place.
                if (it.success == 1) {
                    val adapter = LevelCountingAdapter(
                        it.members,
                        this
                    )
                    binding.rvLevelCounting.layoutManager =
                        LinearLayoutManager(
                            this
                        )
                    binding.rvLevelCounting.adapter = adapter
                }
            }
            // The bar is hidden on every result, even without a loading event.
            binding.pbLevelCounting.visibility= View.GONE
        }
    }


    private fun initViews() {
        // The ViewModel is scoped to this activity. Each onCreate, including after rotation,
        // issues a new request.
        profileVM = ViewModelProvider(this).get(
            ProfileVM::class.java
        )
    }

}
