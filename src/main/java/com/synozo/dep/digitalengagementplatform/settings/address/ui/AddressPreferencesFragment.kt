/*
 * Shows the user's saved postal address in settings, switching between a spinner, an error panel
 * and a two-line address. onCreateView injects the factory, and onViewCreated builds the view
 * model from it, shows the spinner and observes the view model's LiveData for the preferences
 * link. Each result is turned into a ViewState and passed to applyState. A Success that lacks any
 * of street, city, state or ZIP is shown as an error, not as a partial address.
 */
package com.synozo.dep.digitalengagementplatform.settings.address.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import androidx.core.content.ContextCompat

import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.databinding.FragmentAddressBinding
import com.synozo.dep.digitalengagementplatform.settings.address.viewmodel.AddressPreferencesViewModel
import com.synozo.dep.digitalengagementplatform.settings.address.viewmodel.AddressPreferencesViewModelFactory
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import com.synozo.dep.digitalengagementplatform.utils.ViewState

import javax.inject.Inject

class AddressPreferencesFragment : DepFragment() {

    private lateinit var addressPreferencesViewModel: AddressPreferencesViewModel

    @Inject
    lateinit var addressPreferencesViewModelFactory: AddressPreferencesViewModelFactory

    companion object

    /**
     * Hides all three panels first, so at most one is visible afterwards; a ViewState other than
     * the three handled returns early with all of them hidden. Each time ERROR is applied, the
     * error panel's retry button is hidden and its header, body text and image are set again.
     */
    private fun applyState(addressBinding: FragmentAddressBinding, viewState: ViewState) {
        addressBinding.progressSpinner.visibility = View.GONE
        addressBinding.dataView.visibility = View.GONE
        addressBinding.errorView.visibility = View.GONE
        var visibleView: View
        when (viewState) {
            ViewState.LOADING -> {
                visibleView = addressBinding.progressSpinner
            }
            ViewState.ERROR -> {
                visibleView = addressBinding.errorView.apply {
                    findViewById<TextView>(R.id.error_retry_button).visibility = View.GONE
                    findViewById<TextView>(R.id.error_view_header_message).text =
                        getString(com.synozo.android.providerfindernm.R.string.address_preference_error_loading)
                    findViewById<TextView>(R.id.error_view_body_message).text =
                        getString(com.synozo.android.providerfindernm.R.string.connectivity_error)
                    findViewById<ImageView>(R.id.error_view_image).setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            com.synozo.android.providerfindernm.R.drawable.ic_settings_expanded
                        )
                    )
                }
            }
            ViewState.DATA -> {
                visibleView = addressBinding.dataView
            }
            else -> return
        }
        visibleView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected below would not receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // addressPreferencesViewModelFactory is lateinit and must be injected here, before
        // ViewModelProvider reads it; reading it first throws.
        getApp().depApplicationComponent.inject(this)
        return inflater.inflate(com.synozo.android.providerfindernm.R.layout.fragment_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAddressBinding.bind(view)
        // The view model is scoped to this fragment, so the same instance, with its loaded flag
        // and last result, is reused when only the view is recreated.
        addressPreferencesViewModel = ViewModelProvider(this, addressPreferencesViewModelFactory)
            .get(AddressPreferencesViewModel::class.java)
        // The spinner stays up until the first result reaches the observer.
        applyState(
            addressBinding = binding,
            viewState = ViewState.LOADING
        )
        // href is null when there is no preferences link, and the view model then posts an error
        // at once instead of requesting.
        val link = linksResourceProvider.links.preferencesLink
        // Tying the observer to viewLifecycleOwner stops delivery when the view is destroyed; a
        // new observer gets the latest posted value straight away, so a recreated view shows the
        // address without a new request.
        addressPreferencesViewModel.loadPreferences(link?.href).observe(
            viewLifecycleOwner,
            Observer {
                // Stays LOADING only until one of the branches below chooses DATA or ERROR.
                var viewState = ViewState.LOADING
                when (it) {
                    is DepResult.Success -> {
                        val data = it.data
                        var city: String? = data.city
                        var state: String? = data.state
                        var zip: String? = data.zipCode
                        var street: String? = data.street
                        // All four parts must be present; a single missing one sends the whole
                        // result to the error panel.
                        if (city != null && state != null && zip != null && street != null) {
                            // A nine-digit ZIP is shown as ZIP+4 (12345-6789)
                            if (zip.length >= 9) {
                                // For example "123456789" gives "12345" and "6789", so line two
                                // reads "City, ST 12345-6789".
                                val firstFive = zip.substring(0, 5)
                                val lastFour = zip.substring(5, 9)
                                zip = "$firstFive-$lastFour"
                                val addressLine2 = "$city, $state $zip"
                                binding.addressLine1.text = street
                                binding.addressLine2.text = addressLine2
                            } else {
                                // ZIPs shorter than nine characters keep at most five, e.g.
                                // "1234567" becomes "12345" and "1234" stays "1234".
                                val firstFive = zip.take(5)
                                val addressLine2 = "$city, $state $firstFive"
                                binding.addressLine1.text = street
                                binding.addressLine2.text = addressLine2
                            }
                            viewState = ViewState.DATA
                        } else {
                            viewState = ViewState.ERROR
                        }
                    }
                    is DepResult.Error -> {
                        viewState = ViewState.ERROR
                    }
                    else -> return@Observer
                }
                applyState(binding, viewState)
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like the back button and consumes the event; every other item goes to
        // the superclass.
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
