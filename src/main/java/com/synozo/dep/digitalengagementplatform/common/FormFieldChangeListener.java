/*
 * Called by FormFieldOnTextChangeAction after every text change in a bound form field.
 */
package com.synozo.dep.digitalengagementplatform.common;

/**
 * Form field change listener interface - invoked on text changed event
 */
public interface FormFieldChangeListener {

    void formFieldChanged();
}
