/*
 * One static helper that turns a base64 string into a Drawable built with the context's resources,
 * returning null instead of throwing when input is missing or unreadable.
 */
package com.synozo.dep.digitalengagementplatform.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

/**
 * String helpers. The ID card images arrive as base64 strings.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Decodes a base64 image string into a drawable. Returns null for a null string or one that
     * does not decode to an image.
     */
    public static Drawable loadDrawable(String image, Context context) {
        if (image == null || context == null) {
            return null;
        }
        try {
            // Base64.DEFAULT accepts line breaks in the input; malformed base64 throws
            // IllegalArgumentException, which the catch below turns into null.
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // decodeByteArray gives null for bytes that are not an image, and that null is passed
            // on.
            return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
