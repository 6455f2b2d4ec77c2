/*
 * Every method reduces its input to digits with normalizePhoneNumber and then decides by digit
 * count alone, so spaces, brackets, dashes and a leading plus are ignored. Formatting and
 * validation accept the same two shapes, so every number isValidPhoneNumber accepts is one
 * formatPhoneNumber rewrites.
 */
package com.synozo.dep.digitalengagementplatform.utils;

import androidx.annotation.Nullable;

/**
 * US phone numbers as the app shows and dials them: ten digits written 505-555-0123, an eleven-digit
 * number with the leading 1 written 1-800-555-0123. Anything else is shown as it came.
 * The Kotlin helpers (launchPhoneDialog) are in PhoneUtilsK.kt.
 */
public class PhoneUtils {

    public PhoneUtils() {
    }

    /**
     * The number in display form; null gives "", and a number that is not a US number is returned
     * as it came.
     */
    public static String formatPhoneNumber(@Nullable String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        // "(505) 555-0123" gives ten digits and becomes "505-555-0123".
        String digits = normalizePhoneNumber(phoneNumber);
        if (digits.length() == 10) {
            return digits.substring(0, 3) + "-" + digits.substring(3, 6) + "-" + digits.substring(6);
        }
        // "+1 (800) 555-0123" gives "18005550123", eleven digits starting with 1, shown as
        // "1-800-555-0123".
        if (digits.length() == 11 && digits.charAt(0) == '1') {
            return "1-" + digits.substring(1, 4) + "-" + digits.substring(4, 7) + "-" + digits.substring(7);
        }
        // Any other count returns the input untouched, so a seven-digit "555-0123" or a
        // twelve-digit number keeps its own punctuation.
        return phoneNumber;
    }

    /**
     * format and formatNumber are further names for formatPhoneNumber and give the same result.
     */
    public static String format(@Nullable String phoneNumber) {
        return formatPhoneNumber(phoneNumber);
    }

    public static String formatNumber(@Nullable String phoneNumber) {
        return formatPhoneNumber(phoneNumber);
    }

    /**
     * As formatPhoneNumber, but null or blank gives null.
     */
    @Nullable
    public static String formatPhone(@Nullable String phoneNumber) {
        // Whitespace-only input gives null here, whereas formatPhoneNumber returns it as it came.
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) {
            return null;
        }
        return formatPhoneNumber(phoneNumber);
    }

    /**
     * True for ten digits, or eleven with a leading 1, whatever separators are around them.
     */
    public static boolean isValidPhoneNumber(@Nullable String phoneNumber) {
        if (phoneNumber == null) {
            return false;
        }
        String digits = normalizePhoneNumber(phoneNumber);
        return digits.length() == 10 || (digits.length() == 11 && digits.charAt(0) == '1');
    }

    /**
     * The digits of the number alone, e.g. "(505) 555-0123" gives "5055550123".
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        // Keeps only the ASCII characters 0 to 9, in order, so other Unicode digits are dropped;
        // the argument must not be null.
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            char c = phoneNumber.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
