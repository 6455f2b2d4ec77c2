/*
 * Declares the single Button field of the reply-button cell and its static inflate methods.
 * inflate forwards to inflateWithComponent with DataBindingUtil's default component, and that
 * method inflates the layout through inflateInternal and casts the result.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class CellMessageDetailReplyButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button replyButton;
    protected CellMessageDetailReplyButtonBinding(Object bindingComponent, View root, int localFieldCount
        , Button replyButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.replyButton = replyButton;
    }
    @NonNull
    public static CellMessageDetailReplyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated entry point, equivalent to inflateWithComponent with the
        // default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMessageDetailReplyButtonBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        androidx.databinding.ViewDataBinding extras = inflateInternal(inflater, R.layout.cell_message_detail_reply_button, root, attachToRoot, bindingComponent);
        // The cast throws a ClassCastException if the layout yields another binding type.
        return (CellMessageDetailReplyButtonBinding)extras;
    }
}
