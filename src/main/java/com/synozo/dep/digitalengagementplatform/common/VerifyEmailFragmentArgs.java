/*
 * Holds the two navigation arguments of the verify-email screen in an untyped map, which
 * fromBundle fills from a Bundle, using fallbacks when a key is absent. The getters cast values
 * out of the map, and equals, hashCode and toString are all built on those getters.
 */
package com.synozo.dep.digitalengagementplatform.common;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyEmailFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; after fromBundle it always holds both keys.
     */
    private final HashMap values;

    private VerifyEmailFragmentArgs() {
        this.values = new HashMap();
    }

    public static VerifyEmailFragmentArgs fromBundle(Bundle bundle) {
        VerifyEmailFragmentArgs args = new VerifyEmailFragmentArgs();
        // Setting the class loader lets the bundle unparcel values using this app's classes.
        bundle.setClassLoader(VerifyEmailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fullScreen")) {
            boolean fullScreen = bundle.getBoolean("fullScreen");
            args.values.put("fullScreen", fullScreen);
        } else {
            // Missing keys get defaults (true here, and an empty email below), so the getters
            // never find a key absent.
            args.values.put("fullScreen", true);
        }

        if (bundle.containsKey("email")) {
            String email = bundle.getString("email");
            // A key that is present with a null value is rejected, unlike an absent key, which
            // receives the default.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }

            args.values.put("email", email);
        } else {
            args.values.put("email", "");
        }

        return args;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            VerifyEmailFragmentArgs that = (VerifyEmailFragmentArgs) o;
            // Key presence is compared before values. For args built by fromBundle both keys are
            // always present, so the value comparisons decide the result.
            if (this.values.containsKey("fullScreen") != that.values.containsKey("fullScreen")) {
                return false;
            } else if (this.getFullScreen() != that.getFullScreen()) {
                return false;
            } else if (this.values.containsKey("email") != that.values.containsKey("email")) {
                return false;
            } else {
                if (this.getEmail() != null) {
                    if (!this.getEmail().equals(that.getEmail())) {
                        return false;
                    }
                } else if (that.getEmail() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public String getEmail() {
        return (String)this.values.get("email");
    }

    public boolean getFullScreen() {
        // Unboxing needs the key to be present, which fromBundle ensures.
        return (Boolean)this.values.get("fullScreen");
    }

    public int hashCode() {
        // Example: with fullScreen false the result is 31, and the return value is 961 plus the
        // email's hash.
        int result = (this.getFullScreen() ? 1 : 0) + 31;
        return 31 * result + (this.getEmail() != null ? this.getEmail().hashCode() : 0);
    }

    public String toString() {
        return "VerifyEmailFragmentArgs{fullScreen=" + this.getFullScreen() + ", email=" + this.getEmail() + "}";
    }

    /**
     * Keeps its own map, separate from any args instance, and its getters read it with the same
     * casts.
     */
    public static class Builder {
        private final HashMap values = new HashMap();

        public String getEmail() {
            return (String)this.values.get("email");
        }

        public boolean getFullScreen() {
            return (Boolean)this.values.get("fullScreen");
        }


    }
}
