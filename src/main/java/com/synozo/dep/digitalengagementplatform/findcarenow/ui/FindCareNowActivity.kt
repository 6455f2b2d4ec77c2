/*
 * Shows a screen of up to four care-option cards built from links that a view model loads.
 * onCreate inflates the layout and sets up the action bar. It then reads an href from the links
 * resource provider and asks the view model to load it; with no href, the error view is shown and
 * nothing loads. On a successful result, the response links are kept in the links field, the card
 * container is shown, and each card is revealed only if its matching link is present. Tapping a
 * card starts a separate activity and passes that link's href in the intent.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareNowBinding
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.BaseFindCareNowViewModel
import com.synozo.dep.digitalengagementplatform.network.Links
import com.synozo.dep.digitalengagementplatform.utils.ViewState

class FindCareNowActivity : DepAppCompatActivity() {
    lateinit var binding: ActivityFindCareNowBinding
    /**
     * Built on first access, which happens in fetchFindCareNowLink during onCreate, using the
     * viewModelFactory inherited from the base activity.
     */
    private val viewModel: BaseFindCareNowViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BaseFindCareNowViewModel::class.java)
    }
    /**
     * Replaced on each successful result; the open methods read it on tap, so before any success
     * they pass a null href.
     */
    private var links: Links? = null

    /**
     * Starts the load only when the provider's find-care-now link has an href; the return skips
     * the error state below.
     */
    private fun fetchFindCareNowLink() {
        val linksProvider = getLinksResourceProvider().links
        linksProvider.findCareNowLink?.href?.let {
            viewModel.load(url = it)
            return
        }
        showViewState(viewState = ViewState.ERROR)
    }

    private fun handleBackPressed() {
        super.onBackPressed()
    }

    private fun setUpActionBar() {
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) supportActionBar?.title =
            getString(R.string.find_care_now_title)
    }

    /**
     * A null argument leaves every card as the layout set it. Listeners go on all four cards even
     * when a card stays hidden, so visibility alone decides what can be tapped.
     */
    private fun setUpFindCareView(findCareNowLinks: Links?) {
        if (findCareNowLinks != null) {
            if (findCareNowLinks.hasFindCareNowVirtualLink()) binding.virtualCareCardView.visibility =
                View.VISIBLE
            if (findCareNowLinks.hasFindCareNowGeneralLink()) binding.generalCareCardView.visibility =
                View.VISIBLE
            if (findCareNowLinks.hasFindCareNowUrgentLink()) binding.urgentCareCardView.visibility =
                View.VISIBLE
            if (findCareNowLinks.hasFindCareNowEmergencyLink()) binding.emergencyCareCardView.visibility =
                View.VISIBLE
            binding.virtualCareCardView.setOnClickListener { openVirtualCare() }
            binding.generalCareCardView.setOnClickListener { openGeneralCare() }
            binding.urgentCareCardView.setOnClickListener { openUrgentCare() }
            binding.emergencyCareCardView.setOnClickListener { openEmergencyCare() }
        }
    }

    /**
     * The container and spinner are hidden first, so at most one of them shows afterward. DATA
     * returns early because it only needs the container; states not listed leave both hidden.
     */
    private fun showViewState(viewState: ViewState) {
        binding.findCareNowCards.visibility = View.GONE
        binding.progressSpinner.visibility = View.GONE
        val view = when (viewState) {
            ViewState.LOADING -> {
                binding.progressSpinner
            }
            ViewState.DATA -> {
                binding.findCareNowCards.visibility = View.VISIBLE
                return
            }
            ViewState.ERROR, ViewState.EMPTY -> {
                binding.findCareErrorView
            }
            else -> return
        }
        view.visibility = View.VISIBLE
    }

    /**
     * The load is requested before the observer is registered. Each emitted Result is either a
     * success or a failure, so exactly one of the two branches runs.
     */
    private fun observeFindCareNowResult() {
        fetchFindCareNowLink()
        viewModel.result.observe(this, Observer {
            if (it.isSuccess) {
                val response = it.getOrThrow()
                // The container is made visible before the links are stored; setUpFindCareView
                // then reveals the individual cards inside it.
                showViewState(viewState = ViewState.DATA)
                links = response.links
                setUpFindCareView(links)
            }
            if (it.isFailure) {
                showViewState(ViewState.ERROR)
            }
        })
    }

    /**
     * Puts the emergency href, possibly null, under the "Href" extra key; the other three open
     * methods follow the same pattern for their own link and activity.
     */
    fun openEmergencyCare() {
        val url = links?.findCareNowEmergencyLink?.href
        val intent = Intent(
            this,
            FindCareNowEmergencyActivity::class.java
        )
        intent.putExtra("Href", url)
        startActivity(intent)
    }

    fun openGeneralCare() {
        val url = links?.findCareNowGeneralLink?.href
        val intent = Intent(
            this,
            FindCareNowGeneralActivity::class.java
        )
        intent.putExtra("Href", url)
        startActivity(intent)
    }


    fun openUrgentCare() {
        val url = links?.findCareNowUrgentLink?.href
        val intent = Intent(
            this,
            FindCareNowUrgentActivity::class.java
        )
        intent.putExtra("Href", url)
        startActivity(intent)
    }

    fun openVirtualCare() {
        val url = links?.findCareNowVirtualLink?.href
        val intent = Intent(
            this,
            FindCareNowVirtualActivity::class.java
        )
        intent.putExtra("Href", url)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindCareNowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpActionBar()
        observeFindCareNowResult()
    }

    /**
     * Every menu item, not only the home arrow, triggers the back behaviour before the default
     * handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        handleBackPressed()
        return super.onOptionsItemSelected(item)
    }

}
