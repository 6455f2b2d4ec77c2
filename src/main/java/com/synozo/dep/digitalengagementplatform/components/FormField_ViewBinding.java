/*
 * Wires a FormField to the views under a given root view. It looks up the edit text, sub text, sub
 * image, input layout, spinner and validating text by id and stores each in the target's fields.
 * Focus changes and text changes on the edit text are forwarded to the target. unbind() clears
 * those fields and detaches both listeners, and a second call throws because the first one nulls
 * the target reference.
 */
package com.synozo.dep.digitalengagementplatform.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.synozo.android.providerfindernm.R;

public class FormField_ViewBinding implements Unbinder {
  private FormField target;

  /**
   * Kept so unbind() can detach the listeners from the same view that received them, after the
   * target's own field has been cleared.
   */
  private View editTextView;

  /**
   * Held so that this exact watcher instance can be removed later, since removeTextChangedListener
   * matches by instance.
   */
  private TextWatcher textWatcher;

  public FormField_ViewBinding(FormField target, View view) {
    this.target = target;

    // One lookup serves both the field and the two listener methods, and the description string
    // names all three for the error raised when the id is missing.
    View view1 = Utils.findRequiredView(view, R.id.form_field_text_input_edit_text, "field 'primaryEditText', method 'onFocusChange', and method 'onTextChanged'");
    target.primaryEditText = Utils.castView(view1, R.id.form_field_text_input_edit_text, "field 'primaryEditText'", EditText.class);
    editTextView = view1;
    editTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(hasFocus);
      }
    });
    // Only onTextChanged is forwarded to the target; the before and after callbacks do nothing.
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) editTextView).addTextChangedListener(textWatcher);
    target.subView = Utils.findRequiredViewAsType(view, R.id.form_field_text_sub_view, "field 'subView'", TextView.class);
    target.subImageView = Utils.findRequiredViewAsType(view, R.id.form_field_text_sub_image_view, "field 'subImageView'", ImageView.class);
    target.floatingHintText = Utils.findRequiredViewAsType(view, R.id.form_field_text_input_layout, "field 'floatingHintText'", TextInputLayout.class);
    target.progressSpinner = Utils.findRequiredViewAsType(view, R.id.validating_spinner, "field 'progressSpinner'", ProgressBar.class);
    target.validatingText = Utils.findRequiredViewAsType(view, R.id.validating_text, "field 'validatingText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled first, so any repeated unbind() hits the guard
    // even though the fields below are still being cleared.
    FormField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryEditText = null;
    target.subView = null;
    target.subImageView = null;
    target.floatingHintText = null;
    target.progressSpinner = null;
    target.validatingText = null;

    // Listener removal still works after the target's fields are nulled because editTextView holds
    // its own reference to the view.
    editTextView.setOnFocusChangeListener(null);
    ((TextView) editTextView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    editTextView = null;
  }

}
