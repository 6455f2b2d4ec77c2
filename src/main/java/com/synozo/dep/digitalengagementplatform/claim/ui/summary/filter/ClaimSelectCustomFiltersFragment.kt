/*
 * Shows a tri-state checkbox list for one claim filter category, provider or member, pre-checking
 * the entries already selected in the activity-scoped ClaimSummariesViewModel. onViewCreated reads
 * the view model's unfiltered providers or members and its current selection to fill the group's
 * child map. The menu's apply item copies the group's parent and child states back through
 * setChildFilterStates and then navigates up. Back navigation only navigates up and writes
 * nothing, so unapplied changes are dropped. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.BasicFilter
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesViewModel
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.MemberFilter
import com.synozo.dep.digitalengagementplatform.components.CheckBoxTriStatesGroup
import com.synozo.dep.digitalengagementplatform.components.CheckBoxTriStatesGroup.CheckBoxStates
import com.synozo.dep.digitalengagementplatform.databinding.FragmentClaimFilterProvidersBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ClaimSelectCustomFiltersFragment : DepFragment() {

    /**
     * Scoped to the activity rather than this fragment, so selections written here outlive this
     * screen and are shared with other fragments that obtain the view model from the same
     * activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            getViewModelFactory()).get(ClaimSummariesViewModel::class.java)
    }

    private val navArgs by navArgs<ClaimSelectCustomFiltersFragmentArgs>()

    /**
     * Nullable because the view is released in onDestroyView while the fragment may live on; every
     * use goes through a safe call, so later calls do nothing.
     */
    private var binding: FragmentClaimFilterProvidersBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the apply item never appears.
        setHasOptionsMenu(true)
        // Registered with this fragment as lifecycle owner, so it is removed when the fragment is
        // destroyed; it replaces default back handling with navigateUp and leaves the view model
        // untouched.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    getNavController()?.navigateUp()
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.claim_filter_apply_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs here, before onViewCreated first touches the lazy viewModel.
        getComponent().inject(this)
        return inflater.inflate(R.layout.fragment_claim_filter_providers, container, false)?.let { view ->
            binding = FragmentClaimFilterProvidersBinding.bind(view)
            view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.checkBoxGroup?.let {
            // The category is read from the raw arguments bundle under this key; any other value
            // leaves the group unfilled.
            when (arguments?.get("claim_filter_category")) {
                ClaimFilterCategories.PROVIDER -> {
                    it.parentLabel = it.resources.getString(R.string.claims_all_providers)
                    // The !! requires the view model's map to already hold a PROVIDER entry,
                    // otherwise this throws; an empty set starts every provider unchecked.
                    if (viewModel.selectedClaimFilters[ClaimFilterCategories.PROVIDER]!!.isEmpty()) {
                        viewModel.getUnfilteredProviders().forEach { provider ->
                            it.childrenCheckBoxInfo[provider] = CheckBoxTriStatesGroup.CheckBoxData(
                                CheckBoxStates.UNCHECKED, provider, ""
                            )
                        }
                    } else {
                        viewModel.getUnfilteredProviders().forEach { provider ->
                            if (viewModel.selectedClaimFilters[ClaimFilterCategories.PROVIDER]!!.contains(BasicFilter(provider))) {
                                it.childrenCheckBoxInfo[provider] = CheckBoxTriStatesGroup.CheckBoxData(
                                    CheckBoxStates.CHECKED, provider, ""
                                )
                            } else {
                                it.childrenCheckBoxInfo[provider] = CheckBoxTriStatesGroup.CheckBoxData(
                                    CheckBoxStates.UNCHECKED, provider, ""
                                )
                            }
                        }
                    }
                    // Recomputes the parent box from the children just filled in.
                    it.updateParentCheckBox()
                }
                ClaimFilterCategories.MEMBER -> {
                    it.parentLabel = it.resources.getString(R.string.claims_all_members)
                    // Each member's subtitle is this label, a space, then the formatted birthdate.
                    val birthDayText = it.resources.getString(R.string.birthdate_with_colon) + " "
                    if (viewModel.selectedClaimFilters[ClaimFilterCategories.MEMBER]!!.isEmpty()) {
                        viewModel.getUnfilteredMembers().forEach { member ->
                            val date = if (member.second != null) DateFormat.getDateInstance(DateFormat.MEDIUM).format(member.second) else ""
                            // Keyed by name plus formatted date, so two members named Ann with
                            // different birthdates get two rows, while the same name and date
                            // share one row and the later entry overwrites the earlier.
                            it.childrenCheckBoxInfo[member.first + date] = CheckBoxTriStatesGroup.CheckBoxData(
                                CheckBoxStates.UNCHECKED, member.first, birthDayText + date, member.second
                            )
                        }
                    } else {
                        viewModel.getUnfilteredMembers().forEach { member ->
                            val date = if (member.second != null) DateFormat.getDateInstance(DateFormat.MEDIUM).format(member.second) else ""
                            // This MemberFilter is built from the bare formatted date, not the
                            // prefixed subtitle text.
                            if (viewModel.selectedClaimFilters[ClaimFilterCategories.MEMBER]!!
                                    .contains(MemberFilter(member.first, date, member.second))) {
                                it.childrenCheckBoxInfo[member.first + date] = CheckBoxTriStatesGroup.CheckBoxData(
                                    CheckBoxStates.CHECKED, member.first, birthDayText + date, member.second
                                )
                            } else {
                                it.childrenCheckBoxInfo[member.first + date] = CheckBoxTriStatesGroup.CheckBoxData(
                                    CheckBoxStates.UNCHECKED, member.first, birthDayText + date, member.second
                                )
                            }
                        }
                        it.updateParentCheckBox()
                    }
                }
                else -> {
                    // ignore
                }
            }
        }
        // Rebuilds the options menu so the apply item is shown for the newly created view.
        activity?.invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.apply_action_item -> {
                // Filters are applied before navigating up, so the previous screen sees the
                // updated selection when it resumes.
                applySelectedFilters()
                getNavController()?.navigateUp()
                true
            }
            else -> false
        }
    }

    /**
     * Converts the group's child map, keyed by display strings, into maps keyed by filter objects
     * for the view model, copying each row's state, label and extra text into fresh CheckBoxData.
     */
    private fun applySelectedFilters() {
        when (navArgs.claimFilterCategory) {
            ClaimFilterCategories.PROVIDER -> {
                binding?.checkBoxGroup?.let {
                    viewModel.setChildFilterStates(
                        ClaimFilterCategories.PROVIDER,
                        it.parentCheckBoxState,
                        it.childrenCheckBoxInfo
                            .map { map -> BasicFilter(map.value.labelText) to CheckBoxTriStatesGroup.CheckBoxData(
                                map.value.state, map.value.labelText, map.value.extraText
                            )
                        }.toMap().toMutableMap()
                    )
                }
            }
            ClaimFilterCategories.MEMBER -> {
                binding?.checkBoxGroup?.let {
                    viewModel.setChildFilterStates(
                        ClaimFilterCategories.MEMBER,
                        it.parentCheckBoxState,
                        it.childrenCheckBoxInfo
                            .map { map ->
                                SimpleDateFormat("dd MMM. yyyy", Locale.getDefault())
                                // The key takes the row's label, its extra text and its birthday;
                                // the copied CheckBoxData carries only state, label and extra
                                // text.
                                MemberFilter(map.value.labelText, map.value.extraText, map.value.birthday) to CheckBoxTriStatesGroup.CheckBoxData(
                                    map.value.state, map.value.labelText, map.value.extraText
                                ) }.toMap().toMutableMap()
                    )
                }
            }
            else -> {
                // ignore
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing here holds the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

}
