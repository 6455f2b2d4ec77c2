/*
 * Holds the bottom navigation view of its layout as a final field, set once through the protected
 * constructor after the parent records the binding component, root and local field count.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("unchecked")
public abstract class ViewBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavBar;

  protected ViewBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
  }

}
