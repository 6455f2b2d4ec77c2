/*
 * Shows a list of emergency care providers near the device's current location. The base class's
 * location callbacks drive the screen: a received location is combined with the "Href" intent
 * extra into a request link, the view model's result is observed and the fetch starts. Each
 * outcome switches the layout to one of the panels in showViewState. A failed location shows a
 * retry panel, and the retry button starts a new location lookup.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.ui

import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareNowEmergencyBinding
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.Coordinates
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.ProviderWrapper
import com.synozo.dep.digitalengagementplatform.findcarenow.location.LocationActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.utils.TemplateLinkUtils
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowEmergencyCareViewModel
import com.synozo.dep.digitalengagementplatform.utils.ViewState

class FindCareNowEmergencyActivity : LocationActivity() {
    lateinit var binding: ActivityFindCareNowEmergencyBinding

    /**
     * Created on first access using the base class's viewModelFactory, which in this code happens
     * only once a location has arrived.
     */
    private val emergencyCareViewModel: FindCareNowEmergencyCareViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FindCareNowEmergencyCareViewModel::class.java]
    }

    /**
     * Starts empty so the list has an adapter before any data; showProviders later swaps in a new
     * instance instead of updating this one.
     */
    private var adapter: EmergencyCareAdapter = EmergencyCareAdapter(emptyList())

    /**
     * May be null when the extra is absent; it is passed unchanged to buildLink.
     */
    private val hrefLink: String? by lazy {
        intent.getStringExtra("Href")
    }

    override fun onLocationReceived(location: Location) {
        val coordinates = Coordinates(location.latitude, location.longitude)
        val link = TemplateLinkUtils.buildLink(
            hrefLink,
            coordinates
        )
        // A null link skips the network call entirely and shows the generic error panel.
        if (link != null) {
            observeProviders(link)
        } else {
            this.showViewState(ViewState.ERROR)
        }
    }


    private fun loadProviders(link: String) {
        emergencyCareViewModel.fetchData(link)
    }


    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.find_care_now_emergency_care_title)
        }
    }

    /**
     * Every panel is hidden first so at most one is visible; any other ViewState value leaves all
     * of them hidden.
     */
    private fun showViewState(viewState: ViewState) {
        binding.emergencyCareRecyclerView.visibility = View.GONE
        binding.progressSpinner.visibility = View.GONE
        binding.findCareNowError.visibility = View.GONE
        binding.locationErrorView.visibility = View.GONE
        binding.call911HeaderText.visibility = View.GONE

        when (viewState) {
            ViewState.LOADING -> {
                binding.progressSpinner.visibility = View.VISIBLE
            }

            ViewState.DATA -> {

                binding.emergencyCareRecyclerView.visibility = View.VISIBLE
                binding.call911HeaderText.visibility = View.VISIBLE
            }

            ViewState.ERROR -> {
                binding.findCareNowError.visibility = View.VISIBLE
            }

            ViewState.EMPTY -> {
                binding.locationErrorView.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }

    private fun observeProviders(link: String) {
        // The observer is registered before loadProviders runs so the fetched result is delivered
        // here. A successful response with a null body, or null or empty providers, shows ERROR
        // rather than EMPTY, because EMPTY is used only for location failure.
        emergencyCareViewModel.result.observe(this, { response ->
            if (response.isSuccess) {
                val emergencyCare = response.getOrNull()
                if (emergencyCare != null) {
                    val emergencyCareProviders = emergencyCare.providers
                    if (emergencyCareProviders.isNullOrEmpty()) {
                        showViewState(ViewState.ERROR)
                    } else {
                        showViewState(ViewState.DATA)
                        showProviders(emergencyCare.providers)
                    }
                } else {
                    showViewState(ViewState.ERROR)
                }
            }

            if (response.isFailure) {
                showViewState(ViewState.ERROR)
            }
        })
        loadProviders(link)
    }

    private fun setupRecyclerView() {
        binding.emergencyCareRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.emergencyCareRecyclerView.adapter = adapter
    }

    /**
     * A null list is ignored and the current adapter stays in place.
     */
    private fun showProviders(emergencyCareProviders: List<ProviderWrapper>?) {
        emergencyCareProviders?.let {
            adapter = EmergencyCareAdapter(it)
            adapter.notifyDataSetChanged()
            binding.emergencyCareRecyclerView.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        binding = ActivityFindCareNowEmergencyBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupRecyclerView()
        getLocation()
        // The retry button sits inside the location error layout, so it is only reachable after
        // onLocationUnavailable has shown that panel.
        binding.locationErrorView.findViewById<Button>(R.id.error_retry_button)
            .setOnClickListener {
                startLocationLoad()
            }
    }

    fun startLocationLoad() {
        // The spinner is shown before the lookup so it stays visible until a callback replaces the
        // state.
        showViewState(ViewState.LOADING)
        getCurrentLocation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only the up arrow, navigates back.
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onLocationUnavailable() {
        showViewState(ViewState.EMPTY)
        val description: TextView =
            binding.locationErrorView.findViewById(R.id.try_again_or_later_description)
        // The message is the retry text and the call-911 text joined by one space.
        description.text = StringBuilder().apply {
            append(getString(R.string.please_try_again_or_come_back_later))
            append(" ")
            append(getString(R.string.find_care_now_emergency_call_911))
        }
    }
}
