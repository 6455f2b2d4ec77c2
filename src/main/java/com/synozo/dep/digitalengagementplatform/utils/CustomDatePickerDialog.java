/*
 * A DatePickerDialog that differs only in the theme it passes to its superclass.
 */
package com.synozo.dep.digitalengagementplatform.utils;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * The date picker the link-plan screen uses on API level 24 only: a Holo dialog theme keeps the
 * spinner-style picker there, where the spinner mode set by the app theme is ignored.
 */
public class CustomDatePickerDialog extends DatePickerDialog {

    public CustomDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        // The month is zero-based as in DatePickerDialog, so January is 0 and December is 11.
        super(context, android.R.style.Theme_Holo_Light_Dialog, listener, year, month, dayOfMonth);
    }
}
