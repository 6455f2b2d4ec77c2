/*
 * Builds the navigation action that opens OTP verification, which carries no arguments and uses
 * the open_verify_otp resource id; the class itself cannot be instantiated.
 */
package com.synozo.dep.digitalengagementplatform.login.otp.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.synozo.android.providerfindernm.R;

public class SelectOTPMethodFragmentDirections {
    private SelectOTPMethodFragmentDirections() {

    }

    public static NavDirections actionOpenVerifyOtp() {
        return new ActionOnlyNavDirections(R.id.open_verify_otp);
    }
}
