/*
 * Shows one side of one ID card as an image. The fragment injects its factory, gets an
 * IdCardViewModel scoped to itself, and inflates a layout holding a single image. In onViewCreated
 * it observes the view model's data and then asks it to load, using hrefs from the links provider.
 * When cards arrive, it turns the chosen card's front or back image into a drawable through
 * StringUtils.loadDrawable. The card position and side come from the arguments that newInstance
 * sets.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModel
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory
import com.synozo.dep.digitalengagementplatform.utils.StringUtils
import javax.inject.Inject

/**
 * Shows the front or back image of the ID card at [position].
 */
class FiServeIdCardFragment : DepFragment() {
    @Inject
    lateinit var idCardViewModelFactory: IdCardViewModelFactory

    /**
     * Read lazily on first use. With no arguments bundle the !! throws; with the bundle but no
     * key, getInt returns 0.
     */
    private val position by lazy {
        arguments?.getInt(POSITION)!!
    }

    private val isFront by lazy {
        arguments?.getBoolean(IS_FRONT)!!
    }

    private lateinit var idCardViewModel: IdCardViewModel

    private fun loadLinks() {
        // Loading happens only when both the ID card link and the image link exist; otherwise data
        // never fills and the image stays empty.
        if (getLinksResourceProvider().links.hasIdCardLink() && getLinksResourceProvider().links.hasIdCardImagesLink()) {
            val idCardHref = getLinksResourceProvider().links.idCardLink?.href
            val idCardImagesHref = getLinksResourceProvider().links.idCardImagesLink?.href
            // A missing contact summary link is passed as an empty string, not null.
            val contactSummaryHref  = getLinksResourceProvider().links.contactSummaryLink?.href ?: ""
            idCardViewModel.load(idCardHref, idCardImagesHref, contactSummaryHref)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity?.application as DepApplication)
            .depApplicationComponent
            .inject(this)

        // Scoped to this fragment, so every page has its own view model and makes its own load
        // call.
        idCardViewModel = ViewModelProvider(this, idCardViewModelFactory).get(IdCardViewModel::class.java)

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fi_serve_id_card, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so requireView inside the observer runs only while the view
        // exists.
        idCardViewModel.data.observe(viewLifecycleOwner) { idCardResponse->
            idCardResponse?.idcards?.let { idCards ->
                if (idCards.isNotEmpty()) {
                    val img = requireView().findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.id_card_image)
                    img.setImageDrawable(
                        StringUtils.loadDrawable(
                            idCards[position].run {
                                if (isFront) frontImage else backImage
                            },

                            this.context
                        )
                    )
                }
            }
        }

        loadLinks()
    }


    companion object {
        private const val POSITION = "position"
        private const val IS_FRONT = "isFront"
        /**
         * This factory will generate a new fragment for the passed in [position].
         * [isFront] flag indicates if we should show the front or back portion of the card
         * */
        fun newInstance(position: Int, isFront: Boolean) =
            FiServeIdCardFragment().apply {
                // These keys feed the lazy position and isFront properties above.
                arguments = Bundle().apply {
                    putInt(POSITION, position)
                    putBoolean(IS_FRONT, isFront)
                }
            }
    }
}
