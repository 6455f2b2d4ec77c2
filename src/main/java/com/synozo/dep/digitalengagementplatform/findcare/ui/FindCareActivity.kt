/*
 * Shows find-care cards fetched by FindCareViewModel and routes a tap on each card to the
 * destination for its type. onCreate injects the view-model factory, inflates the binding, posts
 * the loading state, starts the fetch with the find-care link and observes the result. A success
 * stores the list, shows the data state and builds the RecyclerView, while an error shows a fixed
 * error screen. Card taps reach handleOnClick through FindCareAdapter. The binding exists from
 * onCreate to onDestroy, and all view access goes through getBinding.
 */
package com.synozo.dep.digitalengagementplatform.findcare.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.claim.ui.custom_tabs.CustomTabActivityHelper
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareBinding
import com.synozo.dep.digitalengagementplatform.findcare.model.FindCareCard
import com.synozo.dep.digitalengagementplatform.findcare.model.FindCareCardType
import com.synozo.dep.digitalengagementplatform.findcare.viewModels.FindCareViewModel
import com.synozo.dep.digitalengagementplatform.findcare.viewModels.FindCareViewModelFactory
import com.synozo.dep.digitalengagementplatform.network.Link
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import com.synozo.dep.digitalengagementplatform.utils.launchPhoneDialog
import javax.inject.Inject

class FindCareActivity : DepAppCompatActivity() {

    /**
     * Nullable so that onDestroy can drop the view hierarchy.
     */
    private var binding: ActivityFindCareBinding? = null

    /**
     * Lets code inside apply and let blocks, where this is the receiver, still pass the activity
     * as a Context.
     */
    private val activity = this

    private var findCareCards: List<FindCareCard> = emptyList()

    /**
     * Throws NullPointerException if used before onCreate sets the binding or after onDestroy
     * clears it.
     */
    private val getBinding: ActivityFindCareBinding
        get() = binding!!

    @Inject
    lateinit var findCareViewModelFactory: FindCareViewModelFactory

    /**
     * Created in onCreate from the injected factory, so it must not be read before onCreate runs.
     */
    lateinit var findCareViewModel: FindCareViewModel

    private fun openDoctorOnDemand(link: Link) {
        // Opens the link in the app's embedded web view under the virtual visits title, with a
        // fixed provider label as the last argument.
        EmbeddedWebViewActivity.start(this, link, getString(com.synozo.android.providerfindernm.R.string.virtual_visits), "Doctor On Demand")
    }

    private fun openMdLive(link: Link) {
        EmbeddedWebViewActivity.start(this, link, getString(com.synozo.android.providerfindernm.R.string.virtual_visits), "MDLive")
    }

