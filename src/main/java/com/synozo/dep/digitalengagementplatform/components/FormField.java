/*
 * Compound form input. The constructor inflates the field layout into itself, binds the child
 * views, then copies the XML hint and input type onto them. onFocusChange hides an empty message
 * line and onTextChanged clears a stale error. Callers read and write the value through the text
 * accessors.
 */
package com.synozo.dep.digitalengagementplatform.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.synozo.android.providerfindernm.R;

import butterknife.ButterKnife;

/**
 * A labelled text field of a form: a text input with a floating hint, a line under it for a
 * message (with an icon), and a spinner with its text while the value is checked. The layout's
 * android:hint and android:inputType go to the text input. FormField_ViewBinding binds the views.
 */
public class FormField extends LinearLayout {

    /**
     * obtainStyledAttributes expects this array in ascending attribute-id order, and the indices 0
     * and 1 read below follow its order.
     */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    EditText primaryEditText;
    TextView subView;
    ImageView subImageView;
    TextInputLayout floatingHintText;
    ProgressBar progressSpinner;
    TextView validatingText;

    public FormField(Context context) {
        this(context, null);
    }

    public FormField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this layout makes the inflated views its children, so ButterKnife can find
        // them from here.
        View view = LayoutInflater.from(context).inflate(R.layout.component_form_field, this, true);
        ButterKnife.bind(this, view);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence hint = a.getText(0);
            if (hint != null) {
                floatingHintText.setHint(hint);
            }
            // -1 marks a missing inputType, which keeps whatever the layout sets.
            int inputType = a.getInt(1, -1);
            if (inputType != -1) {
                primaryEditText.setInputType(inputType);
            }
            // The TypedArray is pooled and must be recycled after the reads.
            a.recycle();
        }
    }

    /**
     * The message line shows only while the field is being edited, or while it has a message.
     */
    void onFocusChange(boolean hasFocus) {
        // Example: leaving the field with an empty message hides both the line and the icon; with
        // a message such as an error text, both stay.
        if (!hasFocus && subView.getText().length() == 0) {
            subView.setVisibility(GONE);
            subImageView.setVisibility(GONE);
        }
    }

    /**
     * An edit clears an error shown for the previous value.
     */
    void onTextChanged(CharSequence s, int start, int before, int count) {
        floatingHintText.setError(null);
    }

    public String getText() {
        return primaryEditText.getText().toString();
    }

    public void setText(String text) {
        primaryEditText.setText(text);
    }

    public EditText getEditText() {
        return primaryEditText;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        primaryEditText.addTextChangedListener(watcher);
    }
}
