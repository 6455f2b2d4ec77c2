/*
 * Renders coverage summary cards in a RecyclerView: each card's type picks a title, an icon and an
 * icon background color, and its plan type and effective date fill the text fields. The list is
 * stored as given by setData and read at bind time. Tapping a card passes its type to the onClick
 * handler supplied at construction, which CoverageSummaryActivity sets to open the detail screen.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CoverageTypes
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.CoverageSummaryCard
import com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter
import com.dynatrace.android.callback.Callback

open class CoverageSummaryCardAdapter(
    private val onClick: (cardType: CoverageTypes) -> Unit
) :
    RecyclerView.Adapter<CoverageSummaryCardAdapter.CoverageSummaryCardViewHolder>() {

    /**
     * Null until setData is called; getItemCount treats null as zero items.
     */
    private var cards: List<CoverageSummaryCard>? = null
    /**
     * Taken from the parent in onCreateViewHolder and used to get the inflater.
     */
    private var context: Context? = null

    class CoverageSummaryCardViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: CoverageSummaryCardViewHolder, position: Int) {
        val data = getData()?.get(position)
        var titleText: String? = null
        var backgroundColor:Int? = null
        var image: Drawable? = null

        /**
         * A card with no type leaves the title, color and icon null. Every bound card needs a
         * type, because the color is unwrapped with !! below and the click handler unwraps the
         * type too.
         */
        data?.cardType?.let {
            val resources = holder.view.resources
            when (it) {
                CoverageTypes.MEDICAL -> {
                    titleText = resources.getString(R.string.coverage_type_medical)
                    backgroundColor = resources.getColor(R.color.teal)
                    image = resources.getDrawable(R.drawable.ic_heart_icon)
                }

                CoverageTypes.DENTAL -> {
                    titleText = resources.getString(R.string.coverage_type_dental)
                    backgroundColor = resources.getColor(R.color.green)
                    image = resources.getDrawable(R.drawable.ic_icon_dental)
                }

                CoverageTypes.PRESCRIPTION -> {
                    titleText = resources.getString(R.string.coverage_type_prescription)
                    backgroundColor = resources.getColor(R.color.orange)
                    image = resources.getDrawable(R.drawable.ic_icon_rx_inverted)
                }

                CoverageTypes.BEHAVIORAL_HEALTH -> {
                    titleText = resources.getString(R.string.behavioral_health_title)
                    backgroundColor = resources.getColor(R.color.behavioralBlue)
                    image = resources.getDrawable(R.drawable.ic_behavioral_health)
                }
            }
        }
        val cardViewContainer: View = holder.view
        val title: TextView = cardViewContainer.findViewById(com.synozo.dep.digitalengagementplatform.R.id.coverage_card_header_text)
        title.text = titleText
        val thumbImg: ImageView = cardViewContainer.findViewById(com.synozo.dep.digitalengagementplatform.R.id.coverage_type_icon)
        thumbImg.setBackgroundColor(backgroundColor!!)
        thumbImg.setImageDrawable(image)
        //Show Plan Type
        val plType: TextView = cardViewContainer.findViewById(com.synozo.dep.digitalengagementplatform.R.id.coverage_summary_card_plan_type_value)
        /**
         * The text is always assigned, with an empty string standing for a missing plan type, so a
         * recycled holder never keeps the previous card's text.
         */
        plType.text = data?.planType ?: ""

        //Show Effective Date
        val effDate: TextView = cardViewContainer.findViewById(com.synozo.dep.digitalengagementplatform.R.id.coverage_summary_card_effective_date_value)
        /**
         * A null date, or a null result from the formatter, leaves the field empty.
         */
        effDate.text = formatDate(data?.effectiveDate) ?: ""
        //Open Coverage detail page to the coverage type of the card
        val cardContainer = cardViewContainer.findViewById<CardView>(com.synozo.dep.digitalengagementplatform.R.id.coverage_summary_card_view)
        /**
         * A new listener is set on each bind, replacing the one from the holder's previous card,
         * and it captures the data for this position.
         */
        cardContainer.setOnClickListener {
            Callback.onClick_ENTER(it);try {
            onClick(data?.cardType!!)
        } finally {
            Callback.onClick_EXIT()
        }
        }
    }

    /**
     * Reformats a yyyy-MM-dd string into the MMM d, yyyy pattern, which gives an abbreviated month
     * name, the day without a leading zero, and the year. A null input returns null without
     * calling the formatter.
     */
    private fun formatDate(dateString: String?): String? = dateString?.let {
        DEPDateFormatter.convertDateFormat("yyyy-MM-dd", "MMM d, yyyy", it)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverageSummaryCardViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(com.synozo.android.providerfindernm.R.layout.coverage_summary_card, parent, false)
        return CoverageSummaryCardViewHolder(view)
    }

    /**
     * Stores the list without notifying the adapter, so it must be called before the adapter is
     * attached, or the caller must notify the adapter itself.
     */
    fun setData(cards: List<CoverageSummaryCard>?) {
        this.cards = cards
    }

    fun getData(): List<CoverageSummaryCard>? {
        return cards
    }

    override fun getItemCount(): Int {
        return getData()?.size ?: 0
    }
}
