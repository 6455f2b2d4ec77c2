/*
 * Describes the navigation action from the edit contact information screen to the email
 * verification screen. The static method takes no arguments, and setEmail may add one. Navigation
 * then reads getActionId and getArguments, which fills in defaults for anything unset.
 */
package com.synozo.dep.digitalengagementplatform.preferences.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.synozo.android.providerfindernm.R;

import java.util.HashMap;

public class EditContactInformationFragmentDirections {
  private EditContactInformationFragmentDirections() {
  }

  /**
   * With no required argument, a caller can navigate without ever setting an email.
   */
  public static ActionEditContactInformationFragmentToVerifyEmailFragment actionEditContactInformationFragmentToVerifyEmailFragment(
      ) {
    return new ActionEditContactInformationFragmentToVerifyEmailFragment();
  }

  public static class ActionEditContactInformationFragmentToVerifyEmailFragment implements NavDirections {
    /**
     * Only email is ever stored here, because no method puts fullScreen.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditContactInformationFragmentToVerifyEmailFragment() {
    }

    /**
     * Null throws IllegalArgumentException. Otherwise the email replaces any earlier one, and the
     * same action is returned for chaining.
     */
    public ActionEditContactInformationFragmentToVerifyEmailFragment setEmail(String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditContactInformationFragmentToVerifyEmailFragment that = (ActionEditContactInformationFragmentToVerifyEmailFragment) object;
      // Compares key presence before values, so an action with no email set never equals one whose
      // email was set, whatever that value is.
      if (arguments.containsKey("fullScreen") != that.arguments.containsKey("fullScreen")) {
        return false;
      }
      if (getFullScreen() != that.getFullScreen()) {
        return false;
      }
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFullScreen() ? 1 : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_EditContactInformationFragment_to_VerifyEmailFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // fullScreen is always absent from the map, so true is always written.
      if (arguments.containsKey("fullScreen")) {
        boolean fullScreen = (boolean) arguments.get("fullScreen");
        __result.putBoolean("fullScreen", fullScreen);
      } else {
        __result.putBoolean("fullScreen", true);
      }
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      } else {
        // An unset email still puts the key in the Bundle, written as an empty string.
        __result.putString("email", "");
      }
      return __result;
    }

    public String getEmail() {
      return (String) arguments.get("email");
    }

    public boolean getFullScreen() {
      // Uses the same default of true as getArguments, so the getter, equals, hashCode and the
      // Bundle agree.
      if (!arguments.containsKey("fullScreen")) {
        return true;
      }
      return (boolean) arguments.get("fullScreen");
    }

    @Override
    public String toString() {
      return "ActionEditContactInformationFragmentToVerifyEmailFragment(actionId=" + getActionId() + "){"
          + "fullScreen=" + getFullScreen()
          + ", email=" + getEmail()
          + "}";
    }
  }
}
