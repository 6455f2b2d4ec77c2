/*
 * Declares typed fields for a find-care list card, its CardView root and four text views, plus
 * static inflate methods. inflate forwards to inflateWithComponent with DataBindingUtil's default
 * component; that method inflates the layout through inflateInternal and casts the result to this
 * type.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class CellFindCareListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView link;
    @NonNull
    public final TextView speakToNurseText;
    @NonNull
    public final TextView title;
    /**
     * The parameters take title before speakToNurseText, the reverse of the field order. Both are
     * TextViews, so swapping the two arguments would still compile but bind each field to the
     * other view.
     */
    protected CellFindCareListItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView rootCard
        , TextView description
        , TextView link
        , TextView title
        , TextView speakToNurseText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootCard = rootCard;
        this.description = description;
        this.link = link;
        this.title = title;
        this.speakToNurseText = speakToNurseText;
    }
    @NonNull
    public static CellFindCareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFindCareListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws a ClassCastException if the resource inflates to an unrelated binding
        // type.
        androidx.databinding.ViewDataBinding extras = inflateInternal(inflater, R.layout.cell_find_care_list_item, root, attachToRoot, bindingComponent);
        return (CellFindCareListItemBinding)extras;
    }
}
