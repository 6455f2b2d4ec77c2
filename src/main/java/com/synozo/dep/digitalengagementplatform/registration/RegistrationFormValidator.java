package com.synozo.dep.digitalengagementplatform.registration;

import android.util.Patterns;

/**
 * Class responsible for validating the form is not blank
 */
public class RegistrationFormValidator {
    /**
     * Null, empty or whitespace-only input counts as blank, so "   " fails and " a " passes.
     */
    private boolean isNonBlank(String string) {
        return string != null && string.trim().length() > 0;
    }

    /**
     * Determine if the email is a valid email based on regex
     * @return boolean Returns T/F if indicating success
     */
    public boolean isValidEmail(String email) {
        // The whole string must match the pattern, not just part of it; there is no null check
        // here.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Validates that fields are non-blank
     * @return boolean Returns T/F if indicating success
     */
    public boolean areAllNonBlank(String string1, String string2, String string3) {
        // Returns false as soon as one argument is blank.
        return isNonBlank(string1) &&
                isNonBlank(string2) &&
                isNonBlank(string3);
    }
}
