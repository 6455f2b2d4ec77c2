/*
 * Lets one listener watch many FormField views. apply binds this action to each view, and
 * FormFieldOnTextChangeAction_ViewBinding then calls primaryTextChanged on every edit, which
 * notifies the listener.
 */
package com.synozo.dep.digitalengagementplatform.common;

import butterknife.Action;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.synozo.dep.digitalengagementplatform.components.FormField;

public class FormFieldOnTextChangeAction implements Action<FormField> {

    private final FormFieldChangeListener listener;

    public FormFieldOnTextChangeAction(FormFieldChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void apply(FormField view, int index) {
        ButterKnife.bind(this, view);
    }

    @OnTextChanged
    public void primaryTextChanged() {
        listener.formFieldChanged();
    }
}
