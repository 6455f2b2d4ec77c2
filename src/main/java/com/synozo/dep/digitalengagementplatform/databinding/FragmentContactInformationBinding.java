/*
 * Declares the typed binding for the contact information screen: a progress spinner, an error view
 * and a scroll view holding the data. The scroll view contains a phone section (header,
 * description, primary and mobile labels and numbers, footer and dividers) and an email section
 * (header, description, label and address), with two guidelines. The constructor copies each
 * argument into a final field once. The static bind methods attach an inflated root view to the
 * fragment_contact_information layout, using the default component when none is given.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class FragmentContactInformationBinding extends ViewDataBinding {
  /**
   * Receives the constructor's scrollView argument; in the concrete binding it is the view with id
   * data_view.
   */
  public final ScrollView dataView;

  public final TextView emailAddress;

  public final TextView emailAddressDescription;

  public final TextView emailAddressHeader;

  public final TextView emailLabel;

  /**
   * Typed as a plain View, so widget-specific calls on it need a cast.
   */
  public final View errorView;

  /**
   * Layout guides rather than visible content; guidelineStart likewise.
   */
  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  /**
   * Plain dividers, as are line2, phoneEmailDivider and phoneFooterDivider.
   */
  public final View line1;

  public final View line2;

  public final TextView mobilePhoneLabel;

  public final TextView mobilePhoneNumber;

  public final View phoneEmailDivider;

  public final TextView phoneFooter;

  public final View phoneFooterDivider;

  public final TextView phoneNumberDescription;

  public final TextView phoneNumberHeader;

  public final TextView primaryPhoneLabel;

  public final TextView primaryPhoneNumber;

  public final View progressSpinner;

  /**
   * The twenty view arguments are positional; the concrete binding casts its slots in exactly this
   * order.
   */
  protected FragmentContactInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView, TextView emailAddress,
      TextView emailAddressDescription, TextView emailAddressHeader, TextView emailLabel,
      View errorView, Guideline guidelineEnd, Guideline guidelineStart, View line1, View line2,
      TextView mobilePhoneLabel, TextView mobilePhoneNumber, View phoneEmailDivider,
      TextView phoneFooter, View phoneFooterDivider, TextView phoneNumberDescription,
      TextView phoneNumberHeader, TextView primaryPhoneLabel, TextView primaryPhoneNumber,
      View progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = scrollView;
    this.emailAddress = emailAddress;
    this.emailAddressDescription = emailAddressDescription;
    this.emailAddressHeader = emailAddressHeader;
    this.emailLabel = emailLabel;
    this.errorView = errorView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.line1 = line1;
    this.line2 = line2;
    this.mobilePhoneLabel = mobilePhoneLabel;
    this.mobilePhoneNumber = mobilePhoneNumber;
    this.phoneEmailDivider = phoneEmailDivider;
    this.phoneFooter = phoneFooter;
    this.phoneFooterDivider = phoneFooterDivider;
    this.phoneNumberDescription = phoneNumberDescription;
    this.phoneNumberHeader = phoneNumberHeader;
    this.primaryPhoneLabel = primaryPhoneLabel;
    this.primaryPhoneNumber = primaryPhoneNumber;
    this.progressSpinner = progressSpinner;
  }

  public static FragmentContactInformationBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactInformationBinding bind(View root,
      Object bindingComponent) {
    // Binds with the fragment_contact_information layout id and casts the result to this type.
    return (FragmentContactInformationBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_contact_information);
  }
}
