/*
 * Describes the navigation action from the claim details screen to its tooltip screen, carrying
 * one boolean argument, fullScreen. The argument lives in argumentsMap; when it was never put
 * there, both getArguments and getFullScreen fall back to true, so the destination always receives
 * a value. equals and hashCode are built from the same resolved getFullScreen and getActionId
 * values, so two directions with the same flag and action compare as equal and hash alike.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.details;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.synozo.android.providerfindernm.R;

import java.util.HashMap;

public class ClaimDetailsFragmentDirections {
  private ClaimDetailsFragmentDirections() {
  }

  public static class ActionClaimDetailsFragmentToClaimDetailsToolTipFragment implements NavDirections {
    private final HashMap argumentsMap = new HashMap();

    private ActionClaimDetailsFragmentToClaimDetailsToolTipFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writing the default into the Bundle as well means the receiving side sees fullScreen=true
      // rather than a missing key.
      if (argumentsMap.containsKey("fullScreen")) {
        boolean fullScreen = (boolean) argumentsMap.get("fullScreen");
        __result.putBoolean("fullScreen", fullScreen);
      } else {
        __result.putBoolean("fullScreen", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_claimDetailsFragment_to_claimDetailsToolTipFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFullScreen() {
      return argumentsMap.containsKey("fullScreen") ? (boolean) argumentsMap.get("fullScreen") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClaimDetailsFragmentToClaimDetailsToolTipFragment that = (ActionClaimDetailsFragmentToClaimDetailsToolTipFragment) object;
      // Presence is compared before value, so an explicitly stored true differs from an unset flag
      // even though both getters report true.
      if (argumentsMap.containsKey("fullScreen") != that.argumentsMap.containsKey("fullScreen")) {
        return false;
      }
      if (getFullScreen() != that.getFullScreen()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: fullScreen true gives 31*1+1 = 32, then 31*32 + actionId = 992 + actionId; false
      // gives 961 + actionId.
      result = 31 * result + (getFullScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClaimDetailsFragmentToClaimDetailsToolTipFragment(actionId=" + getActionId() + "){"
          + "fullScreen=" + getFullScreen()
          + "}";
    }
  }
}
