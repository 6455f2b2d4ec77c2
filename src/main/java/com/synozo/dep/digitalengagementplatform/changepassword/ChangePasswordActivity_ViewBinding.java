/*
 * Binds the twelve @BindView fields of ChangePasswordActivity to views found under a source view
 * and clears them again on unbind. The constructor resolves each id with
 * Utils.findRequiredViewAsType, which fails and reports the quoted field description when an id is
 * absent or its view has the wrong type. The binding keeps the target until unbind, which nulls
 * every bound field so the activity no longer holds its views.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.BottomNavView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * Every lookup must succeed for the constructor to finish, so the layout must contain all
     * twelve ids with matching view types.
     */
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.change_password_title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.change_password_description, "field 'description'", TextView.class);
        target.changePasswordButton = Utils.findRequiredViewAsType(source, R.id.change_password_submit_button, "field 'changePasswordButton'", Button.class);
        target.changePasswordCurrentPassword = Utils.findRequiredViewAsType(source, R.id.change_password_current_password, "field 'changePasswordCurrentPassword'", TextInputEditText.class);
        target.changePasswordCurrentPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.change_password_current_password_input_layout, "field 'changePasswordCurrentPasswordInputLayout'", TextInputLayout.class);
        target.changePasswordNewPassword = Utils.findRequiredViewAsType(source, R.id.change_password_new_password, "field 'changePasswordNewPassword'", TextInputEditText.class);
        target.changePasswordNewPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.change_password_new_password_input_layout, "field 'changePasswordNewPasswordInputLayout'", TextInputLayout.class);
        target.passwordRequirementsView = Utils.findRequiredViewAsType(source, R.id.password_requirements, "field 'passwordRequirementsView'", PasswordRequirementsView.class);
        target.changedPasswordLinearLayout = Utils.findRequiredViewAsType(source, R.id.change_password_linear_layout, "field 'changedPasswordLinearLayout'", LinearLayout.class);
        target.passwordWarning = Utils.findRequiredViewAsType(source, R.id.changing_password_warning, "field 'passwordWarning'", TextView.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.change_password_cancel_button, "field 'cancelButton'", Button.class);
        target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", BottomNavView.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Unbinding is one-time: target is cleared below, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.changePasswordButton = null;
        target.changePasswordCurrentPassword = null;
        target.changePasswordCurrentPasswordInputLayout = null;
        target.changePasswordNewPassword = null;
        target.changePasswordNewPasswordInputLayout = null;
        target.passwordRequirementsView = null;
        target.changedPasswordLinearLayout = null;
        target.passwordWarning = null;
        target.cancelButton = null;
        target.bottomNav = null;
    }
}
