/*
 * Wires FingerprintIdLoginDialogFragment's annotated fields to views found under a source view and
 * connects the cancel button's click to cancelButtonClicked. The constructor does every lookup at
 * once and fails if a required view is missing or has the wrong type. unbind() reverses this by
 * clearing the fields and the listener, and it may run only once.
 */
package com.synozo.dep.digitalengagementplatform.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synozo.android.providerfindernm.R;

public class FingerprintIdLoginDialogFragment_ViewBinding implements Unbinder {
  private FingerprintIdLoginDialogFragment target;

  private View cancelButtonView;

  public FingerprintIdLoginDialogFragment_ViewBinding(
      final FingerprintIdLoginDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string is what the error names if the view is absent.
    view = Utils.findRequiredView(source, R.id.fingerprint_login_dialog_cancel_button, "field 'cancelButton' and method 'cancelButtonClicked'");
    target.cancelButton = Utils.castView(view, R.id.fingerprint_login_dialog_cancel_button, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    // The debouncing listener filters rapid repeat clicks so one tap does not cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelButtonClicked();
      }
    });
    target.progressSpinner = Utils.findRequiredView(source, R.id.fingerprint_login_dialog_progress_spinner, "field 'progressSpinner'");
    target.fingerprintTitle = Utils.findRequiredViewAsType(source, R.id.fingerprint_login_dialog_title, "field 'fingerprintTitle'", TextView.class);
    target.fingerprintImage = Utils.findRequiredViewAsType(source, R.id.fingerprint_image, "field 'fingerprintImage'", ImageView.class);
    target.fingerprintMessageText = Utils.findRequiredViewAsType(source, R.id.fingerprint_message_text, "field 'fingerprintMessageText'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerprintIdLoginDialogFragment target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.progressSpinner = null;
    target.fingerprintTitle = null;
    target.fingerprintImage = null;
    target.fingerprintMessageText = null;

    // The view reference is kept only so its listener can be removed here, which releases the
    // anonymous listener's hold on the fragment.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
