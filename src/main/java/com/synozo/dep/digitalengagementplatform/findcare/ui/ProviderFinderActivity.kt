/*
 * Opens the provider finder behind sign-on. It reads two links from the intent extras and asks
 * ProviderFinderViewModel to fetch SSO data from the sapphire link. On success it posts that data,
 * with the SSO cookie, to the provider finder link through the base class, and an error result
 * shows the base error view.
 */
package com.synozo.dep.digitalengagementplatform.findcare.ui

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.findcare.viewModels.ProviderFinderViewModel
import com.synozo.dep.digitalengagementplatform.findcare.viewModels.ProviderFinderViewModelFactory

import javax.inject.Inject

class ProviderFinderActivity : ForgeRockSsoWebViewActivity() {

    @Inject
    lateinit var providerFinderViewModelFactory: ProviderFinderViewModelFactory
    override val errorMessageResourceId: Int = R.string.webview_error_provider_finder
    override val actionBarTitleResourceId: Int = R.string.find_care_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DepApplication).depApplicationComponent.inject(this)
        val sapphireLink = intent.getStringExtra("sapphire_link")
        val providerFinderLink = intent.getStringExtra("provider_finder_link")
        val providerFinderViewModel: ProviderFinderViewModel =
            ViewModelProvider(this, providerFinderViewModelFactory).get(ProviderFinderViewModel::class.java)

        providerFinderViewModel.fetchSapphireSsoData(sapphireLink)
        // A null provider_finder_link still reaches postUrlWithCookie, which reports it and shows
        // the error view.
        providerFinderViewModel.sapphireData.observe(this) { sapphireResult ->
            sapphireResult.onSuccess { sapphireData ->
                postUrlWithCookie(providerFinderLink, sapphireData)
            }
            sapphireResult.onError {
                showErrorView()
            }
        }
    }

    companion object
}
