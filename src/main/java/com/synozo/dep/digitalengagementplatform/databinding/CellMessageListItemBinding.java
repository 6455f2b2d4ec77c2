package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the message list cell. It has no inflate helpers, so instances come only
 * through a subclass constructor.
 */
public abstract class CellMessageListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView previewText;
    @NonNull
    public final TextView senderText;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleText;
    /**
     * Parameter order (titleText first, guidelines last) differs from field order. The two
     * Guidelines and four TextViews share types, so a caller passing them by field order would
     * compile and bind the wrong views.
     */
    protected CellMessageListItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView avatarIcon
        , ImageView statusIcon
        , ConstraintLayout container
        , TextView dateText
        , TextView senderText
        , TextView previewText
        , Guideline startGuideline
        , Guideline endGuideline
        ) {
        // localFieldCount is passed through unchanged. The value 0 means no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.avatarIcon = avatarIcon;
        this.statusIcon = statusIcon;
        this.container = container;
        this.dateText = dateText;
        this.senderText = senderText;
        this.previewText = previewText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }
}
