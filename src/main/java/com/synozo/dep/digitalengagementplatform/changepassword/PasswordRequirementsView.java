/*
 * Shows a row of password-rule icons inflated from PasswordRequirementsBinding and grades a
 * candidate password against those rules. isPasswordValid asks PasswordValidator for each check,
 * hands each result to updateRuleIcon and combines the results into one verdict. The
 * isOnTextChanged flag decides whether a failing rule shows a hollow circle or a red x.
 * resetRuleIcons sets every icon back to a hollow circle. The minimum and maximum lengths come
 * from integer resources read once in the constructor.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.databinding.PasswordRequirementsBinding;

public class PasswordRequirementsView extends LinearLayout {
    /**
     * Fixed at construction and passed to PasswordValidator.isLengthValid on every check.
     */
    int minLength;
    int maxLength;
    PasswordRequirementsBinding binding;

    public PasswordRequirementsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //grab the length constraints from integers.xml
        minLength = context.getResources().getInteger(com.synozo.android.providerfindernm.R.integer.password_min_length);
        maxLength = context.getResources().getInteger(com.synozo.android.providerfindernm.R.integer.password_max_length);
        // Inflated with attachToRoot set to true, so the layout becomes a child of this
        // LinearLayout and the binding's icons live inside this view.
        binding = PasswordRequirementsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    //checks each password rule, updates its icon and returns whether the password passes all of them
    public boolean isPasswordValid(String password, boolean isOnTextChanged) {
        //length validation uses the limits from integers.xml held in the instance variables
        boolean isLengthValid = PasswordValidator.isLengthValid(password, minLength, maxLength);
        updateRuleIcon(ChangePasswordRulesEnum.CHARS8TO20, isOnTextChanged, isLengthValid);

        boolean hasLowercase = PasswordValidator.containsLowercase(password);
        boolean hasUppercase = PasswordValidator.containsUppercase(password);
        // Upper and lower case share one icon, which turns green only when both are present.
        updateRuleIcon(ChangePasswordRulesEnum.CHARSCASE, isOnTextChanged, (hasUppercase && hasLowercase));

        boolean hasDigit = PasswordValidator.containsDigit(password);
        updateRuleIcon(ChangePasswordRulesEnum.CHARSDIGIT, isOnTextChanged, hasDigit);

        boolean hasSpecialChar = PasswordValidator.containsSpecialChar(password);
        updateRuleIcon(ChangePasswordRulesEnum.CHARSSYMBOL, isOnTextChanged, hasSpecialChar);


        // True only when all four kinds are present: lowercase, uppercase, digit and symbol. For
        // example, a password with both cases and a digit but no symbol makes it false, and
        // isPasswordValid then returns false whatever the length.
        boolean hasAtLeast2TypesOfCharacters = (hasLowercase && hasUppercase && hasDigit && hasSpecialChar);

        // CHARS3TYPES has no case in updateRuleIcon, so this call changes no icon and only logs
        // the default branch's message.
        updateRuleIcon(ChangePasswordRulesEnum.CHARS3TYPES, isOnTextChanged, hasAtLeast2TypesOfCharacters);

        // Both flags keep the raw results of the PasswordValidator checks. The rule passes, and
        // its icon turns green, only when both are false.
        boolean doesNothaveRepeatedPairs = PasswordValidator.hasRepeatedCharPairs(password);
        boolean doesNotHaveAscendingSequence = PasswordValidator.hasAscendingSequence(password);

        updateRuleIcon(ChangePasswordRulesEnum.CHARSNOSEQNOREP, isOnTextChanged, (!doesNothaveRepeatedPairs && !doesNotHaveAscendingSequence));

        // The separate case, digit and symbol results affect this verdict only through the
        // combined four-kind flag.
        return isLengthValid && hasAtLeast2TypesOfCharacters && !doesNothaveRepeatedPairs && !doesNotHaveAscendingSequence;
    }

    /**
     * Covers the five icons that updateRuleIcon can set.
     */
    public void resetRuleIcons() {
        binding.lengthImage.setImageResource(R.drawable.ic_no_fill_circle);
        binding.upperAndLowerImage.setImageResource(R.drawable.ic_no_fill_circle);
        binding.numberImage.setImageResource(R.drawable.ic_no_fill_circle);
        binding.specialCharImage.setImageResource(R.drawable.ic_no_fill_circle);
        binding.sequentialImage.setImageResource(R.drawable.ic_no_fill_circle);
    }

    //sets a rule's icon: a green circle when the rule is met,
    //...otherwise a hollow circle while typing or a red x
    //...(the sequence/repetition rule always shows the red x when broken)
    public void updateRuleIcon(ChangePasswordRulesEnum rule, boolean onTextChanged, boolean ruleValid) {
        // Each case touches one binding image. CHARS3TYPES and CHARSLOWERCASE fall through to
        // default, which leaves every icon as it was.
        switch (rule) {
            case CHARS8TO20:
                if (ruleValid) {
                    binding.lengthImage.setImageResource(R.drawable.ic_green_fill_circle);
                } else if (onTextChanged) {
                    binding.lengthImage.setImageResource(R.drawable.ic_no_fill_circle);
                } else {
                    binding.lengthImage.setImageResource(R.drawable.ic_red_close_x);
                }
                break;
            case CHARSCASE:
                if (ruleValid) {
                    binding.upperAndLowerImage.setImageResource(R.drawable.ic_green_fill_circle);
                } else if (onTextChanged) {
                    binding.upperAndLowerImage.setImageResource(R.drawable.ic_no_fill_circle);
                } else {
                    binding.upperAndLowerImage.setImageResource(R.drawable.ic_red_close_x);
                }
                break;
            case CHARSDIGIT:
                if (ruleValid) {
                    binding.numberImage.setImageResource(R.drawable.ic_green_fill_circle);
                } else if (onTextChanged) {
                    binding.numberImage.setImageResource(R.drawable.ic_no_fill_circle);
                } else {
                    binding.numberImage.setImageResource(R.drawable.ic_red_close_x);
                }
                break;
            case CHARSSYMBOL:
                if (ruleValid) {
                    binding.specialCharImage.setImageResource(R.drawable.ic_green_fill_circle);
                } else if (onTextChanged) {
                    binding.specialCharImage.setImageResource(R.drawable.ic_no_fill_circle);
                } else {
                    binding.specialCharImage.setImageResource(R.drawable.ic_red_close_x);
                }
                break;
            case CHARSNOSEQNOREP:
                if (ruleValid) {
                    binding.sequentialImage.setImageResource(R.drawable.ic_green_fill_circle);
                } else {
                    binding.sequentialImage.setImageResource(R.drawable.ic_red_close_x);
                }
                break;
            default:
                Log.i("PasswordReq..sView", "WARN: setIconImageByRule is default");
                break;
        }
    }

    public LinearLayout getPasswordRequirementLinearLayout() {
        // Returns the binding's root, the layout inflated into this view.
        return binding.root;
    }
}
