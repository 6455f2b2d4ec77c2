/*
 * Declares the typed view fields for the attachment grid cell, an icon and a title, and the static
 * methods that inflate its layout. inflate passes the default binding component to
 * inflateWithComponent, which inflates the layout resource through inflateInternal and casts the
 * result to this type.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class CellAttachmentGridItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView attachmentIcon;
    @NonNull
    public final TextView attachmentTitle;
    protected CellAttachmentGridItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView attachmentIcon
        , TextView attachmentTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.attachmentIcon = attachmentIcon;
        this.attachmentTitle = attachmentTitle;
    }
    @NonNull
    public static CellAttachmentGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated route and behaves as inflateWithComponent with whatever
        // component DataBindingUtil holds by default.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellAttachmentGridItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        androidx.databinding.ViewDataBinding extras = inflateInternal(inflater, R.layout.cell_attachment_grid_item, root, attachToRoot, bindingComponent);
        // The cast holds only if the resource inflates to a subclass of this type; any other
        // binding raises a ClassCastException.
        return (CellAttachmentGridItemBinding)extras;
    }
}
