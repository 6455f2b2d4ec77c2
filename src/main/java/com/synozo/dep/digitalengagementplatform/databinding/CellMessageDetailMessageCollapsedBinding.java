/*
 * Declares typed fields for a collapsed message cell: sender, date and collapsedBody text views
 * inside a ConstraintLayout, plus static inflate methods. inflate forwards to inflateWithComponent
 * with DataBindingUtil's default component; that method inflates the layout through
 * inflateInternal and casts the result to this type.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class CellMessageDetailMessageCollapsedBinding extends ViewDataBinding {
    @NonNull
    public final TextView collapsedBody;
    @NonNull
    public final TextView date;
    @NonNull
    public final ConstraintLayout parentContainer;
    @NonNull
    public final TextView sender;
    /**
     * Three of the four views are TextViews, so the arguments must follow the parameter order
     * exactly. A swap still compiles but binds the wrong text.
     */
    protected CellMessageDetailMessageCollapsedBinding(Object bindingComponent, View root, int localFieldCount
        , TextView collapsedBody
        , TextView date
        , ConstraintLayout parentContainer
        , TextView sender
        ) {
        super(bindingComponent, root, localFieldCount);
        this.collapsedBody = collapsedBody;
        this.date = date;
        this.parentContainer = parentContainer;
        this.sender = sender;
    }
    @NonNull
    public static CellMessageDetailMessageCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMessageDetailMessageCollapsedBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        androidx.databinding.ViewDataBinding extras = inflateInternal(inflater, R.layout.cell_message_detail_message_collapsed, root, attachToRoot, bindingComponent);
        // Throws a ClassCastException if the resource produces a binding of another type.
        return (CellMessageDetailMessageCollapsedBinding)extras;
    }
}
