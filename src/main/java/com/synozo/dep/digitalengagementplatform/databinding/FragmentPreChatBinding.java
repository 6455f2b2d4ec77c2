/*
 * Holds the views of the pre-chat form: six FormField inputs (preChatFirstName, preChatLastName,
 * preChatEmail, preChatPhoneNumber, preChatPatientName and preChatHowCanHelpYou), a Spinner, a
 * send Button, an error view, a progress view and the main LinearLayout. A subclass locates the
 * views and hands them to the constructor, which stores each in a public final field. bind and
 * inflateWithComponent attach an existing root view to R.layout.fragment_pre_chat.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.FormField;

public abstract class FragmentPreChatBinding extends ViewDataBinding {
    @NonNull
    public final FormField preChatEmail;
    @NonNull
    public final View preChatErrorView;
    @NonNull
    public final FormField preChatFirstName;
    @NonNull
    public final FormField preChatHowCanHelpYou;
    @NonNull
    public final FormField preChatLastName;
    @NonNull
    public final LinearLayout preChatMainView;
    @NonNull
    public final FormField preChatPatientName;
    @NonNull
    public final FormField preChatPhoneNumber;
    @NonNull
    public final Button preChatSendButton;
    @NonNull
    public final Spinner preChatSpinner;
    @NonNull
    public final View progressSpinner;

    /**
     * Arguments are positional: a subclass must pass each view in exactly this order, or a view of
     * the same type, such as one FormField for another, lands silently in the wrong field.
     */
    protected FragmentPreChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.synozo.dep.digitalengagementplatform.components.FormField preChatEmail
        , android.view.View preChatErrorView
        , com.synozo.dep.digitalengagementplatform.components.FormField preChatFirstName
        , com.synozo.dep.digitalengagementplatform.components.FormField preChatHowCanHelpYou
        , com.synozo.dep.digitalengagementplatform.components.FormField preChatLastName
        , android.widget.LinearLayout preChatMainView
        , com.synozo.dep.digitalengagementplatform.components.FormField preChatPatientName
        , com.synozo.dep.digitalengagementplatform.components.FormField preChatPhoneNumber
        , android.widget.Button preChatSendButton
        , android.widget.Spinner preChatSpinner
        , android.view.View progressSpinner
    ) {
        // _localFieldCount is forwarded so the base class can size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.preChatEmail = preChatEmail;
        this.preChatErrorView = preChatErrorView;
        this.preChatFirstName = preChatFirstName;
        this.preChatHowCanHelpYou = preChatHowCanHelpYou;
        this.preChatLastName = preChatLastName;
        this.preChatMainView = preChatMainView;
        this.preChatPatientName = preChatPatientName;
        this.preChatPhoneNumber = preChatPhoneNumber;
        this.preChatSendButton = preChatSendButton;
        this.preChatSpinner = preChatSpinner;
        this.progressSpinner = progressSpinner;
    }

    @NonNull
    public static FragmentPreChatBinding bind(@NonNull View root) {
        // Uses the library's default component; callers that need another component call
        // inflateWithComponent directly.
        return inflateWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreChatBinding inflateWithComponent(@NonNull View root,
      @Nullable Object component) {
        // The cast to this abstract type succeeds only when the binding created for root is a
        // FragmentPreChatBinding.
        return (FragmentPreChatBinding)ViewDataBinding.bind(component, root, R.layout.fragment_pre_chat);
    }
}
