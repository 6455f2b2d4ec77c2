/*
 * Declares the typed view fields for an expanded message cell, all inside a ConstraintLayout.
 * These are the sender, receiver, date and body text views, an attachment icon, two divider views,
 * a constraint Group and a RecyclerView for attachments. The static inflate forwards to
 * inflateWithComponent with the default binding component, which inflates the layout through
 * inflateInternal and casts the result. A subclass constructor supplies every view already
 * located.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

public abstract class CellMessageDetailMessageExpandedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView attachmentIcon;
    @NonNull
    public final View attachmentsDivider;
    @NonNull
    public final Group attachmentsGroup;
    @NonNull
    public final RecyclerView attachmentsRecyclerView;
    @NonNull
    public final TextView date;
    @NonNull
    public final View dateDivider;
    @NonNull
    public final TextView messageBody;
    @NonNull
    public final ConstraintLayout parentContainer;
    @NonNull
    public final TextView receiver;
    @NonNull
    public final TextView sender;
    /**
     * The parameters follow the field order. Four TextViews and two plain Views share types, so
     * swapping two of the same type compiles yet binds the wrong view.
     */
    protected CellMessageDetailMessageExpandedBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView attachmentIcon
        , View attachmentsDivider
        , Group attachmentsGroup
        , RecyclerView attachmentsRecyclerView
        , TextView date
        , View dateDivider
        , TextView messageBody
        , ConstraintLayout parentContainer
        , TextView receiver
        , TextView sender
        ) {
        super(bindingComponent, root, localFieldCount);
        this.attachmentIcon = attachmentIcon;
        this.attachmentsDivider = attachmentsDivider;
        this.attachmentsGroup = attachmentsGroup;
        this.attachmentsRecyclerView = attachmentsRecyclerView;
        this.date = date;
        this.dateDivider = dateDivider;
        this.messageBody = messageBody;
        this.parentContainer = parentContainer;
        this.receiver = receiver;
        this.sender = sender;
    }
    @NonNull
    public static CellMessageDetailMessageExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMessageDetailMessageExpandedBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        androidx.databinding.ViewDataBinding extras = inflateInternal(inflater, R.layout.cell_message_detail_message_expanded, root, attachToRoot, bindingComponent);
        // A ClassCastException follows if the layout inflates to a different binding type.
        return (CellMessageDetailMessageExpandedBinding)extras;
    }
}
