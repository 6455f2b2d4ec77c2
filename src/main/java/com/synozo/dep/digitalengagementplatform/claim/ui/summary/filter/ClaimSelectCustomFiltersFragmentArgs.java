/*
 * Rebuilds the two arguments of the custom filter selection screen, a ClaimFilterCategories value
 * and the fullScreenWithArrow flag, from a navigation Bundle. fromBundle fills argumentsMap with
 * both keys, using MEMBER and true when a key is absent, and the getters read them back by
 * casting. equals and hashCode cover both values in the same order, category first.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimSelectCustomFiltersFragmentArgs implements NavArgs {
  private final HashMap argumentsMap = new HashMap();

  private ClaimSelectCustomFiltersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ClaimSelectCustomFiltersFragmentArgs fromBundle(Bundle bundle) {
    ClaimSelectCustomFiltersFragmentArgs __result = new ClaimSelectCustomFiltersFragmentArgs();
    bundle.setClassLoader(ClaimSelectCustomFiltersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("claim_filter_category")) {
      // The type check runs on every call that finds the key; a category type that is neither
      // Parcelable nor Serializable makes fromBundle throw UnsupportedOperationException instead
      // of reading the value.
      if (Parcelable.class.isAssignableFrom(ClaimFilterCategories.class) || Serializable.class.isAssignableFrom(ClaimFilterCategories.class)) {
        // bundle.get returns the stored object without a type check, so a value of another class
        // under this key fails the cast with ClassCastException.
        ClaimFilterCategories claimFilterCategory = (ClaimFilterCategories) bundle.get("claim_filter_category");
        // A key present with a null value is rejected, unlike a missing key, which gets the MEMBER
        // default below.
        if (claimFilterCategory == null) {
          throw new IllegalArgumentException("Argument \"claim_filter_category\" is marked as non-null but was passed a null value.");
        }
        __result.argumentsMap.put("claim_filter_category", claimFilterCategory);
      } else {
        throw new UnsupportedOperationException(ClaimFilterCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.argumentsMap.put("claim_filter_category", ClaimFilterCategories.MEMBER);
    }
    // The flag follows the same rule as the category: a present key wins, otherwise true.
    if (bundle.containsKey("fullScreenWithArrow")) {
      boolean fullScreenWithArrow = bundle.getBoolean("fullScreenWithArrow");
      __result.argumentsMap.put("fullScreenWithArrow", fullScreenWithArrow);
    } else {
      __result.argumentsMap.put("fullScreenWithArrow", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ClaimFilterCategories getClaimFilterCategory() {
    return (ClaimFilterCategories) argumentsMap.get("claim_filter_category");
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
    ClaimSelectCustomFiltersFragmentArgs that = (ClaimSelectCustomFiltersFragmentArgs) object;
    if (argumentsMap.containsKey("claim_filter_category") != that.argumentsMap.containsKey("claim_filter_category")) {
      return false;
    }
    // Null-safe comparison: two null categories count as equal; otherwise the category's own
    // equals decides.
    if (getClaimFilterCategory() != null ? !getClaimFilterCategory().equals(that.getClaimFilterCategory()) : that.getClaimFilterCategory() != null) {
      return false;
    }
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
    // Example: with category hash h and flag true the result is 31*(31+h)+1 = 962+31h; with the
    // flag false it is 961+31h.
    result = 31 * result + (getClaimFilterCategory() != null ? getClaimFilterCategory().hashCode() : 0);
    result = 31 * result + (getFullScreenWithArrow() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClaimSelectCustomFiltersFragmentArgs{"
        + "claimFilterCategory=" + getClaimFilterCategory()
        + ", fullScreenWithArrow=" + getFullScreenWithArrow()
        + "}";
  }

  public static class Builder {
    private final HashMap argumentsMap = new HashMap();

    @SuppressWarnings("unchecked")
    public ClaimFilterCategories getClaimFilterCategory() {
      return (ClaimFilterCategories) argumentsMap.get("claim_filter_category");
    }

    @SuppressWarnings("unchecked")
    public boolean getFullScreenWithArrow() {
      return (boolean) argumentsMap.get("fullScreenWithArrow");
    }
  }
}
