/*
 * Abstract binding for a six-box code-entry component, exposing one EditText per box as public
 * final fields numbered 1 to 6.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ComponentEnterCodeBinding extends ViewDataBinding {

    public final android.widget.EditText otpEditText1;
    public final android.widget.EditText otpEditText2;
    public final android.widget.EditText otpEditText3;
    public final android.widget.EditText otpEditText4;
    public final android.widget.EditText otpEditText5;
    public final android.widget.EditText otpEditText6;

    /**
     * Each parameter fills the field with the same name. All six have the same type, so only the
     * caller keeps their order right.
     */
    protected ComponentEnterCodeBinding(Object bindingComponent
        , android.view.View root
        , int localFieldCount
        , android.widget.EditText otpEditText1
        , android.widget.EditText otpEditText2
        , android.widget.EditText otpEditText3
        , android.widget.EditText otpEditText4
        , android.widget.EditText otpEditText5
        , android.widget.EditText otpEditText6
        ) {
        // The base constructor runs before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.otpEditText1 = otpEditText1;
        this.otpEditText2 = otpEditText2;
        this.otpEditText3 = otpEditText3;
        this.otpEditText4 = otpEditText4;
        this.otpEditText5 = otpEditText5;
        this.otpEditText6 = otpEditText6;
    }
}
