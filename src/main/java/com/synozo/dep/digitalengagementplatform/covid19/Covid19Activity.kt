/*
 * Shows a COVID-19 information screen that is loaded from a link and displayed as a title, body
 * text, an optional alerts button and a list of resources. onCreate injects the view model factory
 * and switches the screen to loading. It then passes the covid19Link href to the view model, or
 * shows the error view when that link is missing. The observer on viewModel.data fills the screen
 * and switches to data on success, or shows the error view on failure. Every visibility change
 * goes through setViewState, which shows at most one of the error view, spinner and content view.
 */
package com.synozo.dep.digitalengagementplatform.covid19

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.claim.ui.custom_tabs.CustomTabActivityHelper
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity
import com.synozo.dep.digitalengagementplatform.components.DepErrorView
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import com.synozo.dep.digitalengagementplatform.utils.launchPhoneDialog
import java.util.Locale
import javax.inject.Inject
import com.synozo.android.providerfindernm.R as ProviderFinderR

class Covid19Activity : DepAppCompatActivity() {

    @Inject
    lateinit var covid19ViewModelFactory: Covid19ViewModelFactory

    /**
     * The delegate is lazy and reads covid19ViewModelFactory only on first access, which is the
     * loadData call in onCreate, so injection has to happen before that.
     */
    private val viewModel: Covid19ViewModel by viewModels { covid19ViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProviderFinderR.layout.activity_covid_19)
        (application as? DepApplication)?.depApplicationComponent?.inject(this)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(ProviderFinderR.string.covid_19_title)
        }
        // The spinner stays visible until the observer below reports a result or the link lookup
        // fails.
        setViewState(ViewState.LOADING)
        with(findViewById<DepErrorView>(R.id.covid19_error_view)) {
            setRetryButtonOnClick {
                setViewState(ViewState.LOADING)
                // Retry repeats the initial lookup. If covid19Link or its href is null, the let
                // block is skipped and the Elvis branch shows the error view again.
                linksResourceProvider.links.covid19Link?.href?.let { viewModel.loadData(it) }
                    ?: setViewState(ViewState.ERROR)
            }
        }
        // A null covid19Link or href goes straight to the error state without calling the view
        // model.
        linksResourceProvider.links.covid19Link?.href?.let { viewModel.loadData(it) }
            ?: setViewState(ViewState.ERROR)
        // The observer is bound to this activity's lifecycle and receives a Kotlin Result, so
        // success and failure are checked separately below.
        viewModel.data.observe(this) { result ->
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                val response = result.getOrThrow()
                findViewById<TextView>(R.id.covid_title).text = response.title
                findViewById<TextView>(R.id.covid_content).text =
                    response.content
                // With an alerts link, the button keeps its layout visibility and gets a click
                // handler. Without one, the button is removed from layout.
                if (response.links.hasAlertsLink()) {
                    openAlertsLink(response.links.alertsLink!!.href!!)
                } else {
                    findViewById<Button>(R.id.covid_button).visibility = View.GONE
                }
                setupRecyclerView(response)
                setViewState(ViewState.DATA)
            }

            // A failed Result carries its exception, which is what selects the error state.
            if (result.exceptionOrNull() != null) {
                setViewState(ViewState.ERROR)
            }
        }
    }

    /**
     * Every menu item, including the up arrow enabled in onCreate, is treated as back and reported
     * as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onBackPressed()
        return true
    }

    /**
     * The change is posted to the main looper, so callers on any thread are allowed. It runs after
     * the current message, and consecutive calls apply in the order they were posted.
     */
    private fun setViewState(state: ViewState) {
        Handler(Looper.getMainLooper()).post {
            when (state) {
                ViewState.LOADING -> {
                    findViewById<DepErrorView>(R.id.covid19_error_view).visibility =
                        View.GONE
                    findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.VISIBLE
                    findViewById<NestedScrollView>(R.id.covid_data_view).visibility =
                        View.GONE
                }
                ViewState.DATA -> {
                    findViewById<DepErrorView>(R.id.covid19_error_view).visibility =
                        View.GONE
                    findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.GONE
                    findViewById<NestedScrollView>(R.id.covid_data_view).visibility =
                        View.VISIBLE
                }
                ViewState.ERROR -> {
                    findViewById<DepErrorView>(R.id.covid19_error_view).visibility =
                        View.VISIBLE
                    findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.GONE
                    findViewById<NestedScrollView>(R.id.covid_data_view).visibility =
                        View.GONE
                }
                // the empty state leaves the views as they are
                ViewState.EMPTY -> Unit
            }
        }
    }

    /**
     * Nothing is opened here. The URL is only captured and parsed when the button is clicked, and
     * if the helper uses the fallback it is opened with a plain ACTION_VIEW intent.
     */
    private fun openAlertsLink(url: String) {
        findViewById<Button>(R.id.covid_button).setOnClickListener {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            val fallback = object : CustomTabActivityHelper.CustomTabFallback {
                override fun openUri(activity: Activity, uri: Uri) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }
            CustomTabActivityHelper.openCustomTab(
                this,
                customTabsIntent,
                Uri.parse(url),
                fallback
            )
        }
    }

    /**
     * Each call installs a fresh layout manager and an anonymous adapter that captures this
     * response, so the list shows exactly response.resources in order.
     */
    private fun setupRecyclerView(response: Covid19Response) {
        with(findViewById<RecyclerView>(R.id.covid_19_recycler_view)) {
            layoutManager = LinearLayoutManager(this@Covid19Activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(ProviderFinderR.layout.covid_19_item, parent, false)
                    // The holder has no cached fields, so onBindViewHolder looks up each child
                    // view on every bind.
                    return object : RecyclerView.ViewHolder(view) {}
                }

                // Rows are recycled, so every link view gets its visibility set explicitly in both
                // branches. Otherwise a reused row would keep links from the resource it showed
                // before.
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val resource = response.resources[position]

                    holder.itemView.findViewById<TextView>(R.id.covid_19_resource_title).text = resource.title
                    holder.itemView.findViewById<TextView>(R.id.covid_19_resource_content).text = resource.content

                    // When a resource has both links, only the SSO link is shown and the plain web
                    // link is hidden.
                    if (resource.links.hasWebLink() && !resource.links.hasSsoWebLink()) {
                        holder.itemView.findViewById<TextView>(R.id.covid_19_resource_web_link).apply {
                            visibility = View.VISIBLE
                            // The label is the continue_to string plus the title, uppercased in
                            // the default locale. For example, if the string is "Continue to" and
                            // the title is "Test Sites", the label reads "CONTINUE TO TEST SITES".
                            text = "${getString(ProviderFinderR.string.continue_to)} ${resource.title}"
                                .uppercase(Locale.getDefault())
                            setOnClickListener {
                                val builder = CustomTabsIntent.Builder()
                                val customTabsIntent = builder.build()
                                val fallback = object : CustomTabActivityHelper.CustomTabFallback {
                                    override fun openUri(activity: Activity, uri: Uri) {
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        startActivity(intent)
                                    }
                                }
                                CustomTabActivityHelper.openCustomTab(
                                    this@Covid19Activity,
                                    customTabsIntent,
                                    Uri.parse(resource.links.webLink?.href),
                                    fallback
                                )
                            }
                        }
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.covid_19_resource_web_link).visibility = View.GONE
                    }

                    if (resource.links.hasSsoWebLink()) {
                        holder.itemView.findViewById<TextView>(R.id.covid_19_resource_sso_link).apply {
                            visibility = View.VISIBLE
                            text = "${getString(ProviderFinderR.string.continue_to)} ${resource.title}"
                                .uppercase(Locale.getDefault())
                            setOnClickListener {
                                // The SSO link opens inside the app's embedded web view with the
                                // virtual_visits string as its title, instead of a custom tab.
                                EmbeddedWebViewActivity.start(
                                    this@Covid19Activity,
                                    resource.links.ssoWebLink,
                                    getString(ProviderFinderR.string.virtual_visits),
                                    "MDLive"
                                )
                            }
                        }
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.covid_19_resource_sso_link).visibility = View.GONE
                    }

                    if (resource.links.hasPhoneLink()) {
                        holder.itemView.findViewById<TextView>(R.id.covid_19_resource_phone_link).apply {
                            visibility = View.VISIBLE
                            // The formatted number is only for display. The click handler below
                            // dials the raw href.
                            text = PhoneUtils.formatPhone(resource.links.phoneLink?.href)
                            setOnClickListener {
                                context.launchPhoneDialog(resource.links.phoneLink?.href!!)
                            }
                        }
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.covid_19_resource_phone_link).visibility = View.GONE
                    } // end of phone link
                }

                // The count comes from the same captured response used in onBindViewHolder, so
                // each bound position is within response.resources.
                override fun getItemCount(): Int {
                    return response.resources.size
                }
            }
        }
    }
}
