/*
 * Turns each spending limit into a card that shows the spent, remaining and limit amounts with a
 * progress bar, and opens the details screen when a card is tapped. The fragment pushes a list
 * through setSpendingLimits. getItemCount and onBindViewHolder both read that same field. bind
 * works out which detail the card shows from how many individual details exist and whether a
 * family detail is present. It also decides whether the details link is visible and what it says.
 * navigateToDetails then treats the link's visibility as the sign that a deeper screen exists.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingDetail
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingLimit
import com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter
import java.util.Locale

class SpendingTierAdapter constructor(
    val navController: NavController?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no data, which makes the item count zero.
     */
    private var spendingLimits: List<SpendingLimit>? = null

    fun setSpendingLimits(spendingLimits: List<SpendingLimit>?) {
        this.spendingLimits = spendingLimits
        // Redraws every row, with no diffing of the old and new lists.
        notifyDataSetChanged()
    }

    fun getSpendingLimits(): List<SpendingLimit>? {
        return spendingLimits
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_spending_tier, parent, false)
        return SpendingTierViewHolder(
            view,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpendingTierViewHolder
        // A null element skips bind, so a recycled holder keeps whatever it last showed.
        spendingLimits?.get(position)?.let { viewHolder.bind(it) }

        // Sets the item click listener
        viewHolder.itemView.setOnClickListener {
            // The position is captured when the row is bound and is used as the index into
            // spendingLimits when the row is tapped.
            navigateToDetails(position, viewHolder)
        }
    }

    override fun getItemCount(): Int {
        return spendingLimits?.size ?: 0
    }

    private fun navigateToDetails(
        position: Int,
        viewHolder: SpendingTierViewHolder,
    ) {
        // Elvis binds tighter than <=, so this reads (size ?: 0) <= 1. For example, a coinsurance
        // tier with a null or one-item individual list returns here without navigating.
        if (spendingLimits?.get(position)?.type.equals("COINSURANCE", ignoreCase = true) &&
            spendingLimits?.get(
                position,
            )?.individualDetails?.size ?: 0 <= 1
        ) {
            // No details at it's lower level
            return
        }
        val view: View = viewHolder.view
        // Depends on bind having hidden the link for tiers that have no deeper level.
        if (view.findViewById<TextView>(R.id.activity_spending_details_link).visibility == View.GONE) {
            // No need to navigate as there is no deeper view
            return
        }
        val args = Bundle()
        // If the type matches none of these, only "position" is put into the bundle.
        when {
            spendingLimits?.get(position)?.type.equals("coinsurance", ignoreCase = true) -> {
                args.putString("type", "coinsurance")
            }

            spendingLimits?.get(position)?.type.equals("deductible", ignoreCase = true) -> {
                args.putString("type", "deductible")
            }

            spendingLimits?.get(position)?.type.equals("out_of_pocket", ignoreCase = true) -> {
                args.putString("type", "out_of_pocket")
            }
        }
        args.putInt("position", position)
        // Call navigate method from NavController
        if (navController != null) {
            navController.navigate(
                R.id.action_spending_summary_fragment_to_spending_details_fragment,
                args,
            )
        }
    }

    class SpendingTierViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("SetTextI18n", "DefaultLocale")
        fun bind(data: SpendingLimit) {
            // Example: a family detail plus 3 individuals gives singleFamily,
            // hasFamilyAndIndividuals and hasIndividuals all true, and singleIndividual false.
            val singleIndividual: Boolean =
                data.individualDetails != null && data.individualDetails.size == 1
            val singleFamily: Boolean = data.familyDetail != null
            // This only catches a non-null empty individual list. A null list with no family
            // detail matches none of the flags, so its card is hidden later and the link is hidden
            // in the type branch below.
            val noIndividuals: Boolean = data.familyDetail == null &&
                data.individualDetails?.size == 0
            val hasFamilyAndIndividuals: Boolean = (data.familyDetail != null) &&
                ((
                        data.individualDetails?.size
                            ?: 0
                        ) > 0)
            val hasIndividuals: Boolean = (data.individualDetails?.size ?: 0) > 1

            // Hiding the link here also stops navigateToDetails from navigating for this row.
            if (noIndividuals) {
                // Nothing to show for this tier
                view.findViewById<LinearLayout>(R.id.activity_spending_card).visibility = View.GONE
                view.findViewById<TextView>(R.id.activity_spending_details_link).visibility = View.GONE
                return
            }

            // Defaults the label to the family text; the branches below overwrite it when they
            // show an individual.
            view.findViewById<TextView>(R.id.activity_spending_limit_item_name).apply {
                text = view.context.getString(R.string.family)
            }

            // For non-coinsurance tiers with more than one individual, the family detail is
            // preferred; with no family detail, the first individual and its name are shown. A
            // coinsurance tier with several individuals falls through to the next branch instead.
            val spendingDetail: SpendingDetail? = if (hasIndividuals &&
                !data.type.equals("COINSURANCE", ignoreCase = true)
            ) {
                if (data.familyDetail == null) {
                    view.findViewById<TextView>(R.id.activity_spending_limit_item_name).text =
                        data.individualDetails?.get(0)?.name
                    data.individualDetails?.get(0)
                } else {
                    data.familyDetail
                }
            } else if (hasIndividuals || singleIndividual) {
                // Shows the first individual with its name and a green bar.
                data.individualDetails?.get(0).also {
                    view.findViewById<TextView>(R.id.activity_spending_limit_item_name).apply {
                        text = it?.name
                    }
                    view.findViewById<ProgressBar>(R.id.activity_spending_limit_item_progress).apply {
                        progressTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(view.context, R.color.green),
                        )
                    }
                }
            } else if (singleFamily) {
                data.familyDetail
            } else {
                null
            }
            // A detail was chosen, so the card is made visible and filled from it; missing amounts
            // show as 0.0.
            spendingDetail?.also {
                view.findViewById<LinearLayout>(R.id.activity_spending_card).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.activity_spending_card_header_Text).apply {
                    text = data.localizeTierName(view.context)
                }
                view.findViewById<TextView>(R.id.activity_spending_amount_spent).apply {
                    text = DEPDateFormatter.formatAmount(it.spent ?: 0.0)
                }
                view.findViewById<TextView>(R.id.activity_spending_amount_remaining).apply {
                    text = """${DEPDateFormatter.formatAmount(
                        it.remaining ?: 0.0,
                    )} ${itemView.context.getString(R.string.remaining)}"""
                }
                view.findViewById<TextView>(R.id.activity_spending_amount_limit).apply {
                    text = """${DEPDateFormatter.formatLimitAmount(
                        it.limit ?: 0.0,
                    )} ${view.context.getString(R.string.limit).lowercase(Locale.getDefault())}"""
                }
                view.findViewById<ProgressBar>(R.id.activity_spending_limit_item_progress).apply {
                    // toInt truncates, so a limit of 1500.75 and spent of 200.5 give max 1500 and
                    // progress 200; ProgressBar clamps progress above max to max.
                    max = it.limit?.toInt() ?: 0
                    progress = it.spent?.toInt() ?: 0
                }.animate()
                // Shown here, then hidden again below when the tier type has no deeper level.
                view.findViewById<TextView>(R.id.activity_spending_details_link).apply {
                    visibility = View.VISIBLE
                }
            }
                ?: run {
                    // This leaves the link's visibility as the type branch below sets it.
                    view.findViewById<LinearLayout>(R.id.activity_spending_card).visibility = View.GONE
                }

            // Picks the link text by tier type, and any type other than deductible or coinsurance
            // gets the out-of-pocket texts. Deductible and out-of-pocket need a family detail and
            // at least one individual; coinsurance needs more than one individual. Otherwise the
            // link is hidden and bind returns with the old text left in place. Example: a
            // deductible tier with a family detail and 1 individual gets the family deductible
            // text.
            val drawableClickTxt = when {
                "Deductible".equals(data.type, ignoreCase = true) -> {
                    if (hasFamilyAndIndividuals) {
                        if (hasIndividuals) {
                            view.context.getString(R.string.view_individual_deductible)
                        } else {
                            view.context.getString(R.string.view_family_deductible)
                        }
                    } else {
                        view.findViewById<TextView>(R.id.activity_spending_details_link).visibility = View.GONE
                        // This return exits bind entirely, not just the when, so the text
                        // assignment below is skipped.
                        return
                    }
                }

                "Coinsurance".equals(data.type, ignoreCase = true) -> {
                    if (hasIndividuals) {
                        view.context.getString(R.string.view_coinsurance_max)
                    } else {
                        view.findViewById<TextView>(R.id.activity_spending_details_link).visibility = View.GONE
                        return
                    }
                }

                else -> {
                    if (hasFamilyAndIndividuals) {
                        if (hasIndividuals) {
                            view.context.getString(R.string.view_individual_out_of_pocket)
                        } else {
                            view.context.getString(R.string.view_family_out_of_pocket)
                        }
                    } else {
                        view.findViewById<TextView>(R.id.activity_spending_details_link).visibility = View.GONE
                        return
                    }
                }
            }
            view.findViewById<TextView>(R.id.activity_spending_details_link).apply {
                text = drawableClickTxt
            }
        }
    }
}
