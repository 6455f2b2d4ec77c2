/*
 * Declares the typed view fields of the message-detail member-info card. These are header, member,
 * plan, group, subscriber and reference text views, plus an attachments group with a divider, a
 * files label and a RecyclerView. The static inflate forwards to inflateWithComponent with the
 * default binding component, which inflates the layout through inflateInternal and casts the
 * result. Instances exist only through a subclass constructor, which receives each view already
 * found and assigns it to its final field.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

public abstract class CellMessageDetailMemberInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView allAttachmentsRecyclerView;
    @NonNull
    public final View attachmentDivider;
    @NonNull
    public final LinearLayout attachmentsGroup;
    @NonNull
    public final TextView filesLabel;
    @NonNull
    public final TextView groupNumber;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView memberName;
    @NonNull
    public final TextView planName;
    @NonNull
    public final TextView referenceNumber;
    @NonNull
    public final TextView subscriberNumber;
    /**
     * The parameters follow the field order. Seven of them share the TextView type, so a caller
     * that swaps two of those compiles but binds the wrong views.
     */
    protected CellMessageDetailMemberInfoBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView allAttachmentsRecyclerView
        , View attachmentDivider
        , LinearLayout attachmentsGroup
        , TextView filesLabel
        , TextView groupNumber
        , TextView header
        , TextView memberName
        , TextView planName
        , TextView referenceNumber
        , TextView subscriberNumber
        ) {
        super(bindingComponent, root, localFieldCount);
        this.allAttachmentsRecyclerView = allAttachmentsRecyclerView;
        this.attachmentDivider = attachmentDivider;
        this.attachmentsGroup = attachmentsGroup;
        this.filesLabel = filesLabel;
        this.groupNumber = groupNumber;
        this.header = header;
        this.memberName = memberName;
        this.planName = planName;
        this.referenceNumber = referenceNumber;
        this.subscriberNumber = subscriberNumber;
    }
    @NonNull
    public static CellMessageDetailMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellMessageDetailMemberInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        androidx.databinding.ViewDataBinding extras = inflateInternal(inflater, R.layout.cell_message_detail_member_info, root, attachToRoot, bindingComponent);
        // A ClassCastException follows if the inflated layout's binding is not this type.
        return (CellMessageDetailMemberInfoBinding)extras;
    }
}
