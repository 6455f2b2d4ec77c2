/*
 * Rebuilds the tooltip screen's fullScreen argument from a navigation Bundle and gives it
 * value-based equality. fromBundle always stores a value in argumentsMap, taking the Bundle's
 * boolean when the key is present and true otherwise, so getFullScreen on an instance from
 * fromBundle never unboxes null.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.details.tooltip;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClaimDetailsToolTipFragmentArgs implements NavArgs {
  private final HashMap argumentsMap = new HashMap();

  private ClaimDetailsToolTipFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ClaimDetailsToolTipFragmentArgs fromBundle(Bundle bundle) {
    ClaimDetailsToolTipFragmentArgs __result = new ClaimDetailsToolTipFragmentArgs();
    // The class loader is set before any read so that values of the app's own classes held in this
    // Bundle can be unparcelled.
    bundle.setClassLoader(ClaimDetailsToolTipFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fullScreen")) {
      boolean fullScreen = bundle.getBoolean("fullScreen");
      __result.argumentsMap.put("fullScreen", fullScreen);
    } else {
      __result.argumentsMap.put("fullScreen", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFullScreen() {
    return (boolean) argumentsMap.get("fullScreen");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ClaimDetailsToolTipFragmentArgs that = (ClaimDetailsToolTipFragmentArgs) object;
    // For two instances from fromBundle this check always passes, since both always hold the key.
    if (argumentsMap.containsKey("fullScreen") != that.argumentsMap.containsKey("fullScreen")) {
      return false;
    }
    if (getFullScreen() != that.getFullScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31*1+1 = 32, false gives 31.
    result = 31 * result + (getFullScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClaimDetailsToolTipFragmentArgs{"
        + "fullScreen=" + getFullScreen()
        + "}";
  }

  public static class Builder {
    private final HashMap argumentsMap = new HashMap();

    @SuppressWarnings("unchecked")
    public boolean getFullScreen() {
      return (boolean) argumentsMap.get("fullScreen");
    }
  }
}
