/*
 * Finds urgent care providers near the device and lists them. onCreate builds the UI and asks the
 * LocationActivity base for a location. A received location fills the "Href" template with
 * coordinates through TemplateLinkUtils. fetchUrgentCare then observes the view model result and
 * starts the fetch. A missing location leads to the EMPTY view instead. updateViewState keeps
 * exactly one of four views visible: spinner, list, location error or fetch error. The location
 * error view's retry button shows the spinner and requests the current location again.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.ui

import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareNowUrgentBinding
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.Coordinates
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.ProviderWrapper
import com.synozo.dep.digitalengagementplatform.findcarenow.location.LocationActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.utils.TemplateLinkUtils
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowUrgentCareViewModel
import com.synozo.dep.digitalengagementplatform.utils.ViewState

class FindCareNowUrgentActivity : LocationActivity() {

    lateinit var binding: ActivityFindCareNowUrgentBinding
    /**
     * Starts empty so the RecyclerView has an adapter before data arrives; displayProviders
     * replaces it with a new instance.
     */
    private var adapter = EmergencyCareAdapter(emptyList())

    private val urgentCareViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FindCareNowUrgentCareViewModel::class.java]
    }

    /**
     * Read once on first use; null when the launching intent has no "Href" extra.
     */
    private val hrefLink by lazy { intent.getStringExtra("Href") }

    private fun loadProviders(url: String) {
        urgentCareViewModel.fetchData(url)
    }

    private fun setupActionBar() {
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.find_care_now_urgent_care_title)
    }

    /**
     * EMPTY is used for an unavailable location, so it maps to the location error view, not to an
     * empty-results message.
     */
    private fun updateViewState(state: ViewState) {
        // Hide all views first
        binding.urgentCareRecyclerView.visibility = View.GONE
        binding.progressSpinner.visibility = View.GONE
        binding.findCareErrorView.visibility = View.GONE
        binding.locationErrorView.visibility = View.GONE

        // Show the appropriate view based on the state
        when (state) {
            ViewState.LOADING -> binding.progressSpinner.visibility = View.VISIBLE
            ViewState.DATA -> binding.urgentCareRecyclerView.visibility = View.VISIBLE
            ViewState.EMPTY -> binding.locationErrorView.visibility = View.VISIBLE
            ViewState.ERROR -> binding.findCareErrorView.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        binding.urgentCareRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.urgentCareRecyclerView.adapter = adapter
    }

    private fun displayProviders(providers: List<ProviderWrapper>?) {
        // A null list leaves the current adapter and its contents untouched.
        providers?.let {
            adapter = EmergencyCareAdapter(it)
            adapter.notifyDataSetChanged()
            binding.urgentCareRecyclerView.adapter = adapter
        }
    }

    override fun onLocationUnavailable() {
        updateViewState(ViewState.EMPTY)
    }

    override fun onLocationReceived(location: Location) {
        val coordinates =
            Coordinates(latitude = location.latitude, longitude = location.longitude)
        // A null link from buildLink shows the fetch error view and makes no request.
        val populatedHref = TemplateLinkUtils.buildLink(hrefLink, coordinates)
        if (populatedHref != null) {
            fetchUrgentCare(populatedHref)
        } else {
            updateViewState(ViewState.ERROR)
        }
    }

    fun retryLoad() {
        updateViewState(ViewState.LOADING)
        getCurrentLocation()
    }

    fun fetchUrgentCare(url: String) {
        // The observer is attached before fetchData runs, so the result it posts is delivered to
        // this activity while it is active.
        urgentCareViewModel.result.observe(this) {
            if (it.isSuccess) {
                val response = it.getOrNull()
                // A successful response with a null or empty provider list counts as an error, not
                // as EMPTY.
                if (response?.providers.isNullOrEmpty()) {
                    updateViewState(ViewState.ERROR)
                } else {
                    updateViewState(ViewState.DATA)
                    displayProviders(response?.providers)
                }
            }

            // A failed Result also shows the fetch error view.
            if (it.exceptionOrNull() != null) {
                updateViewState(ViewState.ERROR)
            }
        }

        loadProviders(url)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        binding = ActivityFindCareNowUrgentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecyclerView()
        getLocation()
        // The retry listener is set only on the location error view, so the fetch error view
        // offers no retry from this screen.
        binding.locationErrorView.findViewById<Button>(R.id.error_retry_button)
            .setOnClickListener { retryLoad() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item triggers Back, as on the permission settings screen.
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

}
