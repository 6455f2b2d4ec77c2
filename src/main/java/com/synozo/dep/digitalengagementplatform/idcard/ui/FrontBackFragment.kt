package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCard
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModel
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory
import javax.inject.Inject

/**
 * Fragment used to manage displaying mobile Id cards.
 *
 * If an IdCard has a front image, FiServe fragments show its front and, when there is one, its back.
 * Otherwise generated front and back fragments are used.
 * With only a front image this fragment displays that image alone.
 * */
class FrontBackFragment : DepFragment() {
    @Inject
    lateinit var idCardViewModelFactory: IdCardViewModelFactory
    private lateinit var idCardViewModel: IdCardViewModel
    private var card: IdCard? = null

    private lateinit var front: Fragment
    private var back: Fragment? = null

    val position by lazy {
        arguments?.getInt(POSITION)!!
    }

    /**
     * Lazy, so the fragment reuses one listener instance every time setupPager runs.
     */
    private val pageChangeListener by lazy {
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(p0: Int) {
                (activity as? IdCardActivity)?.updateContactItems()
                applyPadding()
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageScrollStateChanged(p0: Int) {}
        }

    }

    /**
     * Page 0 is the front, so this is also true when only one page exists. Calling it while there
     * is no view throws.
     */
    val frontDisplayed: Boolean get() {
        val pager = requireView().findViewById<ViewPager>(com.synozo.dep.digitalengagementplatform.R.id.front_back_view_pager)
        return pager.currentItem == 0
    }

