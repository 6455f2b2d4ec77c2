package com.synozo.dep.digitalengagementplatform.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synozo.android.providerfindernm.R

import java.util.Date

/**
 * Parent checkbox plus a list of child checkboxes. The parent is CHECKED when all children are
 * checked, UNCHECKED when none are, and INDETERMINATE otherwise.
 */
class CheckBoxTriStatesGroup(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val rootView: View = inflate(context, R.layout.check_box_tri_state_group, this)
    private val checkBoxTriStatesRecyclerView: RecyclerView = rootView.findViewById(R.id.check_box_group_child_container)
    private val parentCheckBox: CheckBox = rootView.findViewById(R.id.parent_checkbox)

    /**
     * Replacing the map redraws the rows but does not recompute the parent; updateParentCheckBox
     * must be called for that.
     */
    var childrenCheckBoxInfo = mutableMapOf<Any, CheckBoxData>()
        set(value) {
            field = value
            checkBoxTriStatesRecyclerView.adapter?.notifyDataSetChanged()
        }

    var parentLabel: String = ""
        set(value) {
            field = value
            parentCheckBox.text = field
        }

    var parentCheckBoxState : CheckBoxStates = CheckBoxStates.UNCHECKED


    /**
     * The adapter must exist before anything notifies it. With the initial empty map the parent
     * starts UNCHECKED.
     */
    init {
        setupRecyclerView()
        updateParentCheckBox()
        setupParentClickListener()
    }

    // Function to set up the RecyclerView
    private fun setupRecyclerView() {
        checkBoxTriStatesRecyclerView.layoutManager = LinearLayoutManager(checkBoxTriStatesRecyclerView.context)
        checkBoxTriStatesRecyclerView.adapter = CheckBoxTriStatesGroupAdapter()
    }

    // Function to set up click listener for the parent checkbox
    private fun setupParentClickListener() {
        parentCheckBox.setOnClickListener {
            // A click from INDETERMINATE clears everything rather than checking everything.
            parentCheckBoxState = when (parentCheckBoxState) {
                CheckBoxStates.INDETERMINATE, CheckBoxStates.CHECKED -> {
                    CheckBoxStates.UNCHECKED
                }

                CheckBoxStates.UNCHECKED -> {
                    CheckBoxStates.CHECKED
                }
            }

            applyStateToChildren(parentCheckBoxState)
            updateParentCheckBox()
        }
    }

    // Function to apply the selected state to all child checkboxes
    private fun applyStateToChildren(tristate:CheckBoxStates){
        // Only each value's state is mutated, never the map's keys, so iterating entries while
        // writing is allowed.
        for (key in childrenCheckBoxInfo.entries) {
            // Update states in the map itself
            childrenCheckBoxInfo[key.key]?.state = tristate
            // Notify RecyclerView adapter to reflect updates in the UI
            checkBoxTriStatesRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /*compare the states of the map in which the child checkboxes are stored*/
    fun updateParentCheckBox() {
        // INDETERMINATE children do not count. Three children with two checked give INDETERMINATE;
        // three checked give CHECKED.
        val numberOfChecked = childrenCheckBoxInfo.values.count { it.state == CheckBoxStates.CHECKED }
        val isChecked: Boolean
        val drawableStart: Int

        when (numberOfChecked) {
            // An empty map matches this branch before the size branch, so no children means
            // UNCHECKED.
            0 -> {
                parentCheckBoxState = CheckBoxStates.UNCHECKED
                drawableStart = com.synozo.android.providerfindernm.R.drawable.ic_check_box_off
                isChecked = false
            }

            // The branch is compared at runtime against the current child count.
            childrenCheckBoxInfo.size -> {
                parentCheckBoxState = CheckBoxStates.CHECKED
                drawableStart = com.synozo.android.providerfindernm.R.drawable.ic_check_box_on
                isChecked = true
            }

            else -> {
                parentCheckBoxState = CheckBoxStates.INDETERMINATE
                drawableStart = com.synozo.android.providerfindernm.R.drawable.ic_check_box_indeterminate
                isChecked = false
            }
        }

        parentCheckBox.isChecked = isChecked
        // The third state is shown only through the button drawable, since isChecked alone is
        // false for both UNCHECKED and INDETERMINATE.
        parentCheckBox.setButtonDrawable(drawableStart)
    }

    /**
     * state is var so the group can update entries in place without replacing the map.
     */
    data class CheckBoxData(var state: CheckBoxStates, val labelText: String, val extraText: String, val birthday: Date? = null)
    enum class CheckBoxStates  { INDETERMINATE, UNCHECKED, CHECKED, }

    /**
     * Custom adapter for binding check box data to RecyclerView items.
     *
     * This adapter handles the creation and binding of CheckBoxTriStatesGroupVH (ViewHolder) objects
     * for each item in the RecyclerView. It provides information about the number of items
     * and ensures that each ViewHolder displays the correct data.
     *
     */
    inner class CheckBoxTriStatesGroupAdapter: RecyclerView.Adapter<CheckBoxTriStatesGroupVH>() {

        /**
         * Returns the total number of items in the RecyclerView.
         *
         * @return The number of check box data items.
         */
        override fun getItemCount(): Int = childrenCheckBoxInfo.size

        /**
         * Called when RecyclerView needs a new ViewHolder of a given type to represent an item.
         *
         * This method inflates the layout for the CheckBoxTriStatesGroupVH ViewHolder and returns
         * a new instance of the ViewHolder.
         *
         * @param parent:   The ViewGroup into which the new View will be added after it is bound
         *              to an adapter position.
         * @param viewType: The view type of the new View. Used to distinguish different types of
         *              ViewHolders.
         * @return A new CheckBoxTriStatesGroupVH (ViewHolder) with the inflated layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxTriStatesGroupVH {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.recycler_view_checkbox_item, parent, false)

            return CheckBoxTriStatesGroupVH(view)
        }

        /**
         * Called by RecyclerView to display the data at the specified position.
         *
         * This method binds the CheckBoxData for a given position to the ViewHolder.
         * It retrieves the corresponding CheckBoxData based on the position and updates
         * the ViewHolder's contents.
         *
         * @param holder:   The ViewHolder which should be updated to represent the contents of the item at
         *              the given position in the data set.
         * @param position: The position of the item within the adapter's data set.
         */
        override fun onBindViewHolder(holder: CheckBoxTriStatesGroupVH, position: Int) {
            // Positions follow the map's iteration order. Keys and values come from the same map,
            // so the same index pairs a key with its own data.
            holder.bind(
                comparisonKey = childrenCheckBoxInfo.keys.toList()[position],
                checkBoxData = childrenCheckBoxInfo.values.toList()[position]
            )
        }

    }

    /**
     * ViewHolder class for a single CheckBox item in the RecyclerView.
     *
     * This class holds references to the views within each row of the RecyclerView and binds data to
     * these views. It handles user interactions with the checkbox and updates UI accordingly.
     *
     * @param itemView: The root view of the layout for each item in the RecyclerView.
     */
   inner class CheckBoxTriStatesGroupVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Binds the data to the views in the ViewHolder.
         *
         * This method updates the views with the data from the CheckBoxData object.
         * It sets the label text, checked state, and any additional text if available.
         * It also handles user interactions with the checkbox.
         *
         * @param comparisonKey: A key used to uniquely identify the item within the list.
         * @param checkBoxData: The data object containing information about the check box.
         */
        fun bind(comparisonKey : Any, checkBoxData: CheckBoxData){

            // The background is reapplied on every bind because row views are reused.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.alabaster)) // Set background

            val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_item)

            checkBox.text = checkBoxData.labelText
            // The previous bind's listener is dropped first, so setting the state of a reused row
            // does not write it into the previous row's key.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = checkBoxData.state == CheckBoxStates.CHECKED

            // Listen for changes in the checked state of the child checkbox
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                // Update any related data or state
                childrenCheckBoxInfo[comparisonKey]?.state = if (isChecked) CheckBoxStates.CHECKED else CheckBoxStates.UNCHECKED
                // The parent is recomputed after every single child toggle.
                updateParentCheckBox()
            }

            if (childrenCheckBoxInfo[comparisonKey]?.extraText?.isNotBlank() == true ) {
                val extraText: TextView = itemView.findViewById(R.id.checkbox_extra_text)
                extraText.text = childrenCheckBoxInfo[comparisonKey]?.extraText
                extraText.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.checkbox_extra_text).visibility = View.GONE
            }

        }

    }

}
