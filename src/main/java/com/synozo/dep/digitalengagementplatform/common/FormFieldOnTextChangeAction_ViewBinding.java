/*
 * Attaches a TextWatcher to the text input inside the source view. Its onTextChanged calls the
 * action's primaryTextChanged on every change, and the other two callbacks do nothing. unbind
 * detaches the watcher again.
 */
package com.synozo.dep.digitalengagementplatform.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synozo.android.providerfindernm.R;

public class FormFieldOnTextChangeAction_ViewBinding implements Unbinder {
    private FormFieldOnTextChangeAction target;

    private View textInput;

    private TextWatcher view;

    public FormFieldOnTextChangeAction_ViewBinding(final FormFieldOnTextChangeAction action, View source) {
        this.target = action;

        // findRequiredView fails when the source has no view with this id. The string names the
        // bound method for that failure message.
        this.textInput = Utils.findRequiredView(source, R.id.form_field_text_input_edit_text, "method 'primaryTextChanged'");
        this.view = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                action.primaryTextChanged();
            }
        };
        ((TextView) this.textInput).addTextChangedListener(this.view);
    }

    @Override
    public void unbind() {
        // unbind works only once, since a second call finds target already null and throws. The
        // watcher is removed before the references are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        ((TextView) textInput).removeTextChangedListener(view);
        view = null;
        textInput = null;
    }
}
