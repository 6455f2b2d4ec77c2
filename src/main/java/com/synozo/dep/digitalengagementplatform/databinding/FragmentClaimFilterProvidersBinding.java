/*
 * Declares the typed binding for the provider filter layout and exposes its tri-state checkbox
 * group as a final field. The static bind methods attach the binding to an already inflated root
 * view, using the default component when none is given.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.CheckBoxTriStatesGroup;

public abstract class FragmentClaimFilterProvidersBinding extends ViewDataBinding {
  public final CheckBoxTriStatesGroup checkBoxGroup;

  protected FragmentClaimFilterProvidersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxTriStatesGroup checkBoxGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxGroup = checkBoxGroup;
  }

  public static FragmentClaimFilterProvidersBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimFilterProvidersBinding bind(View root,
      Object bindingComponent) {
    // Binds against the fragment_claim_filter_providers layout id; the cast assumes the returned
    // binding is of this type.
    return (FragmentClaimFilterProvidersBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_claim_filter_providers);
  }
}
