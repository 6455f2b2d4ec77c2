/*
 * Shows the front of one ID card: member name, ID number, group number, product type and pharmacy
 * BIN and PCN. It follows the same flow as the back fragment. The factory is injected and the
 * fragment-scoped view model is obtained in onCreateView. onViewCreated then observes the data
 * with the view lifecycle owner and requests a load. On each emission the card at the position
 * argument is written into TextViews.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCard
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModel
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory
import javax.inject.Inject

class GeneratedIdCardFrontFragment : DepFragment() {

    @Inject
    lateinit var idCardViewModelFactory: IdCardViewModelFactory

    private lateinit var idCardViewModel: IdCardViewModel
    /**
     * Lazily taken from the arguments bundle set by newInstance, on the first emission that needs
     * it.
     */
    private val position: Int by lazy { arguments?.getInt(ARG_PARAM_CARD_POSITION)!! }

    companion object {
        private const val ARG_PARAM_CARD_POSITION = "position"
        fun newInstance(position: Int): GeneratedIdCardFrontFragment {
            val fragment = GeneratedIdCardFrontFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_PARAM_CARD_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Loads only when both the ID card and contact link groups are present; a missing contact
     * summary href is passed as an empty string.
     */
    private fun fetchLinks() {
        if (getLinksResourceProvider().getLinks().hasIdCardLinks() &&
            getLinksResourceProvider().getLinks().hasContactLinks()
        ) {
            val idCardUrl = getLinksResourceProvider().getLinks().idCardLink?.href
            val idCardImageUrl = getLinksResourceProvider().getLinks().idCardImagesLink?.href
            val contactSummary =
                getLinksResourceProvider().getLinks().contactSummaryLink?.href ?: ""


            idCardViewModel.load(idCardUrl, idCardImageUrl, contactSummary)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The injection must happen before idCardViewModelFactory is read just below; the cast
        // expects the application to be DepApplication.
        val application: DepApplication = activity?.application as DepApplication
        application.depApplicationComponent.inject(this)
        // Scoping to this fragment gives it a view model separate from the back fragment's, so
        // each side issues its own load.
        idCardViewModel = ViewModelProvider(
            this,
            idCardViewModelFactory
        ).get(IdCardViewModel::class.java)
        return inflater.inflate(R.layout.id_card_front, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeIdCards() {
        // Registered before fetchLinks so the loaded response reaches this observer; a null
        // response or card list is skipped.
        idCardViewModel.data.observe(viewLifecycleOwner,
            Observer { idCardResponse ->
                val manager: List<IdCard>? = idCardResponse?.idcards

                manager?.let {
                    // The card is chosen by index, so position 0 shows the first card in the
                    // response.
                    showCard(it[position])
                }
            }
        )
        fetchLinks()
    }

    private fun showCard(idCard: IdCard) {
        // The text fields are assigned directly from the card, so null values leave them empty.
        val nameTextView: TextView = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.id_card_member_name)
        nameTextView.text = idCard.name
        val idCardNumberTextView: TextView = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.id_card_id_number)
        idCardNumberTextView.text = idCard.identificationNumber
        val groupNumberTextView: TextView = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.id_card_group_number)
        groupNumberTextView.text = idCard.groupNumber
        val productTypeTextView: TextView = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.id_card_product_type)
        productTypeTextView.text = idCard.productType

        val rxBinTextView: TextView = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.id_card_rxbin_value)
        rxBinTextView.text = idCard.rxBin
        val rxPcnTextView: TextView = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.id_card_rxpcn_value)
        rxPcnTextView.text = idCard.rxPcn

        val containerBinLayout: LinearLayout = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.id_card_rxbin_container)
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when a
        // value is missing; a blank value such as "  " also hides it.
        containerBinLayout.visibility = if (idCard.rxBin.isNullOrBlank()) View.INVISIBLE else View.VISIBLE

        val containerPcnLayout: LinearLayout = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.id_card_rxpcn_container)
        containerPcnLayout.visibility = if (idCard.rxPcn.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
    }
    /**
     * Observing here, after inflation, lets showCard find its views through requireView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeIdCards()
    }
}
