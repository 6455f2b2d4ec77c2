/*
 * Holds the four views of the message-box tab: an error view, the messages list, the root
 * constraint layout and a progress spinner. A concrete binding passes them to the protected
 * constructor, which stores each one in its final field. Subclasses must pass the arguments in the
 * constructor's order.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMessageBoxTabBinding extends ViewDataBinding {
    public final View customerServiceErrorView;
    public final RecyclerView messagesRecyclerView;
    public final ConstraintLayout rootLayout;
    public final View progressSpinner;

    protected FragmentMessageBoxTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View customerServiceErrorView, RecyclerView messagesRecyclerView,
            ConstraintLayout rootLayout, View progressSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServiceErrorView = customerServiceErrorView;
        this.messagesRecyclerView = messagesRecyclerView;
        this.rootLayout = rootLayout;
        this.progressSpinner = progressSpinner;
    }
}
