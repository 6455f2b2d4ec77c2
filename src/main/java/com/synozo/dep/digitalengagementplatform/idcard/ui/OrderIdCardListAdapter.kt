/*
 * Shows the available ID cards in a RecyclerView, one text row per card. The list is handed in
 * through setIdCardList and read by getItemCount and onBindViewHolder, so callers must refresh the
 * adapter themselves after setting it. Each row's holder localizes the card type and picks its
 * text and color from the card's suppressed and requestExists flags.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synozo.android.providerfindernm.R as ProviderR
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.idcard.models.AvailableIdCard
import java.util.Locale

class OrderIdCardListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var idCardList: List<AvailableIdCard>? = null

    /**
     * Matches case-insensitively under the default locale, so "Dental" maps to the dental string
     * resource; any other type is returned unchanged.
     */
    fun localizedCardType(cardType: String): String {
        return when (cardType.lowercase(Locale.getDefault())) {
            "medical" -> context.getString(ProviderR.string.medical_id_card)
            "vision" -> context.getString(ProviderR.string.vision_id_card)
            "dental" -> context.getString(ProviderR.string.dental_id_card)
            "pharmacy" -> context.getString(ProviderR.string.pharmacy_id_card)
            else -> cardType
        }
    }

    /**
     * Stores the reference only; a null list gives zero items.
     */
    fun setIdCardList(idCardList: List<AvailableIdCard>?) {
        this.idCardList = idCardList
    }

    fun getIdCardList(): List<AvailableIdCard>? {
        return idCardList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val contactListItemView = LayoutInflater.from(parent.context)
            .inflate(ProviderR.layout.available_id_cards_item, parent, false)
        return RequestIdCardViewHolder(contactListItemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // When the list is null, binding does nothing and the row keeps its previous content.
        idCardList?.let { exposureList ->
            exposureList[position]?.let { item ->
                (viewHolder as RequestIdCardViewHolder).bind(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return idCardList?.size ?: 0
    }

    inner class RequestIdCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Read once from the freshly inflated row, so a recycled row that was greyed out can get
         * its original colors back.
         */
        private val defaultTextColors = view.findViewById<TextView>(R.id.available_id_card_title).textColors

        fun bind(availableIdCard: AvailableIdCard) {
            // A card with a null cardType throws here.
            val cardType = localizedCardType(availableIdCard.cardType!!)
            val itemTextView = itemView.findViewById<TextView>(R.id.available_id_card_title)
            // The default colors are used only when both flags are exactly false; a null flag
            // falls through to the grey branch.
            if (availableIdCard.suppressed == false && availableIdCard.requestExists == false) {
                itemTextView.text = cardType
                itemTextView.setTextColor(defaultTextColors)
            } else {
                // A suppressed card with no request shows just the type; every other case,
                // including null flags, gets the pending note.
                if (availableIdCard.suppressed == true && availableIdCard.requestExists == false) {
                    itemTextView.text = cardType
                } else {
                    // Card type followed by an italic "request pending" note
                    val txt = SpannableStringBuilder().append(cardType)
                    val italicSpan = StyleSpan(Typeface.ITALIC)
                    // The span starts after the card type so only the appended note is italic; a
                    // type of length 7 is italic from 7 to the end.
                    val start = txt.length
                    txt.append(" " + context.getString(ProviderR.string.request_pending))
                    txt.setSpan(italicSpan, start, txt.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    itemTextView.text = txt
                }
                // Both non-available cases are greyed out.
                itemTextView.setTextColor(ContextCompat.getColor(context, ProviderR.color.unavailableGrey))
            }
        }

        fun getView(): View {
            return itemView
        }
    }
}