    private fun loadLinks() {
        if (getLinksResourceProvider().links.hasIdCardLink() && getLinksResourceProvider().links.hasIdCardImagesLink()) {
            val idCardLinkHref = getLinksResourceProvider().links.idCardLink?.href
            val idCardImageLinkHref = getLinksResourceProvider().links.idCardImagesLink?.href
            val contactSummaryLinkHref  = getLinksResourceProvider().links.contactSummaryLink?.href ?: ""
            idCardViewModel.load(idCardLinkHref, idCardImageLinkHref, contactSummaryLinkHref)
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

        idCardViewModel = ViewModelProvider(this, idCardViewModelFactory).get(IdCardViewModel::class.java)

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_front_back, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeCards()

    }

    private fun hasTwoPages(): Boolean {
        val pager = requireView().findViewById<ViewPager>(com.synozo.dep.digitalengagementplatform.R.id.front_back_view_pager)
        // Returns false when no adapter is set yet.
        return pager.adapter?.run {
            return count == 2
        } ?: false
    }

    private fun applyPadding() {
        // With a single page, the padding is even on both sides. With two pages, the large padding
        // goes on the side where the hidden card peeks in.
        if (!hasTwoPages()) {
            // Give all the padding to the image

            val pager = requireView().findViewById<ViewPager>(com.synozo.dep.digitalengagementplatform.R.id.front_back_view_pager)

            pager.setPadding(
                resources.getDimensionPixelSize(R.dimen.id_card_small_padding),
                resources.getDimensionPixelSize(R.dimen.id_card_top_padding),
                resources.getDimensionPixelSize(R.dimen.id_card_small_padding),
                resources.getDimensionPixelSize(R.dimen.id_card_top_padding)
            )
        } else {
            // make the selected fragment padded to the right,
            // and make the unselected fragment padded to the left.

            val pager = requireView().findViewById<ViewPager>(com.synozo.dep.digitalengagementplatform.R.id.front_back_view_pager)

            val currentPosition = pager.currentItem

            val container = requireView().findViewById<ViewGroup>(com.synozo.dep.digitalengagementplatform.R.id.front_back_view_pager)

            when (currentPosition) {
                0 -> {container.setPadding(
                    resources.getDimensionPixelSize(R.dimen.id_card_small_padding),
                    resources.getDimensionPixelSize(R.dimen.id_card_top_padding),
                    resources.getDimensionPixelSize(R.dimen.id_card_large_padding),
                    resources.getDimensionPixelSize(R.dimen.id_card_top_padding)
                )

                    // The click listeners are set after the current frame, when the pager may have
                    // attached the child views. A view that is still null gets no listener.
                    Handler(Looper.getMainLooper()).post {
                        // Clicking the displayed side does nothing
                        front.view?.setOnClickListener {}
                        // Tapping the peeking back card while the front is shown moves to page 1.
                        back?.view?.setOnClickListener {
                            // Let the user click the back of the card while the front is displayed.
                            requireView().findViewById<ViewPager>(com.synozo.dep.digitalengagementplatform.R.id.front_back_view_pager).currentItem = 1
                        }

                    }
                }
                else -> {
                    container.setPadding(
                        resources.getDimensionPixelSize(R.dimen.id_card_large_padding),
                        resources.getDimensionPixelSize(R.dimen.id_card_top_padding),
                        resources.getDimensionPixelSize(R.dimen.id_card_small_padding),
                        resources.getDimensionPixelSize(R.dimen.id_card_top_padding)
                    )

                    Handler(Looper.getMainLooper()).post {
                        front.view?.setOnClickListener {
                            // Let the user click the front of the card while the back is displayed.
                            requireView().findViewById<ViewPager>(com.synozo.dep.digitalengagementplatform.R.id.front_back_view_pager).currentItem = 0
                        }
                        // Clicking the displayed side does nothing
                        back?.view?.setOnClickListener {}
                    }
                }
            }
        }
    }

    private fun setupPager() {
        val pager = requireView().findViewById<ViewPager>(com.synozo.dep.digitalengagementplatform.R.id.front_back_view_pager)

        // Only the page on screen is resumed. The other page stays started.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The count is 2 only when a back fragment exists, so getItem is never asked for the
            // back when back is null.
            override fun getCount(): Int = back?.run { 2 } ?: 1

            override fun getItem(pos: Int): Fragment {
                return when (pos) {
                    0 -> front
                    else -> back!!
                }
            }

            // The child fragment manager may already hold a page under this position's tag, from an
            // earlier emission or a restored state; front and back then point at the one attached.
            override fun instantiateItem(container: ViewGroup, pos: Int): Any =
                super.instantiateItem(container, pos).also { if (pos == 0) front = it as Fragment else back = it as Fragment }
        }

        // The page change listener is added whether we show one page or two.
        pager.addOnPageChangeListener(pageChangeListener)

        if (hasTwoPages()) {
            // This will allow us to leak content in the next and previous cards.
            pager?.pageMargin = 50
            pager?.clipToPadding = false
        }

        // Applies the initial padding, because onPageSelected does not fire for the first page.
        applyPadding()
    }

    private fun observeCards() {
        idCardViewModel.data.observe(viewLifecycleOwner) { idCardResponse->
            idCardResponse?.idcards?.let { idCards->
                if (idCards.isNotEmpty()) {
                    // idCards[position] throws if the response has fewer cards than position + 1.
                    idCards[position].let { idCard->
                        idCard.frontImage?.let { frontImage->
                            front = FiServeIdCardFragment.newInstance(position, true)
                            back = idCard.backImage?.let {backImage->
                                FiServeIdCardFragment.newInstance(position, false)
                            }
                        } ?: run {
                            front = GeneratedIdCardFrontFragment.newInstance(position)
                            back = GeneratedIdCardBackFragment.newInstance(position)
                        }

                        card = idCard

                        // This runs on every emission. It replaces the adapter and registers the
                        // listener again.
                        setupPager()
                    }
                }
            }
        }

        // The data can only reach the pager when both the ID card link and the images link exist.
        // Otherwise the pager never gets an adapter.
        loadLinks()
    }

    companion object {

        private const val POSITION = "position"

        /**
         * This factory will generate a new fragment with arguments for the passed in [position].
         * */
        @JvmStatic
        fun newInstance(position: Int) =
            FrontBackFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION, position)
                }
            }
    }
}
