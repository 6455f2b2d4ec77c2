/*
 * Declares the public view fields and static inflate entry points for the activity_interstitial
 * layout. Callers inflate through these methods and get the concrete binding back from
 * ViewDataBinding.inflateInternal. The constructor only stores the views it is handed, so which
 * view ends up in which field is decided entirely by the subclass constructor's casts.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

/**
 * Views of activity_interstitial, the screen shown before leaving for behavioral health or live
 * chat: header, description, image and continue button, plus the chat's spinner, error views and
 * pre-chat fragment container.
 */
public abstract class ActivityInterstitialBinding extends ViewDataBinding {
  public final View activityPreChatSingleFragment;

  public final Button continueButton;

  public final TextView description;

  public final View errorViewNoAgentsAvailable;

  public final TextView headerMessage;

  public final ImageView imageView;

  public final View interstitialErrorView;

  public final View interstitialProgressSpinner;

  /**
   * Parameters are in alphabetical field order, not layout order; four of them share the View
   * type, so passing them in the wrong order would still compile and silently swap fields.
   */
  protected ActivityInterstitialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View activityPreChatSingleFragment, Button continueButton,
      TextView description, View errorViewNoAgentsAvailable, TextView headerMessage,
      ImageView imageView, View interstitialErrorView, View interstitialProgressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPreChatSingleFragment = activityPreChatSingleFragment;
    this.continueButton = continueButton;
    this.description = description;
    this.errorViewNoAgentsAvailable = errorViewNoAgentsAvailable;
    this.headerMessage = headerMessage;
    this.imageView = imageView;
    this.interstitialErrorView = interstitialErrorView;
    this.interstitialProgressSpinner = interstitialProgressSpinner;
  }

  /**
   * Uses the default binding component, so a caller needs only an inflater.
   */
  public static ActivityInterstitialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterstitialBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must attach it; the cast assumes the binding created for this layout id extends
    // this class.
    return (ActivityInterstitialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_interstitial, null, false, component);
  }
}
