/*
 * Shows spending-limit details in a RecyclerView; each data-bound cell shows a name, limit,
 * remaining amount, spent amount, an optional birthdate and a progress bar of spent against limit.
 * The list is supplied by assigning spendingDetails, whose setter redraws the whole list. Each
 * view holder tints and sizes its progress bar once, when it is created, and bind then fills the
 * cell for one item.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary.details

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.CellSpendingDetailsBinding
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingDetail
import java.util.Locale

class SpendingDetailAdapter : RecyclerView.Adapter<SpendingDetailAdapter.SpendingDetailViewHolder>() {
    /**
     * Each assignment replaces the whole list and calls notifyDataSetChanged, so every visible row
     * is rebound; assigning null leaves zero rows.
     */
    var spendingDetails: List<SpendingDetail>? = null
        set(spendingDetails) {
            field = spendingDetails
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: SpendingDetailViewHolder, position: Int) {
        // When the list is null, nothing is bound and the cell keeps whatever it showed before.
        spendingDetails?.get(position)
            ?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendingDetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated as a generic ViewDataBinding and then cast, which throws ClassCastException if
        // the layout's generated binding is not CellSpendingDetailsBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.cell_spending_details,
                parent,
                false,
            ) as CellSpendingDetailsBinding
        return SpendingDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return spendingDetails?.size ?: 0
    }

    class SpendingDetailViewHolder(
        private val binding: CellSpendingDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val view: View

        init {
            view = binding.root
            // The height is in raw pixels, not dp, and is set once per holder rather than on every
            // bind.
            binding.activitySpendingLimitItemProgress.layoutParams.height = 12
            binding.activitySpendingLimitItemProgress.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.green))
        }

        @SuppressLint("SetTextI18n", "DefaultLocale")
        fun bind(spendingDetail: SpendingDetail) {
            // Hidden first so that a recycled cell from an item with a birthdate does not keep it;
            // it is shown again only when dateOfBirth is non-null.
            binding.activitySpendingLimitItemDob.visibility = View.GONE
            binding.activitySpendingLimitItemName.text = spendingDetail.name
            // A null limit, remaining or spent value is displayed as 0.0 formatted.
            binding.activitySpendingAmountLimit.text = com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter.formatLimitAmount(spendingDetail.limit ?: 0.0) + " " + binding.root.context.getString(R.string.limit).lowercase(Locale.getDefault())
            binding.activitySpendingAmountRemaining.text = com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter.formatAmount(spendingDetail.remaining ?: 0.0) + " " + binding.root.context.getString(R.string.remaining)
            binding.activitySpendingAmountSpent.text =
                com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter.formatAmount(spendingDetail.spent ?: 0.0)
            if (spendingDetail.dateOfBirth != null) {
                binding.activitySpendingLimitItemDob.visibility = View.VISIBLE
                binding.activitySpendingLimitItemDob.text =
                        binding.root.context.getString(R.string.birthdate_with_colon) + " " + com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter.convertDateFormat(
                        "yyyy-MM-dd",
                        "MMM d, yyyy",
                        spendingDetail.dateOfBirth,
                    )
            }
            // toInt truncates the value, so a limit of 100.75 gives max 100 and spent 40.9 gives
            // progress 40; a null limit gives max 0.
            binding.activitySpendingLimitItemProgress.max = spendingDetail.limit?.toInt() ?: 0
            binding.activitySpendingLimitItemProgress.progress = spendingDetail.spent?.toInt() ?: 0
            binding.activitySpendingLimitItemProgress.animate()
        }
    }
}
