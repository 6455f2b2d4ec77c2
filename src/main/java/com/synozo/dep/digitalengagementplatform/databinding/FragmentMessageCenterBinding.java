/*
 * Declares the message-center screen's view holder: five final view fields filled once by the
 * protected constructor, plus two inflate entry points. The one-argument inflate supplies the
 * default component and delegates to the deprecated two-argument form, which inflates
 * fragment_message_center with no parent.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

public abstract class FragmentMessageCenterBinding extends ViewDataBinding {
    public final LinearLayout customerServiceMessages;
    public final TextView customerServiceMessagesText;
    public final DepErrorView messageCenterErrorView;
    public final View messageCenterProgressSpinner;
    public final LinearLayout promotionalMessages;

    /**
     * A subclass must supply the views in this parameter order. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentMessageCenterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout customerServiceMessages,
            TextView customerServiceMessagesText, DepErrorView messageCenterErrorView,
            View messageCenterProgressSpinner, LinearLayout promotionalMessages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServiceMessages = customerServiceMessages;
        this.customerServiceMessagesText = customerServiceMessagesText;
        this.messageCenterErrorView = messageCenterErrorView;
        this.messageCenterProgressSpinner = messageCenterProgressSpinner;
        this.promotionalMessages = promotionalMessages;
    }

    public static FragmentMessageCenterBinding inflate(LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageCenterBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given and attachToParent is false, so the caller must attach the returned
        // binding's root view where it belongs.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_center, null, false, component);
    }
}
