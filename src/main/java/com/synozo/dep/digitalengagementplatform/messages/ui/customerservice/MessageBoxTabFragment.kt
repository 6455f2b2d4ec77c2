/*
 * Shows one tab of customer-service messages, picked by a "type" argument, as a divided list
 * backed by a view model shared with the host activity. After the view is inflated and the
 * injected factory is ready, the fragment watches the view model's load state. A Success state
 * makes it subscribe to the inbox or sent list, whose contents either fill the adapter or switch
 * the tab to an empty-state panel. The same panel is reused to show a load error.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.R as DepR
import com.synozo.dep.digitalengagementplatform.databinding.FragmentMessageBoxTabBinding
import com.synozo.dep.digitalengagementplatform.messages.ui.MessagesAdapter
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.CustomerServiceMessage
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesViewModelFactory
import javax.inject.Inject

class MessageBoxTabFragment: DepFragment() {

    /**
     * Filled by component.inject in onCreateView, so the view model below must not be read before
     * that call.
     */
    @Inject lateinit var customerServiceMessagesViewModelFactory: CustomerServiceMessagesViewModelFactory

    /**
     * Scoped to the host activity, so every tab fragment in that activity shares one view model
     * instance. The factory lambda runs only on first access.
     */
    private val customerServiceMessagesViewModel: CustomerServiceMessagesViewModel by activityViewModels{
        customerServiceMessagesViewModelFactory
    }
    private lateinit var messagesAdapter: MessagesAdapter
    private var binding: FragmentMessageBoxTabBinding? = null
    /**
     * Replaced in onViewCreated by the "type" argument, so this default only matters before then.
     */
    private var messageType: String = "OUT"

    companion object {
        /**
         * Always stores the given type under the "type" key that onViewCreated reads back with a
         * non-null assertion.
         */
        fun newInstance(type: String): MessageBoxTabFragment {
            val fragment = MessageBoxTabFragment()
            val bundle = Bundle()
            bundle.putString("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun observeMessages() {
        // "OUT" tab shows the inbox, "IN" tab shows the sent messages
        val messagesLiveData: LiveData<List<CustomerServiceMessage>?> = when (messageType) {
            "OUT" -> {
                customerServiceMessagesViewModel.inboxMessages
            }
            "IN" -> {
                customerServiceMessagesViewModel.sentMessages
            }
            else -> return
        }
        // LiveData delivers only once the view lifecycle is started, which is after onViewCreated
        // has assigned messagesAdapter.
        messagesLiveData.observe(viewLifecycleOwner) { messages ->
            setContentVisible(!messages.isNullOrEmpty())
            if (messages.isNullOrEmpty()) {
                // setContentVisible(false) has already shown the error panel, so this only fills
                // in its image and texts.
                showEmptyState()
            } else {
                messagesAdapter.submitList(messages)
            }
        }
    }

    private fun setupRecyclerView() {
        messagesAdapter = MessagesAdapter()
        val dividerItemDecoration = object :
            DividerItemDecoration(context, VERTICAL) {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Reserves no space below the last row. For example, with 5 items only position 4
                // (5 - 1) gets an empty rect.
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                    outRect.setEmpty()
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        }
        val dividerGrey = ContextCompat.getDrawable(requireContext(), R.drawable.divider_grey_1dp)
        // If the drawable can't be loaded, the decoration keeps its default divider.
        if (dividerGrey != null) {
            dividerItemDecoration.setDrawable(dividerGrey)
        }
        binding?.let {
            with(it.messagesRecyclerView) {
                addItemDecoration(dividerItemDecoration)
                layoutManager = LinearLayoutManager(activity)
                adapter = messagesAdapter
            }
        }
    }

    private fun setupObservers() {
        binding?.let { viewBinding->
            customerServiceMessagesViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                viewBinding.progressSpinner.visibility = View.GONE
                when (viewState) {
                    is CustomerServiceMessagesViewModel.ViewState.Error -> {
                        showErrorState()
                    }
                    is CustomerServiceMessagesViewModel.ViewState.Loading -> {
                        viewBinding.progressSpinner.visibility = View.VISIBLE
                    }
                    is CustomerServiceMessagesViewModel.ViewState.Success -> {
                        // Subscribes to the inbox or sent list only once loading has succeeded.
                        observeMessages()
                    }
                }
            }
        }
    }

    /**
     * Sets only the panel's content. Its visibility comes from setContentVisible.
     */
    private fun showEmptyState() {
        binding?.customerServiceErrorView?.let { customerServiceErrorView ->
            customerServiceErrorView.findViewById<ImageView>(DepR.id.error_view_image)
                .setImageResource(R.drawable.ic_no_messages)
            val headerText = customerServiceErrorView.findViewById<TextView>(DepR.id.error_view_header_message)
            headerText.text = getString(
                when (messageType) {
                    "OUT" -> R.string.inbox_empty_header
                    else -> R.string.sent_empty_header
                }
            )
            val bodyText = customerServiceErrorView.findViewById<TextView>(DepR.id.error_view_body_message)
            bodyText.text = getString(
                when (messageType) {
                    "OUT" -> R.string.inbox_empty_body
                    else -> R.string.sent_empty_body
                }
            )
        }
    }

    private fun showErrorState() {
        binding?.customerServiceErrorView?.let {
            // Makes the panel visible itself, since this path does not go through
            // setContentVisible.
            it.visibility = View.VISIBLE
            with(it) {
                findViewById<ImageView>(DepR.id.error_view_image).setImageDrawable (ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_mailbox
                ))
                findViewById<TextView>(DepR.id.error_view_header_message).text = getString(R.string.trouble_loading_your_messages)
                findViewById<TextView>(DepR.id.error_view_body_message).text = getString(R.string.try_reloading_in_a_few_minutes)
            }
        }
    }

    /**
     * Keeps the list and the error panel mutually exclusive: exactly one of the two is visible.
     */
    private fun setContentVisible(isVisible: Boolean) {
        binding?.messagesRecyclerView?.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.customerServiceErrorView?.visibility = if (isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_box_tab, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without a "type" argument, which newInstance always
        // supplies.
        messageType = arguments?.getString("type")!!
        setupObservers()
        setupRecyclerView()
    }
}
