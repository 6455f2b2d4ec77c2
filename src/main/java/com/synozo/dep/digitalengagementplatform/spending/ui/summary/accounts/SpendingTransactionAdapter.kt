/*
 * Shows a possibly null, fixed list of spending transactions in a RecyclerView, one inflated cell
 * per item. onCreateViewHolder inflates the cell and records the parent's context.
 * onBindViewHolder casts the holder and hands the item at that position to bind. bind fills in the
 * description and the formatted amount, rewrites hyphenated dates as month/day/year, and colours
 * the amount by its sign.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary.accounts

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountTransaction

class SpendingTransactionAdapter(
    private val transactions: List<SpendingAccountTransaction>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent each time onCreateViewHolder runs; as a lateinit, reading it before
     * the first holder is created throws.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(
            R.layout.cell_spending_transaction,
            parent,
            false
        )
        return SpendingTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SpendingTransactionViewHolder).bind(transactions!![position])
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder and the
        // non-null assertion there is not reached.
        return transactions?.size ?: 0
    }

    class SpendingTransactionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun bind(item: SpendingAccountTransaction) {
            val context = view.context
            view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.transaction_description).text = item.description
            com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter.formatAmount(item.amount!!).let { adjustedAmount ->
                view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.transaction_amount).text = adjustedAmount
            }
            var activityDate = item.activityDate
            val processDate = item.processDate
            // Dates split on "-" into year, month, day and shown as month/day/year
            if (!activityDate.isNullOrEmpty()) {
                // Splitting "YYYY-MM-DD" gives ["YYYY","MM","DD"], which becomes "MM/DD/YYYY"; a
                // string that does not split into exactly three parts is left as it came.
                val parts = activityDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (parts.size == 3) {
                    activityDate = parts[1] + "/" + parts[2] + "/" + parts[0]
                }
            }
            // With a process date, both dates are shown with "Submitted:" and "Processed:" labels.
            // Without one, only the bare activity date is shown and the process view is hidden;
            // the hide is needed because recycled holders may still show a previous item's process
            // date.
            if (!processDate.isNullOrEmpty()) {
                val parts = processDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val processDate2 = if (parts.size == 3) parts[1] + "/" + parts[2] + "/" + parts[0] else processDate
                view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.transaction_activity_date).text = "Submitted: $activityDate"
                view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.transaction_process_date).text = "Processed: $processDate2"
                view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.transaction_process_date).visibility = View.VISIBLE
            } else {
                view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.transaction_activity_date).text = activityDate
                view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.transaction_process_date).visibility = View.GONE
            }
            // A positive amount is dark blue; zero, negative or null is red-orange. Both branches
            // set a colour so a recycled view never keeps the previous item's colour.
            if ((item.amount ?: 0.0) > 0) {
                view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.transaction_amount).setTextColor(ContextCompat.getColor(context, R.color.darkBlue))
            } else {
                view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.transaction_amount).setTextColor(ContextCompat.getColor(context, R.color.redOrange))
            }
        }
    }
}