    private fun openMedicareSelect(link: Link) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.href)))
    }

    private fun openMedicare(link: Link) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.href)))
    }

    /**
     * The SSO link is optional, and the sapphire_link extra is put as null when it is absent.
     */
    private fun openProviderFinder(providerFinderLink: Link, sapphireLink: Link?) {
        startActivity(Intent(this, ProviderFinderActivity::class.java).apply {
            putExtra("sapphire_link", sapphireLink?.href)
            putExtra("provider_finder_link", providerFinderLink.href)
        })
    }

    private fun openTelaDoc(link: Link) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        CustomTabActivityHelper.openCustomTab(
            this,
            customTabsIntent,
            Uri.parse(link.href),
            object : CustomTabActivityHelper.CustomTabFallback {
                // Opens the link in a browser when Custom Tabs are not available
                override fun openUri(activity: Activity, uri: Uri) {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        )
    }

    private fun handleOnClick(findCareCard: FindCareCard) {
        // Each branch uses !!, so a card of these types must carry its link, or for NURSE_LINE its
        // number; a TELA_DOC card with a null linkUrl throws on tap. Any other type does nothing.
        when (findCareCard.cardType) {
            FindCareCardType.PROVIDER_FINDER -> openProviderFinder(findCareCard.linkUrl!!, findCareCard.ssoLinkUrl)
            FindCareCardType.NURSE_LINE -> launchPhoneDialog(this, findCareCard.nurseLineNumber!!)
            FindCareCardType.MD_LIVE -> openMdLive(findCareCard.linkUrl!!)
            FindCareCardType.DOCTOR_ON_DEMAND -> openDoctorOnDemand(findCareCard.linkUrl!!)
            FindCareCardType.TELA_DOC -> openTelaDoc(findCareCard.linkUrl!!)
            FindCareCardType.MEDICARE -> openMedicare(findCareCard.linkUrl!!)
            FindCareCardType.MEDICARE_SELECT -> openMedicareSelect(findCareCard.linkUrl!!)
            else -> {}
        }
    }

    private fun setUpActionBar() {
        // Throws if the theme provides no action bar; the up arrow enabled here is handled by
        // onOptionsItemSelected.
        supportActionBar!!.apply {
            setTitle(com.synozo.android.providerfindernm.R.string.find_care_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun renderCards(findCareCards: List<FindCareCard>) {
        getBinding.findCareRecyclerView.layoutManager = LinearLayoutManager(application.applicationContext)
        // Each call installs a fresh adapter over the given list.
        getBinding.findCareRecyclerView.adapter = FindCareAdapter(findCareCards, onClick = ::handleOnClick)
        getBinding.findCareRecyclerView.adapter?.notifyDataSetChanged()
        val dividerItemDecoration = DividerItemDecoration(
            activity, LinearLayoutManager.VERTICAL
        )
        // The grey divider is applied only if the drawable resolves; otherwise the decoration
        // keeps its default divider.
        ContextCompat.getDrawable(
            activity, com.synozo.android.providerfindernm.R.drawable.divider_grey_1dp
        )?.let { dividerItemDecoration.setDrawable(it) }
        getBinding.findCareRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((application) as? DepApplication)?.depApplicationComponent?.inject(this)
        binding = ActivityFindCareBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setUpActionBar()
        // Goes through updateViewState, so the spinner appears on a later main-thread pass, not
        // immediately.
        updateViewState(ViewState.LOADING)
        // Needs the factory injected above; if the application is not a DepApplication, injection
        // is skipped and reading the lateinit factory throws.
        findCareViewModel = ViewModelProvider(this, findCareViewModelFactory)[FindCareViewModel::class.java]
        findCareViewModel.fetchFindCareData(linksResourceProvider.links.findCareLink?.href)

        // With this activity as lifecycle owner, results arrive only while it is active. On
        // success the list is stored before rendering; on error the stored list is left as it was.
        findCareViewModel.findCareData.observe(this, Observer<DepResult<List<FindCareCard>, Unit>> { findCareCardResult ->
            findCareCardResult.onSuccess {
                updateViewState(ViewState.DATA)
                findCareCards = it
                renderCards(findCareCards)
            }
            findCareCardResult.onError {
                updateViewState(ViewState.ERROR)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Every menu item, including the up arrow, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    private fun showDataState() {
        getBinding.findCareSpinner.visibility = View.GONE
        getBinding.findCareErrorView.visibility = View.GONE
        getBinding.dataView.visibility = View.VISIBLE
    }

    private fun showErrorState() {
        getBinding.apply {
            findCareSpinner.visibility = View.GONE
            dataView.visibility = View.GONE
            findCareErrorView.visibility = View.VISIBLE
            // The retry button is hidden, so this screen offers no way to fetch again.
            findCareErrorView.findViewById<TextView>(R.id.error_retry_button).visibility = View.GONE
            findCareErrorView.findViewById<TextView>(R.id.error_view_header_message).text =
                getString(com.synozo.android.providerfindernm.R.string.find_care_error_header)
            findCareErrorView.findViewById<TextView>(R.id.error_view_body_message).text =
                getString(com.synozo.android.providerfindernm.R.string.find_care_error_body)
            findCareErrorView.findViewById<ImageView>(R.id.error_view_image).apply {
                setImageDrawable(ContextCompat.getDrawable(activity, com.synozo.android.providerfindernm.R.drawable.ic_find_doctor))
                // The tag records which drawable is shown, so it can be read back from the view.
                tag = com.synozo.android.providerfindernm.R.drawable.ic_find_doctor
            }
        }
    }

    private fun showLoadingState() {
        getBinding.findCareSpinner.visibility = View.VISIBLE
        getBinding.dataView.visibility = View.GONE
        getBinding.findCareErrorView.visibility = View.GONE
    }

    fun updateViewState(state: ViewState) {
        // Posting to the main looper lets any thread call this; changes apply in the order they
        // were posted, and other states leave the views as they are.
        Handler(Looper.getMainLooper()).post {
            when (state) {
                ViewState.DATA -> {
                    showDataState()
                }

                ViewState.ERROR -> {
                    showErrorState()
                }

                ViewState.LOADING -> {
                    showLoadingState()
                }

                else -> {
                }
            }
        }
    }
}
