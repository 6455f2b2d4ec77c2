package com.synozo.dep.digitalengagementplatform.login.otp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.databinding.ViewOtpMethodBinding

/**
 * A custom view representing a method for delivering OTP (One-Time Password).
 *
 * This view displays a title and content for the OTP method, and allows the user
 * to select or deselect this method. It supports a checked state and can notify
 * registered listeners when the checked state changes.
 *
 * @constructor Creates an instance of [OTPMethodView].
 *
 * @param context The context in which the view is running, which grants access to the application's resources.
 * @param attrs An optional set of attributes that may be specified in the XML layout for this view.
 * @param defStyleAttr An attribute in the current theme that contains the style_resources for this view.
 *
 * @property titleText The title of the OTP method.
 * @property contentText The content text of the OTP method.
 * @property binding The binding object for the view, providing access to the UI elements.
 * @property checkedChangeListeners A list of listeners for tracking changes in the checked state.
 */
class OTPMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * mergeStates writes into baseState in place at its first zero slots and never grows it. That
     * is why onCreateDrawableState asks super for one extra slot for state_checked, and why it can
     * ignore the return value.
     */
    companion object {
        /** Constant to indicate the "checked" state */
        private val checkedState = intArrayOf(android.R.attr.state_checked)

        /**
         * Merges additional drawable states into a base state array.
         *
         * @param baseState The array of drawable states to merge into.
         * @param additionalState The drawable states to add.
         * @return An array of integers representing the merged drawable states.
         * @see ViewGroup.mergeDrawableStates
         */
        private fun mergeStates(baseState: IntArray, additionalState: IntArray?): IntArray =
            ViewGroup.mergeDrawableStates(baseState, additionalState)
    }

    /** Text for the title of the OTP method */
    private lateinit var titleText: String

    /** Text for the content of the OTP method */
    private lateinit var contentText: String

    /** Checked state flag for the OTPMethodView */
    private var checked: Boolean = false

    /**
     * This list must stay declared above the init block. Property initializers and init run in
     * declaration order, and loadAttributes calls setChecked, which iterates this list. The same
     * listener can be added more than once and is then notified once per registration.
     */
    private val checkedChangeListeners = mutableListOf<OnCheckedChangeListener>()

    /** Binding object for the layout, enabling access to the view elements */
    val binding: ViewOtpMethodBinding

    // initialization block
    init {
        // Obtain a LayoutInflater to inflate the layout resource.
        val inflater = LayoutInflater.from(context)

        // Inflate the layout for this view using data binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_otp_method, this, true)

        // Parse XML attributes and set them up
        loadAttributes(attrs)

        // Show the texts and the visibility of the checked icon based on the initial state
        updateViews()

        // Make the view click able
        isClickable = true
        // Clickable and focusable let taps and key presses reach performClick, which checks this
        // method.
        isFocusable = true
    }

    /**
     * Parses XML attributes and sets up the view accordingly.
     *
     * This function retrieves the styled attributes defined in the XML layout
     * for the [OTPMethodView] and applies them to the corresponding properties
     * of the view, such as title, content text, and checked state.
     *
     * @param attrs The AttributeSet containing the XML attributes for this view.
     */
    private fun loadAttributes(attrs: AttributeSet?) {
        // Get the attribute values from the XML
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            com.synozo.dep.digitalengagementplatform.R.styleable.OTPMethodView
        )

        // Set title text
        titleText = styledAttributes.getString(2).orEmpty()

        // set content text, if there's no given content, show a blank element
        contentText = styledAttributes.getString(1).orEmpty()

        // Set checked state, if there's no given state, the current state is kept.
        setChecked(styledAttributes.getBoolean(0, this.isChecked))
        // Recycle the TypedArray to free up resources
        styledAttributes.recycle()
    }

    /**
     * Updates the views to reflect the current state of the OTPMethodView.
     *
     * This includes setting the text for the title and content elements,
     * as well as updating the visibility of the checked icon based
     * on the current checked state.
     */
    private fun updateViews() {
        // Both texts are lateinit and must be assigned before this call. loadAttributes always
        // assigns them, using an empty string when the attribute is absent.
        binding.titleText.text = titleText // Set title text
        binding.contentText.text = contentText // Set content text
        // Show the checked icon if the view is checked; otherwise, hide it
        binding.checkedImage.visibility = if (checked) View.VISIBLE else View.GONE
    }

    /**
     * Returns the current checked state of the OTPMethodView.
     *
     * @return true if the view is checked; false otherwise.
     */
    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Creates the drawable state_resources for the OTPMethodView.
     *
     * This method overrides the base implementation to ensure that when the view is in the checked state,
     * the appropriate state_resources are accounted for in the drawable state_resources.
     *
     * @param extraSpace The amount of extra space to allocate for additional drawable state_resources.
     * @return The array of drawable state_resources, including any additional state_resources as necessary.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Call the parent implementation and allocate an additional space
        // for extra states (currently fixed to 1).
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // Check if the view is in the "checked" state
        if (isChecked) {
            // Merge the current drawable states with the checked state
            mergeStates(drawableState, checkedState)
        }
        // Return the resulting array of drawable states
        return drawableState
    }

    /**
     * Performs a click action on the OTPMethodView.
     *
     * This method checks whether the view is currently checked. If it is not checked,
     * it toggles the checked state and then notifies any registered listeners about the change.
     *
     * @return true if the click action was performed successfully, otherwise false if the view was already checked.
     */
    override fun performClick(): Boolean {
        // Check if this view is already checked
        if (isChecked) return false
        // Toggle the checked state if not already checked
        toggle()
        // Call the superclass implementation to handle the rest of the click processing
        return super.performClick()
    }

    /**
     * Sets the checked state of the OTPMethodView.
     *
     * If the new checked state is different from the current state, this method updates
     * the checked state of all Checkable child views, updates the visibility of the checked
     * image, notifies any registered listeners about the change, and refreshes the drawable
     * state_resources.
     *
     * @param checked The new checked state to set.
     */
    override fun setChecked(checked: Boolean) {
        // Only proceed if the new state is different from the current state
        if (this.checked != checked) {
            // The field is set before children, icon, listeners and drawable state are updated, so
            // each of them reads the new value from isChecked.
            this.checked = checked
            // Update checked state for all checkable child views
            val checkableChildren = children.filterIsInstance<Checkable>()
            // Only direct Checkable children are mirrored; nested Checkable views are not reached.
            checkableChildren.forEach {
                it.isChecked = checked
            }

            // The icon is updated here rather than through updateViews. setChecked first runs from
            // loadAttributes before contentText is assigned, and updateViews would then throw on
            // the lateinit text. The binding is already inflated by that point.
            binding.checkedImage.visibility = if (checked) View.VISIBLE else View.GONE

            // Notify all registered listeners of the state change
            checkedChangeListeners.forEach {
                // Listeners are called in registration order and only on a real change. A listener
                // that adds or removes listeners during this loop throws
                // ConcurrentModificationException.
                it.onCheckedChanged(this, this.checked)
            }
            // This rebuilds the drawable state through onCreateDrawableState, which reads checked,
            // so it must stay after the field update.
            refreshDrawableState()
        }
    }

    /**
     * Sets the content text of the OTPMethodView.
     *
     * This method updates the content text displayed in the view
     * with the provided [contentText] parameter.
     *
     * @param contentText The new text to be set for the content area of the OTP method.
     */
    fun setContentText(contentText: String) {
        // Texts set here are not kept across later attribute loading; only construction reads the
        // XML values.
        this.contentText = contentText
        // updateViews also re-applies the title and the checked icon.
        updateViews()
    }

    /**
     * Changes the enabled state of the OTPMethodView.
     *
     * This method overrides the base implementation to ensure that the enabled state
     * of all child views is updated accordingly. When the view is enabled or disabled,
     * all child views will also reflect that state.
     *
     * @param enabled True to enable the view, or false to disable it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled) // Call the parent implementation
        // Update the enabled state of each child view
        children.forEach {
            // Only direct children are updated, and any enabled state a child set for itself is
            // overwritten.
            it.isEnabled = enabled
        }
    }

    /**
     * Toggles the checked state of the [OTPMethodView].
     *
     * This method flips the current checked state of the view,
     * allowing the user to switch between checked and unchecked.
     */
    override fun toggle() {
        // From a click this only goes from unchecked to checked, because performClick returns
        // early once checked. Calling toggle or setChecked directly can also uncheck the view.
        setChecked(!checked)
    }

    /**
     * Adds a listener for checked state changes on the [OTPMethodView].
     *
     * This method allows the caller to register an [OnCheckedChangeListener] to be
     * notified whenever the checked state of this view changes.
     *
     * @param onCheckedChangeListener The listener to be added, which defines the
     *  actions to be taken upon the checked state change.
     */
    fun addOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        checkedChangeListeners.add(onCheckedChangeListener)
    }

    /**
     * Removes a previously registered [OnCheckedChangeListener].
     *
     * Use this method to unregister a listener that was previously added
     * using [addOnCheckedChangeListener].
     *
     * @param onCheckedChangeListener The listener to be removed.
     */
    fun removeOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        // Only the first matching registration is removed; removing an unregistered listener does
        // nothing.
        checkedChangeListeners.remove(onCheckedChangeListener)
    }

    /**
     * An interface to listen for checked state changes on [OTPMethodView].
     */
    interface OnCheckedChangeListener {
        /**
         * Called when an OTP method view's checked state changes.
         *
         * @param view The view whose state has changed.
         * @param isChecked The new checked state of the view.
         */
        fun onCheckedChanged(view: View, isChecked: Boolean)
    }
}
