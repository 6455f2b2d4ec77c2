/*
 * Reads the navigation arguments of the customer service message detail screen from a Bundle and
 * keeps the one required string, message_id, in a map. fromBundle throws IllegalArgumentException
 * when the key is missing or its value is null, so an object that fromBundle builds always holds a
 * non-null id. Equality, the hash code and the text form depend only on that id.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomerServiceMessageDetailFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private CustomerServiceMessageDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static CustomerServiceMessageDetailFragmentArgs fromBundle(Bundle bundle) {
        CustomerServiceMessageDetailFragmentArgs __result = new CustomerServiceMessageDetailFragmentArgs();
        // Setting the class loader lets the bundle unparcel values using this app's classes.
        bundle.setClassLoader(CustomerServiceMessageDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("message_id")) {
            String messageId;
            messageId = bundle.getString("message_id");
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"message_id\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("message_id", messageId);
        } else {
            throw new IllegalArgumentException("Required argument \"message_id\" is "
                    + "missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMessageId() {
        return (String) arguments.get("message_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CustomerServiceMessageDetailFragmentArgs that = (CustomerServiceMessageDetailFragmentArgs) object;
        // Both objects must hold the key, or both must lack it, before the values are compared.
        if (arguments.containsKey("message_id") != that.arguments.containsKey("message_id")) {
            return false;
        }
        // The ids are compared in a null-safe way, so two objects built by fromBundle with the
        // same id are equal.
        if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: the id "42" gives 31 * 1 + 1662 = 1693, and a null id gives 31.
        result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CustomerServiceMessageDetailFragmentArgs{"
                + "messageId=" + getMessageId()
                + "}";
    }

    public static class Builder {
        private HashMap arguments;

        @SuppressWarnings("unchecked")
        public String getMessageId() {
            return (String) arguments.get("message_id");
        }
    }
}
