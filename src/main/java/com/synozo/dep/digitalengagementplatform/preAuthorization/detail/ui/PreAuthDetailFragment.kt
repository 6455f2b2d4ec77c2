/*
 * Fills the pre-authorization detail screen from a detail response and chooses which provider is
 * shown as the requesting provider. showResponse walks the provider list once. It writes a named
 * attending provider's name and national identifier directly and remembers the servicing provider.
 * If no named attending provider was written, bindProviderInfo shows the servicing provider or a
 * placeholder. The provider views are filled before super.showResponse runs, and a null response,
 * an empty id or a load failure all end in the same pre-authorization error message.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui

import android.graphics.Typeface
import android.view.View

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferralDetailResponse
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.Provider
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.ProviderTypeCode
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.common.PreAuthReferralDetailCommonFragment

class PreAuthDetailFragment : PreAuthReferralDetailCommonFragment() {

    override fun showResponse(preAuthReferralDetailResponse: PreAuthReferralDetailResponse?) {
        binding.apply {
            preAuthReferralDetailResponse?.let {
                // A response with an empty authorization id shows the error message only; the base
                // class would show its data view over it.
                if (!it.authorizationId.isNullOrEmpty()) {
                    // Set to true by an attending entry with a name, and back to false by an
                    // attending entry without one.
                    var isAttendingProviderPopulated: Boolean = false
                    titleText.setText(R.string.requesting_provider)
                    // Each SERVICING entry replaces the one before it, so with two servicing
                    // providers the later one in the list is used for the fallback.
                    var servicingProvider: Provider? = null
                    it.providers.forEach { providerDetail ->
                        val providerValue = providerDetail.nationalIdentifier
                        val providerType = providerDetail.typeCode
                        val providerFullName = providerDetail.name

                        if (providerType == ProviderTypeCode.SERVICING) {
                            servicingProvider = Provider(
                                fullName = providerFullName,
                                nationProviderId = providerValue,
                                providerTypeCode = providerType,
                            )
                        }
                        if (providerType == ProviderTypeCode.ATTENDING) {
                            providerFullName?.run {
                                requestingProviderValue.text = providerFullName
                                providerNpiValue.text = providerValue
                                isAttendingProviderPopulated = true
                            } ?: kotlin.run {
                                // An attending provider without a name falls back to the servicing provider
                                isAttendingProviderPopulated = false
                            }
                        }
                    }
                    // Example: providers [SERVICING named A, ATTENDING with a null name] leave the
                    // flag false, so A and A's identifier are shown.
                    if (!isAttendingProviderPopulated) {
                        bindProviderInfo(servicingProvider)
                    }
                    // The referred-by label and value are hidden on this screen; the referral
                    // fragment fills them instead.
                    referredByLabel.visibility = View.GONE
                    referredByValue.visibility = View.GONE
                    super.showResponse(preAuthReferralDetailResponse)
                } else {
                    showError(app.applicationContext.resources.getString(R.string.pre_auth_details_error_msg))
                }
            } ?: kotlin.run {
                // A null response shows the error; the base class, which needs a response, is not called.
                showError(app.applicationContext.resources.getString(R.string.pre_auth_details_error_msg))
            }
        }
    }

    /**
     * Any failure, whatever the throwable, shows the same message as a missing response.
     */
    override fun handleError(throwable: Throwable) {
        showError(
            app.applicationContext.resources.getString(R.string.pre_auth_details_error_msg),
        )
    }

    /**
     * A named servicing provider supplies both the name and the identifier. With no servicing
     * provider, or one without a name, the not-listed text is shown in italics and the identifier
     * view keeps whatever it held.
     */
    private fun bindProviderInfo(servicingProvider: Provider?) {
        servicingProvider?.fullName?.run {
            binding.requestingProviderValue.text =
                servicingProvider?.fullName
            binding.providerNpiValue.text =
                servicingProvider?.nationProviderId
        } ?: kotlin.run {
            binding.requestingProviderValue.setText(R.string.provider_not_listed)
            binding.requestingProviderValue.setTypeface(
                Typeface.DEFAULT,
                Typeface.ITALIC,
            )
        }
    }
}
