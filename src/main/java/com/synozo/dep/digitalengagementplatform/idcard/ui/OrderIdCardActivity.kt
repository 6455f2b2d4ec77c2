/*
 * Shows the ID cards a user can request, with their delivery address, and sends the request.
 * onCreate reads two link extras from the intent, shows a spinner and observes the view model's
 * fetch state. The INITIAL state starts the fetch, and SUCCESS or ERROR replaces the spinner with
 * the card list or the error view. On SUCCESS, populateCards fills availableIdCards from the
 * fetched info and sets the submit button, before the list and address are drawn. Submitting posts
 * to a link taken from that same info and shows a dialog whose dismissal leaves the screen.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.idcard.models.AvailableIdCard
import com.synozo.dep.digitalengagementplatform.idcard.models.OrderAddress
import com.synozo.dep.digitalengagementplatform.idcard.models.OrderIdCardAddressResponse
import com.synozo.dep.digitalengagementplatform.idcard.models.OrderIdCardInfoResponse
import com.synozo.dep.digitalengagementplatform.idcard.models.Subscription
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.OrderIdCardViewModel
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.OrderIdCardViewModel.DataState
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.OrderIdCardViewModelFactory
import com.synozo.dep.digitalengagementplatform.utils.ViewState

import com.dynatrace.android.callback.Callback

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrderIdCardActivity : DepAppCompatActivity() {

    /**
     * Injected in onCreate before super.onCreate, so it is set before the view model is built from
     * it.
     */
    @Inject
    lateinit var orderIdCardViewModelFactory: OrderIdCardViewModelFactory

    private lateinit var orderIdCardViewModel: OrderIdCardViewModel

    /**
     * Filled by populateCards from every subscription's cards, in subscription order. The adapter
     * is given this same list object.
     */
    private val availableIdCards: MutableList<AvailableIdCard> = mutableListOf()

    private val listAdapter: OrderIdCardListAdapter by lazy {
        OrderIdCardListAdapter(this@OrderIdCardActivity)
    }

    /**
     * Read from the intent extra ORDER_INFO_ID_CARD_LINK. If it or orderAddressLink is null, no
     * fetch is started and the spinner stays up.
     */
    private var orderInfoLink: String? = null

    private var orderAddressLink: String? = null

    private var subscriptions: List<Subscription>? = null

    /**
     * The href of the request link in the fetched info. It stays null if the info or its _links is
     * missing, and submitRequest then posts an empty string.
     */
    private var requestIdCardLink: String? = null

    /**
     * Puts the street on the first line (followed by a space before the newline), then "city,
     * state zip" on the second. A null part is added as the text "null".
     */
    private fun formatAddress(orderAddress: OrderAddress) =
            orderAddress.streetAddress + " \n" + orderAddress.city +
                    ", " + orderAddress.state + " " + orderAddress.zipCode

    /**
     * Reads the info LiveData value, so it must run only after the view model reports SUCCESS. A
     * null response leaves the list as it is.
     */
    private fun populateCards() {
        val orderIdCardInfoResponse = orderIdCardViewModel.orderIdCardLiveData
                .orderIdCardInfoData.value as OrderIdCardInfoResponse?
        orderIdCardInfoResponse?.subscriptions?.forEach { subscription ->
            subscription.cards?.let { cards -> availableIdCards.addAll(cards) }
        }

        subscriptions = (orderIdCardViewModel.orderIdCardLiveData
                .orderIdCardInfoData.value as OrderIdCardInfoResponse?)?.
                subscriptions

        requestIdCardLink = (orderIdCardViewModel
                .orderIdCardLiveData.orderIdCardInfoData.value as OrderIdCardInfoResponse?)?.
                _links?.requestIdCardLink?.href

        // get the cards that are not suppressed, and can be requested
        val requestedCards = availableIdCards.filter { card ->
            card.suppressed == false && card.requestExists == false }
        val requestedCardsSize = requestedCards.size

        // With nothing requestable, the submit button is greyed and disabled. It is never
        // re-enabled here.
        if (requestedCardsSize == 0) {
            findViewById<Button>(R.id.id_card_submit_button).setBackgroundColor(resources.
                getColor(R.color.listItemPressed))
            findViewById<Button>(R.id.id_card_submit_button).isEnabled = false
        }

        // Any excluded card shows the notice. For example, with 3 cards and 1 suppressed, 2 ≠ 3,
        // so the notice appears while submit stays enabled.
        if (requestedCardsSize != availableIdCards.size) {
            findViewById<TextView>(R.id.id_card_unavailable_text).visibility = View.VISIBLE
            findViewById<View>(R.id.order_id_card_separator).
                background = resources.getDrawable(
                    R.drawable.alabaster_background_with_border)
        }
    }

    private fun setUpStateAndData() {
        if (orderAddressLink != null && orderInfoLink != null) {
            orderIdCardViewModel.orderIdCardLiveData.orderIdCardState
                    .observe(this, Observer {
                when (it) {
                    // INITIAL is the only state that starts a fetch. Both links are checked
                    // non-null just above, so the !! cannot fail here.
                    DataState.INITIAL -> {
                        // The fetch runs in a coroutine on the main dispatcher, because the results
                        // are published to LiveData, which must be set on the main thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            orderIdCardViewModel
                                    .getInfoData(orderInfoLink!!, orderAddressLink!!)
                        }
                    }

                    DataState.SUCCESS -> showState(ViewState.DATA)

                    DataState.ERROR -> showState(ViewState.ERROR)

                    else -> {}
                }
            })
        }
    }

    /**
     * Hides both the content and the spinner first, so exactly one of them, or neither, is visible
     * afterwards. The error view is only ever made visible, never hidden.
     */
    private fun showState(viewState: ViewState) {
        findViewById<ScrollView>(R.id.order_id_cards_top_view).visibility = View.GONE
        findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.GONE

        when (viewState) {
            ViewState.LOADING -> {
                findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.VISIBLE
            }

            ViewState.DATA -> {
                findViewById<ScrollView>(R.id.order_id_cards_top_view).visibility = View.VISIBLE
                // Must run before setUpRecyclerView, because that call hands availableIdCards to
                // the adapter.
                populateCards()
                setUpRecyclerView()

                val orderIdCardAddressResponse = orderIdCardViewModel
                        .orderIdCardLiveData.orderIdCardAddressData.value as OrderIdCardAddressResponse?

                findViewById<TextView>(R.id.order_id_card_address).text =
                        orderIdCardAddressResponse?.orderAddress?.let { formatAddress(it) } ?: ""

            }

            ViewState.ERROR -> {
                findViewById<LinearLayout>(R.id.order_id_card_error_view).visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    private fun setUpActionBar() {
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.title = getString(R.string.request_id_card)
    }

    private fun setUpRecyclerView() {
        findViewById<RecyclerView>(R.id.available_id_cards).layoutManager =
                LinearLayoutManager(this@OrderIdCardActivity)
        listAdapter.setIdCardList(availableIdCards)
        findViewById<RecyclerView>(R.id.available_id_cards).adapter = listAdapter
        val itemDecoration = DividerItemDecoration(
            this@OrderIdCardActivity,
            DividerItemDecoration.VERTICAL
        )
        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        getDrawable(
            R.drawable.divider_grey_1dp
        )?.let {
            itemDecoration.setDrawable(it)
        }
        findViewById<RecyclerView>(R.id.available_id_cards).addItemDecoration(itemDecoration)
    }

    /**
     * Disables the button first so repeated taps do not post again. The dialog is built from the
     * request state observed after posting.
     */
    fun submitRequest() {
        findViewById<Button>(R.id.id_card_submit_button).isEnabled = false
        (orderIdCardViewModel).postOrderIdCardRequest(requestIdCardLink.orEmpty())
        orderIdCardViewModel.requestDataState.observe(this, Observer {
            val alertDialog = when (it) {
                DataState.SUCCESS -> {
                    AlertDialog.Builder(this)
                        .setTitle(
                            getString(R.string.request_submitted))
                        .setMessage(
                            getString(R.string.check_the_request_status))
                        .setPositiveButton(R.string.ok, null)
                }
                DataState.ERROR -> {
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.request_unsuccessfully_submitted))
                        .setMessage(getString(R.string.try_reloading_the_page))
                        .setPositiveButton(R.string.ok, null)
                }
                else -> return@Observer
            }
            // Dismissing either dialog, whether by OK or otherwise, goes back and closes this
            // screen.
            alertDialog.setOnDismissListener { onBackPressed() }.show()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override calls its Callback hook before the super call. onCreate also
        // injects before super.onCreate.
        Callback.onCreate(this)
        (application as DepApplication).depApplicationComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_id_card)
        // Built after setContentView and before setUpStateAndData, which observes this view
        // model's LiveData.
        orderIdCardViewModel = ViewModelProvider(
                this, orderIdCardViewModelFactory
        ).get(OrderIdCardViewModel::class.java)
        // The click handler wraps submitRequest in try/finally, so the exit hook runs even if the
        // call throws.
        findViewById<Button>(R.id.id_card_submit_button).setOnClickListener { view ->
            Callback.onClick_ENTER(view)
            try {
                submitRequest()
            } finally {
                Callback.onClick_EXIT()
            }
        }
        setUpActionBar()
        orderInfoLink = intent.getStringExtra("ORDER_INFO_ID_CARD_LINK")
        orderAddressLink = intent.getStringExtra("ORDER_ADDRESS_ID_CARD_LINK")
        // Shows the spinner before observing, so the screen is never blank while the first state
        // is pending.
        showState(ViewState.LOADING)
        setUpStateAndData()
    }

    override fun onStart() {
        Callback.onStart(this)
        super.onStart()
    }

    override fun onResume() {
        Callback.onResume(this)
        super.onResume()
    }

    override fun onPause() {
        Callback.onPause(this)
        super.onPause()
    }

    override fun onStop() {
        Callback.onStop(this)
        super.onStop()
    }

    override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(savedInstanceState)
    }

    override fun onRestart() {
        Callback.onRestart(this)
        super.onRestart()
    }

    override fun onPostResume() {
        Callback.onPostResume(this)
        super.onPostResume()
    }

    /**
     * Every menu item, not only the up arrow, is handled as going back, and the item is reported
     * as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Callback.onOptionsItemSelected_ENTER(item)
        try {
            super.onBackPressed()
            return true
        } finally {
            Callback.onOptionsItemSelected_EXIT()
        }
    }
}
