/*
 * Shows a "Contact us" screen: a list of contacts loaded through ContactSummaryViewModel, with a
 * technical support entry added whenever the loaded data lacks one. onCreate injects dependencies,
 * inflates the binding, shows the spinner, reads the live chat flag and then loads the contacts.
 * fetchContacts either observes the view model or, when no link is known, shows only the technical
 * support entry. Either path ends in displayContacts, which swaps the spinner for the list.
 * onResume attaches the adapter and the divider to the RecyclerView and wires up the live chat
 * card.
 */
package com.synozo.dep.digitalengagementplatform.contact

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.chat.ChatActivity
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryResponse.Contact
import com.synozo.dep.digitalengagementplatform.databinding.ActivityContactUsBinding
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import com.synozo.android.providerfindernm.R
import javax.inject.Inject

class ContactUsActivity : DepAppCompatActivity() {

    private var binding: ActivityContactUsBinding? = null
    /**
     * Read from the intent before any data is displayed, so that the DATA state can decide whether
     * to show the live chat card.
     */
    private var liveChatEnabled: Boolean = false

    @Inject
    lateinit var contactListAdapter: ContactListAdapter

    @Inject
    lateinit var contactSummaryViewModelFactory: ContactSummaryViewModelFactory

    /**
     * Built lazily by the injected factory, so it must not be accessed before inject(this) has run
     * in onCreate.
     */
    private val contactSummaryViewModel: ContactSummaryViewModel by viewModels { contactSummaryViewModelFactory }

    /**
     * Sets up the view and action bar.
     *
     * @param savedInstanceState   the saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (this.application as DepApplication).depApplicationComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        // The spinner stays visible until displayContacts switches to the DATA state.
        setViewState(ViewState.LOADING)
        supportActionBar!!.run {
            setTitle(R.string.contact_us)
            setDisplayHomeAsUpEnabled(true)
        }
        // Defaults to false when the extra is absent, which keeps the live chat card hidden.
        liveChatEnabled = intent.getBooleanExtra(LIVE_CHAT_ENABLED, false)
        loadContactSummary()
    }

    /**
     * Loads the required data for this activity.
     */
    private fun loadContactSummary() {
        val linksProvider = linksResourceProvider
        // A missing link becomes an empty string, which makes fetchContacts skip the network and
        // show only technical support.
        val contactSummaryLink = linksProvider.links.contactSummaryLink?.href.orEmpty()
        contactListAdapter.setContext(applicationContext)
        fetchContacts(contactSummaryLink)
    }

    /**
     * Releases the binding used in this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Adds the default technical support contact to the list of contacts.
     */
    private fun addTechnicalSupportContact(contacts: ArrayList<Contact>) {
        // Serves as both the contact label and the phone label; hasTechnicalSupportContact matches
        // on this text.
        val label = "technical_support"
        val technicalSupportContact = Contact(
            label,
            "technical support",
            Contact.Phone(resources.getString(R.string.help_phone_number).replace("-",""), label),
            emptyList()
        )
        contacts.add(technicalSupportContact)
    }

    /**
     * Checks for a technical support contact in the [ContactSummaryResponse].
     */
    private fun hasTechnicalSupportContact(it: ContactSummaryResponse): Boolean {
        for (contact in it.contacts) {
            // This is a substring match, so a label such as "technical_support_hours" also counts
            // and suppresses the default entry.
            if (contact.label.contains("technical_support")) return true
        }
        return false
    }

    /**
     * Sets the list of contacts to appear in the UI.
     */
    private fun displayContacts(contacts: ArrayList<Contact>) {
        contactListAdapter.data = contacts
        // Refreshes the whole list rather than individual rows.
        contactListAdapter.notifyDataSetChanged()
        setViewState(ViewState.DATA)
    }

    /**
     * Sets view visibility on state change.
     */
    private fun setViewState(viewState: ViewState) {
        when (viewState) {
            ViewState.LOADING -> {
                binding!!.contactUsSpinner.visibility = View.VISIBLE
                binding!!.contactScrollView.visibility = View.GONE
            }
            ViewState.DATA -> {
                binding!!.contactScrollView.visibility = View.VISIBLE
                binding!!.contactUsSpinner.visibility = View.GONE
                // The card is only ever made visible here; otherwise its visibility is whatever
                // the layout sets.
                if (liveChatEnabled) binding!!.liveChatCardView.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Loads the contacts from [contactsUri], adding the technical support contact when it is missing.
     * When [contactsUri] is empty only the technical support contact is shown.
     *
     * @param contactsUri The link used to request the contact summary.
     */
    private fun fetchContacts(contactsUri: String) {
        // One list is shared by every observer emission.
        val contacts = ArrayList<Contact>()

        if (contactsUri.isNotEmpty()) {

            contactSummaryViewModel.data.observe(this, Observer {
                // Clearing first makes each emission replace the list instead of appending
                // duplicates.
                contacts.clear()
                if (it != null) contacts.addAll(it.contacts)
                // A null result still shows the technical support entry on its own.
                if (it == null || !hasTechnicalSupportContact(it)) {
                    addTechnicalSupportContact(contacts)
                }
                displayContacts(contacts)
            })

            // Requested after the observer is registered, so the result reaches displayContacts.
            contactSummaryViewModel.loadContactInfo(contactsUri)
        } else {
            addTechnicalSupportContact(contacts)
            displayContacts(contacts)
        }
    }

    fun openLiveChat() {

        val intent = Intent(this@ContactUsActivity, ChatActivity::class.java)
        startActivity(intent)
    }

    /**
     * Triggers back navigation when any action bar item is tapped.
     *
     * @param item  the MenuItem tapped
     * @return  super.onOptionsItemSelected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every action bar item, not only the home/up button, navigates back.
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the RecyclerView setup is reapplied each time the screen
        // returns to the foreground.
        binding!!.contactListView.layoutManager = LinearLayoutManager(this)

        val dividerItemDecoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(this, R.drawable.divider_grey_1dp)
        divider?.let { dividerItemDecoration.setDrawable(it) }
        // The count check stops a second divider being added on later resumes.
        if (binding!!.contactListView.itemDecorationCount == 0) binding!!.contactListView.addItemDecoration(dividerItemDecoration)

        binding!!.contactListView.adapter = contactListAdapter
        binding!!.liveChatCardView.setOnClickListener {
            openLiveChat()
        }
    }

    companion object {
        /**
         * Intent extra key that callers set to enable the live chat card.
         */
        private const val LIVE_CHAT_ENABLED = "live_chat_enabled"
    }
}
