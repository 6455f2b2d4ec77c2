/*
 * Custom LinearLayout that inflates a username-requirements layout with one status icon for length
 * and one for special characters. validateUsername updates both icons and reports whether both
 * rules pass. resetRequirementIcons puts both back to the empty circle, and
 * setUsernameRequirementVisible shows or hides the block.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.databinding.UsernameRequirementsBinding;

import java.util.regex.Pattern;

/**
 * Class responsible for presenting and validating username requirement states
 */
public class UsernameRequirementsView extends LinearLayout {

    private UsernameRequirementsBinding binding;

    /**
     * Matches when the string has at least one character outside ASCII letters and digits, so
     * spaces, underscores and accented letters all count as special.
     */
    private Pattern usernamePattern = Pattern.compile(".*[^A-Za-z0-9]+.*");


    public UsernameRequirementsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout to this view, so the binding's views are
        // children of this component.
        binding = UsernameRequirementsBinding.inflate(inflater, this, true);
    }

    /**
     * Validates username conformance to username policy
     * @param username required
     */
    public boolean validateUsername(String username, boolean valid) {
        // A null name returns false before any icon changes, so the previous icons stay as they
        // were.
        if (username == null) {
            return false;
        }
        // The length must be strictly greater than six: "abcdef" fails and "abcdefg" passes.
        boolean hasValidLength = username.length() > 6;
        if (hasValidLength) {
            binding.lengthImage.setImageResource(R.drawable.ic_green_fill_circle);
        } else {
            // valid only affects the icon for a name that is too short: an empty circle when true,
            // a red X when false. The special-character icon ignores it.
            if (valid) {
                binding.lengthImage.setImageResource(R.drawable.ic_no_fill_circle);
            } else {
                binding.lengthImage.setImageResource(R.drawable.ic_red_close_x);
            }
        }

        boolean hasSpecialCharacters = usernamePattern.matcher(username).find();

        if (!hasSpecialCharacters) {
            binding.specialCharactersImage.setImageResource(R.drawable.ic_green_fill_circle);
        } else {
            binding.specialCharactersImage.setImageResource(R.drawable.ic_red_close_x);
        }
        // Example: "abcdefg" gives true; "abc_defg" has length 8 but contains an underscore, so it
        // gives false with a red X on the special-character icon.
        return hasValidLength && !hasSpecialCharacters;
    }

    public void resetRequirementIcons() {
        binding.lengthImage.setImageResource(R.drawable.ic_no_fill_circle);
        binding.specialCharactersImage.setImageResource(R.drawable.ic_no_fill_circle);
    }

    public void setUsernameRequirementVisible(boolean show) {
        binding.requirementsLayout.setVisibility(show ? VISIBLE :GONE);
    }

    public ImageView getLengthImage() {
        return binding.lengthImage;
    }

    public ImageView getSpecialCharsImage() {
        return binding.specialCharactersImage;
    }

    public LinearLayout getUsernameRequirementLinearLayout() {
        return binding.requirementsLayout;
    }
}
