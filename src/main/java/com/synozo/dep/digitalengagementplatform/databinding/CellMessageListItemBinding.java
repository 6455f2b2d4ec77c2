/*
 * Holds typed fields for a message list row. These are the sender, messageSubject, messagePreview
 * and dateReceived text views, the avatarIcon and icRead image views, a ConstraintLayout container
 * and two guidelines. It declares no static inflate methods, so an instance exists only through a
 * subclass that calls the protected constructor with the views already found.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CellMessageListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView messagePreview;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView sender;
    @NonNull
    public final TextView messageSubject;
    @NonNull
    public final Guideline startGuideline;
    /**
     * icRead and avatarIcon are the two ImageView parameters, so their arguments can also be
     * swapped without a compile error.
     */
    @NonNull
    public final ImageView icRead;
    @NonNull
    public final TextView dateReceived;
    /**
     * Parameter order (dateReceived first, guidelines last) differs from field order. The two
     * Guidelines and four TextViews share types, so a caller passing them by field order would
     * compile and bind the wrong views.
     */
    protected CellMessageListItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView dateReceived
        , ImageView avatarIcon
        , ImageView icRead
        , ConstraintLayout container
        , TextView messagePreview
        , TextView messageSubject
        , TextView sender
        , Guideline startGuideline
        , Guideline endGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dateReceived = dateReceived;
        this.avatarIcon = avatarIcon;
        this.icRead = icRead;
        this.container = container;
        this.messagePreview = messagePreview;
        this.messageSubject = messageSubject;
        this.sender = sender;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }
}
