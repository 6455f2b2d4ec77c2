/*
 * Holds the message detail screen's RecyclerView and Toolbar as final fields. The protected
 * constructor fills them once from views a subclass has found, and the type binds no variables.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCustomerServiceMessageDetailBinding extends ViewDataBinding {

    public final RecyclerView detailRecyclerView;
    public final Toolbar toolbar;

    protected FragmentCustomerServiceMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView detailRecyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailRecyclerView = detailRecyclerView;
        this.toolbar = toolbar;
    }
}
