/*
 * Shows ID card entries in a RecyclerView, one row per IdCardItem in data. onBindViewHolder fills
 * each row's title and value, shows a phone icon for phone-number items, and stores a per-row
 * description that also decides whether the info button is shown. A tap reads that row state back:
 * the phone icon's visibility chooses between dialing and copying to the clipboard, and the info
 * button sends the displayed title, value and description to IdInfoActivity. Layouts and strings
 * come from one R class and view ids from another, so both imports are needed.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardItem
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils
import com.synozo.dep.digitalengagementplatform.utils.launchPhoneDialog

import java.util.Locale

/**
 * The constructor context, not the parent's, is used for strings, the clipboard service, dialing
 * and starting IdInfoActivity.
 */
class IdCardListAdapter constructor(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in onBindViewHolder and for its size in getItemCount; it starts empty, so
     * there are no rows until updateItems runs.
     */
    var data: List<IdCardItem> = listOf()

    /**
     * Only swaps the list reference; the caller decides when the RecyclerView rebinds to show it.
     */
    fun updateItems(items: List<IdCardItem>) {
        data = items
    }

    inner class IdCardItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set by onBindViewHolder for the RXPCN, RXBIN and identification number titles, the only
         * titles whose info button stays visible to reach openIdInfo.
         */
        var description = ""
        init {
            // Listeners are attached once per holder at creation, so at click time they read
            // whatever the row's views currently show rather than a captured item.
            view.findViewById<ConstraintLayout>(com.synozo.dep.digitalengagementplatform.R.id.item_layout).setOnClickListener {
                callOrCopyValue()
            }


            view.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.id_card_info_button).setOnClickListener {
                openIdInfo()
            }
        }

        fun openIdInfo(){
            val intent = Intent(context, IdInfoActivity::class.java)
            // Title and value come from the displayed views, so the activity gets the uppercased
            // or localized title and the formatted phone number, not the raw item fields.
            intent.putExtra("title", view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.item_title).text.toString())
            intent.putExtra("value", view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.item_value).text.toString())
            intent.putExtra("description", description)
            context.startActivity(intent)
        }

        // Phone numbers open the dialer; any other value is copied to the clipboard.
        fun callOrCopyValue(){

            // The icon's visibility is the phone test here: onBindViewHolder makes it VISIBLE only
            // when item.isPhoneNumber() is true.
            if(view.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.item_phone_icon).visibility == View.VISIBLE){
                context.launchPhoneDialog(view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.item_value).text.toString())
            } else {
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The row title becomes the clip label and the displayed value becomes the copied
                // text.
                val clip =
                    ClipData.newPlainText(
                        view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.item_title).text.toString(),
                        view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.item_value).text.toString()
                    )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    context,
                    "${view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.item_value).text} was copied to the clipboard",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.id_card_list_item, parent, false)

        return IdCardItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as IdCardItemViewHolder
        val item = data[position]

        // Example: title "Group number" uppercases to "GROUP NUMBER" and is replaced by the
        // uppercased group_number string; any other title is shown uppercased, and a null title
        // falls to else and sets null text.
        holder.view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.item_title).text = when(
            item.title?.uppercase(Locale.getDefault())){
            "GROUP NUMBER" -> context.getString(R.string.group_number).uppercase(Locale.getDefault())
            "IDENTIFICATION NUMBER" -> context.getString(R.string.identification_number_hint).uppercase(Locale.getDefault())
            else -> item.title?.uppercase(Locale.getDefault())
        }

        // This branch also sets the icon visibility that callOrCopyValue later reads, so the two
        // must stay in step.
        if(item.isPhoneNumber()){
            holder.view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.item_value).text = PhoneUtils.formatPhoneNumber(item.value)
            holder.view.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.item_phone_icon).visibility = View.VISIBLE
        } else {
            holder.view.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.item_value).text = item.value
            holder.view.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.item_phone_icon).visibility = View.GONE
        }

        // Reset to VISIBLE on every bind because a recycled holder may still carry GONE from an
        // earlier row; the when below hides it again for titles without a description.
        holder.view.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.id_card_info_button).visibility = View.VISIBLE

        // Matches the item's own uppercased title, not the localized text shown above, so
        // "IDENTIFICATION NUMBER" is recognised before any replacement.
        when(item.title?.uppercase(Locale.getDefault())){
            "RXPCN" -> holder.description = context.getString(R.string.rxpcn_info)
            "RXBIN" -> holder.description = context.getString(R.string.rxbin_info)
            "IDENTIFICATION NUMBER" -> holder.description = context.getString(R.string.id_number_info)
            else -> holder.view.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.id_card_info_button).visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    companion object
}
