/*
 * Holds typed references to the contact us screen's views: bottom navigation, an icon, a
 * RecyclerView and a NestedScrollView, title, subtitle and footer texts, three fields typed as
 * plain View, a CardView and the root ConstraintLayout. Every field is final and set once by the
 * constructor. No static inflate helpers are declared, so instances come only through a subclass.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.dep.digitalengagementplatform.common.BottomNavView;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  public final BottomNavView bottomNav;

  public final ImageView iconView;

  public final RecyclerView contactListView;

  public final NestedScrollView contactScrollView;

  public final TextView titleText;

  public final View contactUsSpinner;

  public final View dividerBottom;

  public final CardView liveChatCardView;

  public final TextView subtitleText;

  public final View dividerMiddle;

  public final TextView footerText;

  public final ConstraintLayout rootLayout;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavView bottomNav, ImageView iconView, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView titleText, View dividerTop, View dividerBottom,
      CardView cardView, TextView subtitleText, View dividerMiddle, TextView footerText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.iconView = iconView;
    // The parameters recyclerView, scrollView and cardView land in contactListView,
    // contactScrollView and liveChatCardView, so position, not name, links each argument to its
    // field.
    this.contactListView = recyclerView;
    this.contactScrollView = scrollView;
    this.titleText = titleText;
    // Stored from the parameter named dividerTop; callers see it only under the field name
    // contactUsSpinner.
    this.contactUsSpinner = dividerTop;
    this.dividerBottom = dividerBottom;
    this.liveChatCardView = cardView;
    this.subtitleText = subtitleText;
    this.dividerMiddle = dividerMiddle;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
  }
}
