/*
 * Builds the navigation action that leads from the customer service message list to the message
 * detail screen and carries one required string argument. The static factory method forwards to a
 * private constructor, which rejects a null id with IllegalArgumentException and otherwise stores
 * the id under message_id. getArguments copies the id into a Bundle under the same key that
 * CustomerServiceMessageDetailFragmentArgs.fromBundle requires, and getActionId names the
 * navigation action resource.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.synozo.android.providerfindernm.R;

import java.util.HashMap;

public class CustomerServiceMessagesFragmentDirections {
    private CustomerServiceMessagesFragmentDirections() {
    }

    public static ActionCustomerServiceMessagesFragmentToCustomerServiceMessageDetailFragment actionCustomerServiceMessagesFragmentToCustomerServiceMessageDetailFragment(String messageId) {
        return new ActionCustomerServiceMessagesFragmentToCustomerServiceMessageDetailFragment(messageId);
    }

    public static class ActionCustomerServiceMessagesFragmentToCustomerServiceMessageDetailFragment implements NavDirections {
        /**
         * Only the constructor writes to this map, so it always holds a non-null message_id.
         */
        private final HashMap arguments = new HashMap();

        private ActionCustomerServiceMessagesFragmentToCustomerServiceMessageDetailFragment(
                String messageId) {
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"message_id\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("message_id", messageId);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // For objects built by the constructor this check always passes, so the returned
            // bundle always contains message_id.
            if (arguments.containsKey("message_id")) {
                String messageId = (String) arguments.get("message_id");
                __result.putString("message_id", messageId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id is a generated resource constant that must match an action defined in the
            // navigation graph.
            return R.id.action_customerServiceMessagesFragment_to_customerServiceMessageDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public String getMessageId() {
            return (String) arguments.get("message_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCustomerServiceMessagesFragmentToCustomerServiceMessageDetailFragment that = (ActionCustomerServiceMessagesFragmentToCustomerServiceMessageDetailFragment) object;
            if (arguments.containsKey("message_id") != that.arguments.containsKey("message_id")) {
                return false;
            }
            if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
                return false;
            }
            // Two directions are equal only when both the message id and the action id match.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: the id "42", whose hash is 1662, gives 31 * (31 + 1662) + actionId, which
            // is 52483 plus the action id.
            result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCustomerServiceMessagesFragmentToCustomerServiceMessageDetailFragment(actionId=" + getActionId() + "){"
                    + "messageId=" + getMessageId()
                    + "}";
        }
    }
}
