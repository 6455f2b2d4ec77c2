/*
 * Works like a radio group for OTPMethodView children in a LinearLayout, keeping one checked at a
 * time. The pass-through hierarchy listener set in init attaches a CheckedStateTracker to each
 * OTPMethodView when it is added and removes it when the view is removed. It also forwards those
 * events to any listener the caller sets. When a child reports a change, the tracker unchecks the
 * child in checkedId, records the new one and tells the outside listener. The ignoreCheckChange
 * flag mutes the tracker while the group changes a child's state itself.
 */
package com.synozo.dep.digitalengagementplatform.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPMethodView

class OTPMethodRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Id of the child treated as checked; -1 means none.
     */
    var checkedId = -1
    private var checkedChangeListener: OTPMethodView.OnCheckedChangeListener? = null
    private var passThroughListener: PassThroughHierarchyChangeListener? = null
    /**
     * True while the group toggles a child itself, so the tracker returns early instead of
     * re-running selection and calling the outside listener.
     */
    private var ignoreCheckChange = false
    private var checkedStateTracker: OTPMethodView.OnCheckedChangeListener? = CheckedStateTracker()

    init {
        passThroughListener = PassThroughHierarchyChangeListener()
        // Calls super because this class's own override only stores a delegate and would never
        // install the pass-through listener.
        super.setOnHierarchyChangeListener(passThroughListener)
    }

    /**
     * Does nothing when the id is not found or the view is not an OTPMethodView.
     */
    private fun setChildChecked(viewId: Int, checked: Boolean) {
        val checkedView = findViewById<View>(viewId)
        if (checkedView != null && checkedView is OTPMethodView) {
            (checkedView as OTPMethodView).setChecked(checked)
        }
    }

    /**
     * A child that arrives already checked takes over the selection, and the old child is
     * unchecked with the guard set so no callback fires.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is OTPMethodView) {
            if ((child as OTPMethodView).isChecked) {
                ignoreCheckChange = true
                if (checkedId != -1) {
                    setChildChecked(checkedId, false)
                }
                ignoreCheckChange = false
                checkedId = child.id
            }
        }
        super.addView(child, index, params)
    }

    /**
     * Returns the 1-based position of the first checked OTPMethodView, counting every child
     * including other view types, or 0 when none is checked. For children [label, method, checked
     * method] it returns 3. This is a position, not a view id.
     */
    fun getSelectedId(): Int {
        var i = 0
        children.forEach { child ->
            if (child is OTPMethodView && child.isChecked) {
                return i + 1
            }
            i++
        }
        return 0
    }

    /**
     * Reapplies the checked state recorded while children were added during inflation, with the
     * guard set so no listener fires.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val checked = checkedId
        if (checked != -1) {
            ignoreCheckChange = true
            setChildChecked(checked, true)
            ignoreCheckChange = false
            checkedId = checked
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        children.forEach { child ->
            child.isEnabled = enabled
        }
    }

    fun setOnCheckedChangeListener(onCheckedStateTracker: OTPMethodView.OnCheckedChangeListener) {
        checkedChangeListener = onCheckedStateTracker
    }

    /**
     * Keeps the internal listener in place and only swaps the delegate it forwards to.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        passThroughListener?.setDelegateListener(listener)
    }

    private inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {
        private var delegateListener: OnHierarchyChangeListener? = null

        fun setDelegateListener(listener: OnHierarchyChangeListener?) {
            delegateListener = listener
        }

        val onHierarchyChangeListener: OnHierarchyChangeListener?
            get() = delegateListener

        override fun onChildViewAdded(parent: View, child: View) {
            if (parent === this@OTPMethodRadioGroup && child is OTPMethodView) {
                // Children without an id get a generated one so checkedId and setChildChecked can
                // find them.
                if ((child as OTPMethodView).id == -1) {
                    (child as OTPMethodView).id = generateViewId()
                }
                checkedStateTracker?.let { (child as OTPMethodView).addOnCheckedChangeListener(it) }
            }
            delegateListener?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@OTPMethodRadioGroup && child is OTPMethodView) {
                checkedStateTracker?.let { (child as OTPMethodView).removeOnCheckedChangeListener(it) }
            }
            delegateListener?.onChildViewRemoved(parent, child)
        }
    }

    inner class CheckedStateTracker : OTPMethodView.OnCheckedChangeListener {
        /**
         * Unchecks the recorded child with the guard set, so that child's own callback returns
         * early and the recursion stops. It then records the reporting view and passes the event
         * on.
         */
        override fun onCheckedChanged(view: View, isChecked: Boolean) {
            if (ignoreCheckChange) {
                return
            } else {
                ignoreCheckChange = true
                if (checkedId != -1) {
                    setChildChecked(checkedId, false)
                }
                ignoreCheckChange = false
                checkedId = view.id
                checkedChangeListener?.onCheckedChanged(view, isChecked)
            }
        }
    }
}
