/*
 * Gives typed access to the action_bar_registration layout: the abstract class holds the single
 * TextView found in it, and the static inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.synozo.android.providerfindernm.R;

public abstract class ActionBarRegistrationBinding extends ViewDataBinding {
  public final TextView actionBarText;

  protected ActionBarRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarText = actionBarText;
  }

  public static ActionBarRegistrationBinding inflate(LayoutInflater inflater) {
    // Shortcut that supplies DataBindingUtil.getDefaultComponent() as the component for
    // inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarRegistrationBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree is detached and the
    // caller must add getRoot() to a hierarchy; the cast holds only if the binding returned for
    // this layout is of this type.
    return (ActionBarRegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.action_bar_registration, null, false, component);
  }
}
