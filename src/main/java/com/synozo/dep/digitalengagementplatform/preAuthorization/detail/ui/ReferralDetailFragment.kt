/*
 * Fills the referral detail screen from a detail response: the referred-to provider's name, the
 * referring provider's name, and the national identifier shown beside them. showResponse walks the
 * provider list once. It writes REFERRING and REFERRED entries directly and remembers the last
 * SERVICING entry. When no named referred provider was written, bindProviderInfo falls back to
 * that servicing provider or to a not-listed placeholder. Provider views are filled before
 * super.showResponse runs, and a null response, an empty id or a load failure all show the
 * referral error message.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui

import android.graphics.Typeface

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferralDetailResponse
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.Provider
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.ProviderTypeCode
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.common.PreAuthReferralDetailCommonFragment

class ReferralDetailFragment : PreAuthReferralDetailCommonFragment() {

    override fun showResponse(preAuthReferralDetailResponse: PreAuthReferralDetailResponse?) {
        binding.apply {
            preAuthReferralDetailResponse?.let {
                // A response with a missing or empty authorization id shows the error message only; the base
                // class would show its data view over it.
                if (!it.authorizationId.isNullOrEmpty()) {
                    // Set to true by a REFERRED entry with a name, and back to false by a nameless
                    // REFERRED entry.
                    var isReferredProviderPopulated = false
                    titleText.setText(R.string.referred_to)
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

                        // A referring provider with no name shows the not-listed text in italics
                        // instead of being left blank.
                        if (providerType == ProviderTypeCode.REFERRING) {
                            providerFullName?.run {
                                referredByValue.text = providerFullName
                            } ?: kotlin.run {
                                referredByValue.setText(R.string.provider_not_listed)
                                referredByValue.setTypeface(
                                    Typeface.DEFAULT,
                                    Typeface.ITALIC,
                                )
                            }
                        }
                        if (providerType == ProviderTypeCode.REFERRED) {
                            // The referred provider's identifier is written even when its name is
                            // null. If the fallback then finds a named servicing provider, that
                            // provider's identifier replaces it.
                            providerNpiValue.text = providerValue
                            providerFullName?.run {
                                requestingProviderValue.text = providerFullName
                                isReferredProviderPopulated = true
                            } ?: kotlin.run {
                                // A referred provider without a name falls back to the servicing provider
                                isReferredProviderPopulated = false
                            }
                        }
                    }
                    // Example: providers [REFERRED with a null name and identifier X, SERVICING
                    // named B with identifier Y] end with B and Y shown. If B had no name, the
                    // placeholder would be shown beside X.
                    if (!isReferredProviderPopulated) {
                        bindProviderInfo(servicingProvider)
                    }
                    super.showResponse(preAuthReferralDetailResponse)
                } else {
                    showError(app.applicationContext.resources.getString(R.string.referral_details_error_msg))
                }
            } ?: kotlin.run {
                // A null response shows the error; the base class, which needs a response, is not called.
                showError(app.applicationContext.resources.getString(R.string.referral_details_error_msg))
            }
        }
    }

    /**
     * Every failure shows the referral error text, whatever the throwable.
     */
    override fun handleError(throwable: Throwable) {
        showError(
            app.applicationContext.resources.getString(R.string.referral_details_error_msg),
        )
    }

    /**
     * Same fallback as the pre-authorization screen: a named servicing provider supplies the name
     * and the identifier. Otherwise the not-listed text is shown in italics and the identifier
     * view is left untouched.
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
