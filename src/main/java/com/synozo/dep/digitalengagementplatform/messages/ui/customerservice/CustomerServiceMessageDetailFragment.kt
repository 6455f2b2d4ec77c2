/*
 * Displays a single message thread taken from the activity-scoped view model. onCreateView injects
 * dependencies and inflates the data-binding layout. onViewCreated installs the toolbar as the
 * action bar and attaches an adapter whose tap callback hands the item and its position to
 * toggleMessageItem. It then observes selectedMessage to refill the list, and last asks the view
 * model to select the message whose ID came in the navigation arguments.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentCustomerServiceMessageDetailBinding
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesViewModelFactory
import javax.inject.Inject

/**
 * Shows one message of the list already loaded: the member-info card, the reply chain collapsed,
 * the chosen message expanded and the reply button. Tapping a message expands or collapses it.
 */
class CustomerServiceMessageDetailFragment : DepFragment() {

    /**
     * Shared with the list fragment through the activity, so the loaded messages are reused.
     */
    private val customerServiceMessagesViewModel: CustomerServiceMessagesViewModel by activityViewModels { customerServiceMessagesViewModelFactory }

    /**
     * Set by applicationComponent.inject in onCreateView, before anything reads the view model.
     */
    @Inject
    lateinit var customerServiceMessagesViewModelFactory: CustomerServiceMessagesViewModelFactory

    private val args: CustomerServiceMessageDetailFragmentArgs by navArgs()

    private lateinit var binding: FragmentCustomerServiceMessageDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before customerServiceMessagesViewModel is first read: the activityViewModels
        // delegate reads this lateinit factory on first access and would throw if it were still
        // unset.
        applicationComponent.inject(this)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_customer_service_message_detail, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(R.string.customer_service_messages)
        }

        // The adapter keeps no expand state of its own; each tap goes to the view model together
        // with the row position.
        val adapter = DetailMessageAdapter { item, position ->
            customerServiceMessagesViewModel.toggleMessageItem(item, position)
        }
        binding.detailRecyclerView.adapter = adapter
        customerServiceMessagesViewModel.selectedMessage.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Runs on every view creation, so coming back to this fragment selects the message from
        // the argument again.
        customerServiceMessagesViewModel.selectMessage(requireContext(), args.messageId)
    }
}
