/*
 * Shows the back of one ID card: two cost-share lists and a list of contact phone numbers.
 * onCreateView injects the factory and gets the view model, and onViewCreated then subscribes to
 * its data before asking it to load. Each emission takes the card at this fragment's position and
 * rebuilds three RecyclerViews with new adapters. The view model comes from a provider scoped to
 * this fragment. The front fragment therefore holds its own instance and makes its own load
 * request.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCard
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModel
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory
import javax.inject.Inject

class GeneratedIdCardBackFragment : DepFragment() {

    /**
     * Filled by the application component in onCreateView, and it must be set before
     * ViewModelProvider reads it a few lines later.
     */
    @Inject
    lateinit var idCardViewModelFactory: IdCardViewModelFactory

    private  lateinit var idCardViewModel: IdCardViewModel
    /**
     * Read lazily on first use, which is inside the data observer. It relies on the arguments
     * bundle that newInstance sets.
     */
    private val position: Int by lazy { arguments?.getInt(ARG_PARAM_CARD_POSITION)!! }

    companion object {
        /**
         * The same key is written by newInstance and read by position.
         */
        private const val ARG_PARAM_CARD_POSITION = "position"
        /**
         * Keeping the position in arguments rather than a field lets the framework restore it when
         * it recreates the fragment.
         */
        fun newInstance(position: Int): GeneratedIdCardBackFragment {
            val fragment = GeneratedIdCardBackFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_PARAM_CARD_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A load is requested only when both the ID card and contact link groups exist; otherwise
     * nothing is loaded and the observer gets nothing new. The card and image hrefs may pass
     * through as null, while a missing contact summary href becomes an empty string.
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
        // The hosting activity's application must be DepApplication for this cast to hold. The
        // injection must also come before the factory is used.
        val application: DepApplication = activity?.application as DepApplication
        application.depApplicationComponent.inject(this)
        idCardViewModel = ViewModelProvider(
            this,
            idCardViewModelFactory
        ).get(IdCardViewModel::class.java)
        return inflater.inflate(R.layout.id_card_back, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeIdCards() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so the
        // requireView calls in showCard run only while a view exists. Observing before fetchLinks
        // ensures the result of that load is received, and a null response or null card list is
        // ignored.
        idCardViewModel.data.observe(viewLifecycleOwner,
            Observer { idCardResponse ->
                val manager: List<IdCard>? = idCardResponse?.idcards

                manager?.let {
                    // For example, position 1 with two cards in the response shows the second
                    // card.
                    showCard(it[position])
                }
            }
        )
        fetchLinks()
    }
    private fun showCard(idCard: IdCard) {
        // The deductible list feeds deductible_recycler_view and the out-of-pocket list feeds
        // out_of_pocket_recycler_view.
        val list = idCard.costShareInfo?.deductibleInfoList
        val otherList = idCard.costShareInfo?.outOfPocketInfoList

        // The cost share section is only shown when both lists have entries
        val costShareContainer: LinearLayout = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.cost_share_section_ll)
        costShareContainer.visibility = if (!list.isNullOrEmpty() && !otherList.isNullOrEmpty()) View.VISIBLE else View.GONE

        val costShareRecyclerView : RecyclerView = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.deductible_recycler_view)
        with(costShareRecyclerView){
            // Each emission installs a fresh adapter. A null list gives zero rows, because the
            // adapter's item count falls back to 0.
            val itemAdapter = IdCardCostShareInfoAdapter().also { it.setItems(list) }
            itemAdapter.notifyDataSetChanged()
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(context)
        }

        val deductibleRecyclerView : RecyclerView = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.out_of_pocket_recycler_view)
        with(deductibleRecyclerView){
            val itemAdapter = IdCardCostShareInfoAdapter().also { it.setItems(otherList) }
            itemAdapter.notifyDataSetChanged()
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(context)
        }

        val contactRecyclerView : RecyclerView = requireView().findViewById(com.synozo.dep.digitalengagementplatform.R.id.contact_info_recycler_view)
        with(contactRecyclerView){
            // The contact adapter needs a context to resolve each contact's localized label.
            val itemAdapter = IdCardContactListAdapter(requireContext()).also { it.setContacts(idCard.contacts) }
            itemAdapter.notifyDataSetChanged()
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(this@GeneratedIdCardBackFragment.context)
        }
    }
    /**
     * Observation starts here because showCard needs the inflated view to exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeIdCards()
    }
}
