/*
 * Shows customer service messages in a two-tab pager under a collapsing app bar, with a search
 * view in the toolbar. Data comes from an activity-scoped view model: onViewCreated asks it to
 * load once, then observes its viewState, which switches between spinner, pager and error view and
 * turns search on or off. Every state change invalidates the options menu, so onCreateOptionsMenu
 * runs setupSearchView again with the current flag. Search text goes to the view model through
 * updateQuery and is put back from its query whenever the menu is rebuilt. Back press closes an
 * open search first and only otherwise finishes the activity.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.components.AppBarStateChangedListener
import com.synozo.dep.digitalengagementplatform.components.searchview.MessageSearchView
import com.synozo.dep.digitalengagementplatform.databinding.FragmentCustomerServiceMessagesBinding
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesViewModel.ViewState
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesViewModelFactory
import javax.inject.Inject

class CustomerServiceMessagesFragment : DepFragment() {

    /**
     * Scoped to the activity, so messages, state and query outlive this fragment's view; the lazy
     * delegate reads the injected factory, so inject must have run before the first access.
     */
    private val customerServiceMessagesViewModel: CustomerServiceMessagesViewModel by activityViewModels { customerServiceMessagesViewModelFactory }

    @Inject
    lateinit var customerServiceMessagesViewModelFactory: CustomerServiceMessagesViewModelFactory
    private lateinit var binding: FragmentCustomerServiceMessagesBinding
    /**
     * Public getter, private setter; replaced by a new adapter on every Success state.
     */
    var messagesBoxPagerAdapter: FragmentStateAdapter? = null
        private set

    /**
     * Starts false and is changed only by Success or Error, so a Loading state keeps whatever the
     * previous state set.
     */
    private var searchEnabled = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        // Runs on each menu rebuild, so the item's enabled state, icon and the search view's
        // listeners are all set again each time.
        setupSearchView(menu)

        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Must come before any view model access in onViewCreated or the menu callbacks, since the
        // factory is lateinit.
        applicationComponent.inject(this)

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_customer_service_messages, container, false
        )

        // Without this the fragment's onCreateOptionsMenu is never called and no search item
        // exists.
        setHasOptionsMenu(true)

        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The callback is tied to viewLifecycleOwner, so it stops intercepting
                        // back presses once this view is destroyed.
                        if (binding.searchView.isShown) {
                            binding.searchView.close(true)
                        } else {
                            requireActivity().finish()
                        }
                    }
                }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        setupObservers()
        requestMessages()
    }

    private fun requestMessages() {
        // A non-null messages value means the activity-scoped view model already loaded, for
        // example after the view was recreated, so no second request is made.
        if (customerServiceMessagesViewModel.messages.value == null) {
            customerServiceMessagesViewModel.loadData(linksResourceProvider.links.customerServiceReceiveMessage?.href)
        }
    }

    private fun setupActionBar() {
        (requireActivity() as? CustomerServiceMessagesActivity)?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangedListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                when (state) {
                    // When collapsed with search shown the title becomes a single space rather
                    // than empty; when collapsed without search, neither branch runs and the title
                    // is left as it was.
                    State.COLLAPSED ->
                        if (binding.searchView.isShown) binding.collapsingToolbarLayout.title =
                                " "
                    else -> binding.collapsingToolbarLayout.title =
                            getString(R.string.customer_service_messages)
                }
            }
        })
    }

    private fun setupObservers() {
        customerServiceMessagesViewModel.viewState.observe(viewLifecycleOwner, Observer {
            // Hidden for every state first, then shown again only in the Loading branch.
            binding.progressSpinner.visibility = View.GONE
            when (it) {
                is ViewState.Success -> {
                    setupViewPager()
                    searchEnabled = true
                }
                is ViewState.Error -> {
                    showError()
                    searchEnabled = false
                }
                is ViewState.Loading -> {
                    binding.progressSpinner.visibility = View.VISIBLE
                }
            }

            // Forces the menu to be rebuilt so the search item reflects the new searchEnabled
            // value.
            requireActivity().invalidateOptionsMenu()
        })
    }

    private fun setupSearchView(menu: Menu) {
        val menuItem = menu.findItem(R.id.search_action_item)
        // A disabled item cannot be tapped; the icon below is swapped to match.
        menuItem.isEnabled = searchEnabled

        menuItem.icon = ContextCompat.getDrawable(
                requireContext(),
                if (searchEnabled) R.drawable.ic_search else R.drawable.ic_search_disable
        )

        binding.searchView.setMenuItem(menuItem)

        customerServiceMessagesViewModel.query?.let {
            if (it.isNotEmpty()) {
                // False puts the saved text back without submitting, so updateQuery is not
                // triggered again; the app bar collapses without animation.
                binding.searchView.setQuery(it, false)
                binding.searchView.setExpanded(false)
                binding.appBarLayout.setExpanded(false, false)
            }
        }

        binding.searchView.setOnQueryTextListener(
                object : MessageSearchView.OnQueryTextListener {
                    override fun onQueryTextChange(query: String): Boolean {
                        // Clearing the box resets the view model query to null, while non-empty
                        // typing is ignored until submit; returning false leaves default handling
                        // in place.
                        if (query.isEmpty()) customerServiceMessagesViewModel.updateQuery(null)
                        return false
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        customerServiceMessagesViewModel.updateQuery(query)
                        return false
                    }

                    override fun onClose(): Boolean {
                        return false
                    }
                }
        )

        binding.searchView.setOnSearchViewListener(
                object : MessageSearchView.SearchViewListener {
                    override fun onSearchOpening() {

                    }

                    override fun onSearchClosing() {

                    }

                    override fun onSearchClosed() {
                        // After search closes the bar is collapsed without animation and the title
                        // set to a space.
                        binding.collapsingToolbarLayout.title = " "
                        binding.appBarLayout.setExpanded(false, false)
                    }

                    override fun onSearchOpened() {
                        binding.appBarLayout.setExpanded(true, true)
                    }
                }
        )
    }

    private fun setupViewPager() {
        // Built on the activity rather than this fragment, and recreated on each Success.
        messagesBoxPagerAdapter = MessageBoxPagerAdapter(requireActivity())
        with(binding.messagesViewPager) {
            adapter = messagesBoxPagerAdapter
        }

        // Tab labels come from getPageTitle via the cast; attach links tabs and pages so selecting
        // one moves the other.
        TabLayoutMediator(
                binding.messagesTabLayout, binding.messagesViewPager
        ) { tab, position ->
            tab.text = (messagesBoxPagerAdapter as MessageBoxPagerAdapter).getPageTitle(
                    position
            )
        }.attach()
    }

    private fun showError() {
        binding.messagesViewPager.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // These ids come from the library module's R class, while the drawable and strings come
        // from the app's R.
        binding.errorView.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_image)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mailbox))
        binding.errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_header_message).text =
                getString(R.string.trouble_loading_your_messages)
        binding.errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_body_message).text =
                getString(R.string.try_reloading_in_a_few_minutes)
    }

    private inner class MessageBoxPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Fixed at two pages, so positions are only 0 and 1.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 takes the second branch, so position 1 gives "IN";
            // getPageTitle picks its string with the same test.
            val folder = if (position == 0) "OUT" else "IN"
            return MessageBoxTabFragment.newInstance(folder)
        }

        fun getPageTitle(position: Int): String {
            return if (position == 0) getString(
                    R.string.inbox
            ) else getString(R.string.sent)
        }
    }

}
