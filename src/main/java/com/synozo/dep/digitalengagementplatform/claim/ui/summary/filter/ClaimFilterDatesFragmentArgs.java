/*
 * Rebuilds the date filter screen's fullScreenWithArrow argument from a navigation Bundle.
 * fromBundle always puts the flag into argumentsMap, so getFullScreenWithArrow on an instance it
 * returned reads a non-null Boolean; equals, hashCode and toString all go through that getter.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClaimFilterDatesFragmentArgs implements NavArgs {
  private final HashMap argumentsMap = new HashMap();

  private ClaimFilterDatesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ClaimFilterDatesFragmentArgs fromBundle(Bundle bundle) {
    ClaimFilterDatesFragmentArgs __result = new ClaimFilterDatesFragmentArgs();
    bundle.setClassLoader(ClaimFilterDatesFragmentArgs.class.getClassLoader());
    // A present key supplies its boolean; a missing key defaults to true, so an empty Bundle
    // yields fullScreenWithArrow=true.
    if (bundle.containsKey("fullScreenWithArrow")) {
      boolean fullScreenWithArrow = bundle.getBoolean("fullScreenWithArrow");
      __result.argumentsMap.put("fullScreenWithArrow", fullScreenWithArrow);
    } else {
      __result.argumentsMap.put("fullScreenWithArrow", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFullScreenWithArrow() {
    return (boolean) argumentsMap.get("fullScreenWithArrow");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ClaimFilterDatesFragmentArgs that = (ClaimFilterDatesFragmentArgs) object;
    // Presence is checked before value; instances from fromBundle always hold the key.
    if (argumentsMap.containsKey("fullScreenWithArrow") != that.argumentsMap.containsKey("fullScreenWithArrow")) {
      return false;
    }
    if (getFullScreenWithArrow() != that.getFullScreenWithArrow()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31*1+1 = 32 and false gives 31, so the hash is the flag offset by 31.
    result = 31 * result + (getFullScreenWithArrow() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClaimFilterDatesFragmentArgs{"
        + "fullScreenWithArrow=" + getFullScreenWithArrow()
        + "}";
  }

  public static class Builder {
    private final HashMap argumentsMap = new HashMap();

    @SuppressWarnings("unchecked")
    public boolean getFullScreenWithArrow() {
      return (boolean) argumentsMap.get("fullScreenWithArrow");
    }
  }
}
