/*
 * Shows a member's ID cards as tabbed swipeable pages, with a list of details under the selected
 * card. onCreate injects the factory, builds the view model, sets up the action bar, list and
 * observer, then starts a load. The view model's LiveData returns an IdCardsInfo, which is stored
 * in a field read by the pager adapter, the detail list and the order button. The detail list
 * depends on whether the current card's page shows its front or its back, so both page selection
 * and adapter refreshes rebuild it. showState hides the spinner, pager and error screen, then
 * shows exactly one of them.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardItem
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardsInfo
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModel
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory
import com.synozo.dep.digitalengagementplatform.utils.ViewState

import javax.inject.Inject

class IdCardActivity : DepAppCompatActivity() {

  @Inject
  lateinit var idCardViewModelFactory: IdCardViewModelFactory

  private lateinit var idCardViewModel: IdCardViewModel
  /**
   * Built on first access, which happens in setupRecyclerView during onCreate.
   */
  private val listAdapter: IdCardListAdapter by lazy { IdCardListAdapter(this) }
  /**
   * Null until the first non-empty result arrives; while null, the adapter reports zero pages and
   * blank titles, and the order button stays hidden.
   */
  private var idCardsInfo: IdCardsInfo? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as DepApplication).depApplicationComponent.inject(this)
    // A fresh screen drops the cards cached for an earlier session or member.
    if (savedInstanceState == null) IdCardViewModel.clearCache()
    setContentView(com.synozo.android.providerfindernm.R.layout.activity_id_card)

    findViewById<TextView>(R.id.retry_button).setOnClickListener { retryLoad() }
    findViewById<TextView>(R.id.request_new_id_card_text).setOnClickListener { openOrderIdCardActivity() }

    // The view model comes from the injected factory, so the inject call above must run before
    // this line.
    idCardViewModel = ViewModelProvider(this, idCardViewModelFactory).get(IdCardViewModel::class.java)

    setupActionBar()
    setupRecyclerView()
    observeIdCards()
    loadIdCards()
  }

  /**
   * Any menu item, the home-as-up arrow included, goes back and is reported as handled.
   */
  override fun onOptionsItemSelected(item: MenuItem) = super.onBackPressed().let { true }

  private fun loadIdCards() {
    // Both failure paths go straight to the error screen without showing the spinner; on the
    // success path the spinner stays up until the observer calls showState.
    if (!linksResourceProvider.links.isIdCardAvailable()) {
      showState(ViewState.ERROR)
      return
    }

    if (linksResourceProvider.links.hasIdCardLinks()) {
      val idCardLink = linksResourceProvider.links.idCardLink?.href
      val idCardImagesLink = linksResourceProvider.links.idCardImagesLink?.href
      // A missing contact summary link becomes an empty string, while the two card links may be
      // passed as null.
      val contactSummary = linksResourceProvider.links.contactSummaryLink?.href ?: ""
      findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.VISIBLE
      idCardViewModel.load(idCardLink, idCardImagesLink, contactSummary)
    } else {
      showState(ViewState.ERROR)
    }
  }

  private fun setupActionBar() {
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)

      // Masking screenLayout keeps only the size bits; small and normal screens get the title
      // wrapped in two small tags so it renders smaller.
      val screenSizeMask = resources.configuration.screenLayout and
          Configuration.SCREENLAYOUT_SIZE_MASK
      title = when (screenSizeMask) {
        Configuration.SCREENLAYOUT_SIZE_SMALL,
        Configuration.SCREENLAYOUT_SIZE_NORMAL -> HtmlCompat.fromHtml(
            "<small> <small>${getString(com.synozo.android.providerfindernm.R.string.id_card_title)}</small> </small>",
            0
        )

        else -> getString(com.synozo.android.providerfindernm.R.string.id_card_title)
      }
    }
  }

  private fun observeIdCards() {
    idCardViewModel.data.observe(this, object : Observer<IdCardsInfo> {
      override fun onChanged(data: IdCardsInfo?) {
        // A null result and an empty card list both lead to the same error screen as a missing
        // link.
        if (data != null && data.idcards.isNotEmpty()) {
          idCardsInfo = data
          // Runs on every emission, so each new result installs a fresh adapter before it is
          // refreshed.
          setupViewPager()
          refreshPagerAdapter()
          updateRequestButtonVisibility()
        } else {
          showState(ViewState.ERROR)
        }
      }
    })
  }

  private fun setupRecyclerView() {
    val recyclerView = findViewById<RecyclerView>(R.id.item_list_view).apply {
      layoutManager = LinearLayoutManager(this@IdCardActivity)
      adapter = listAdapter
    }

    val divider = DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
      ContextCompat.getDrawable(this@IdCardActivity, com.synozo.android.providerfindernm.R.drawable.divider_grey_1dp)
        ?.let { setDrawable(it) }
    }
    recyclerView.addItemDecoration(divider)
  }

  private fun setupViewPager() {
    findViewById<TabLayout>(R.id.id_cards_tab_layout).setupWithViewPager(findViewById(R.id.id_cards_view_pager))
    // Keeps every card page alive instead of only its neighbours; for example, 3 cards give a
    // limit of 3, and a limit of 1 is used when there is no data.
    findViewById<ViewPager>(R.id.id_cards_view_pager).offscreenPageLimit =
      idCardsInfo?.idcards?.size ?: 1
    findViewById<ViewPager>(R.id.id_cards_view_pager).adapter =
      // behavior 1: only the current fragment is resumed
      object : FragmentPagerAdapter(
          supportFragmentManager,
          1
      ) {
        // A page receives only its index.
        override fun getItem(position: Int): Fragment =
          FrontBackFragment.newInstance(
            position
          )

        override fun getCount(): Int = idCardsInfo?.idcards?.size ?: 0

        override fun getPageTitle(position: Int): CharSequence? {
          // The tab title comes from the card's plan type string resource and is blank when the
          // card has none.
          val planTypeStringId: Int? = idCardsInfo?.idcards?.get(position)?.planTypeStringId

          return if (planTypeStringId != null) {
            this@IdCardActivity.getString(planTypeStringId)
          } else {
            ""
          }
        }

        // Each refresh also rebuilds the detail list and reattaches the tab click handlers,
        // because TabLayout rebuilds its tabs when the adapter's data changes.
        override fun notifyDataSetChanged() {
          super.notifyDataSetChanged()
          updateContactItems()
          setupTabOnClickListeners()
        }
      }

    findViewById<ViewPager>(R.id.id_cards_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(
        p0: Int,
        p1: Float,
        p2: Int,
      ) {
      }

      override fun onPageScrollStateChanged(p0: Int) {}

      // The detail list follows the newly selected card, and the cards on either side are flipped.
      override fun onPageSelected(position: Int) {
        updateContactItems()
        updateAdjacentPages(position)
      }
    })
  }

  private fun refreshPagerAdapter() {
    findViewById<ViewPager>(R.id.id_cards_view_pager).adapter?.apply {
      // One card (or none) hides the tab strip; the pager is still shown.
      if (count < 2) findViewById<TabLayout>(R.id.id_cards_tab_layout).visibility = View.GONE
      notifyDataSetChanged()
    }
    showState(ViewState.DATA)
  }

  /**
   * Matches on the fragment's own position field and returns null when no page for that index is
   * in the fragment manager.
   */
  private fun getFrontBackFragment(index: Int): FrontBackFragment? {
    val frontBackFragments: List<Fragment> = supportFragmentManager.fragments
    for (frontBackFragment in frontBackFragments) {
      if (frontBackFragment is FrontBackFragment &&
            frontBackFragment.position == index
      ) {
        return frontBackFragment
      }
    }
    return null
  }

  /**
   * Cards before the current one are turned to item 1 if their inner pager has two child views;
   * cards after it are reset to item 0. For example, with current index 2 of 4, indices 1 and 0 go
   * to item 1 and index 3 goes to item 0.
   */
  private fun updateAdjacentPages(currentIndex: Int) {
    for (i in currentIndex - 1 downTo 0) {
      val layoutTabs: ViewGroup? =
        getFrontBackFragment(i)?.view?.findViewById<ViewPager>(R.id.front_back_view_pager)
      if (layoutTabs?.childCount == 2) {
        getFrontBackFragment(i)?.view?.findViewById<ViewPager?>(R.id.front_back_view_pager)
          ?.currentItem = 1
      }
    }

    val frontBackFragments: List<FrontBackFragment> =
      supportFragmentManager.fragments.filterIsInstance<FrontBackFragment>()

    // The upper bound is the number of FrontBackFragment instances in the manager, not the number
    // of cards.
    for (i in currentIndex + 1 until frontBackFragments.size) {
      getFrontBackFragment(i)?.view?.findViewById<ViewPager?>(R.id.front_back_view_pager)?.currentItem =
        0
    }
  }

  /**
   * Called from the retry button.
   */
  fun retryLoad() {
    showState(ViewState.LOADING)
    loadIdCards()
  }

  fun updateContactItems() {
    // The pager's selected index picks both the card data and its fragment.
    val currentItem = idCardsInfo?.idcards?.get(findViewById<ViewPager>(R.id.id_cards_view_pager).currentItem)
    val currentFragment = getFrontBackFragment(
        findViewById<ViewPager>(R.id.id_cards_view_pager).currentItem
    )

    // Only an explicit false, meaning the back is shown, lists contacts. A missing fragment or the
    // front side shows the number fields.
    val items: List<IdCardItem> = when (currentFragment?.frontDisplayed) {
      false -> currentItem?.contacts?.filterNotNull()?.map { contact ->
        IdCardItem(
          contact.getLocalizedLabel(this),
          contact.phone.number,
          true
        )
      } ?: emptyList()

      else -> listOf(
          IdCardItem("Identification Number", currentItem?.identificationNumber),
          IdCardItem("Group Number", currentItem?.groupNumber),
          IdCardItem("RxBin", currentItem?.rxBin),
          IdCardItem("RxPcn", currentItem?.rxPcn),
      ).filter { !it.value.isNullOrBlank() }
    }

    listAdapter.apply {
      updateItems(items)
      notifyDataSetChanged()
    }
  }

  private fun setupTabOnClickListeners() {
    // Treats the TabLayout's first child as the strip holding one view per tab, with each tab
    // index equal to its page index; tapping a tab turns that card back to item 0.
    val tabs = findViewById<TabLayout>(R.id.id_cards_tab_layout).getChildAt(0) as LinearLayout

    for (tabIndex in 0 until tabs.childCount) {
      tabs.getChildAt(tabIndex).setOnClickListener {
        getFrontBackFragment(tabIndex)?.view?.findViewById<ViewPager?>(R.id.front_back_view_pager)
          ?.currentItem = 0
      }
    }
  }

  fun openOrderIdCardActivity() {
    val intent = Intent(this@IdCardActivity, OrderIdCardActivity::class.java)
    // Both links are null if no data has arrived yet.
    intent.putExtra("ORDER_INFO_ID_CARD_LINK", idCardsInfo?.orderIdCardLink)
    intent.putExtra("ORDER_ADDRESS_ID_CARD_LINK", idCardsInfo?.orderIdCardAddressLink)
    startActivity(intent)
  }

  private fun updateRequestButtonVisibility() {
    // Visible only when both order links are non-empty and mobileOrderEligible is true; a null
    // idCardsInfo hides the button.
    findViewById<TextView>(R.id.request_new_id_card_text).visibility =
      when (!idCardsInfo?.orderIdCardLink.isNullOrEmpty() &&
        !idCardsInfo?.orderIdCardAddressLink.isNullOrEmpty() &&
        idCardsInfo?.mobileOrderEligible == true
      ) {
        true -> View.VISIBLE
        else -> View.GONE
      }
  }

  private fun showState(viewState: ViewState) {
    // All three views are hidden first; any ViewState other than the three handled ones leaves
    // them all hidden.
    findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.GONE
    findViewById<ViewPager>(R.id.id_cards_view_pager).visibility = View.GONE
    findViewById<View>(R.id.id_card_error_screen).visibility = View.GONE

    when (viewState) {
      ViewState.LOADING -> findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.VISIBLE

      ViewState.DATA -> findViewById<ViewPager>(R.id.id_cards_view_pager).visibility = View.VISIBLE

      ViewState.ERROR -> findViewById<View>(R.id.id_card_error_screen).visibility = View.VISIBLE

      else -> {}
    }
  }
}
