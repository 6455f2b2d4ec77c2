/*
 * Reads the arguments for the edit contact information screen from a navigation Bundle and checks
 * them. fromBundle is the only way to build an instance from outside. It copies each argument into
 * a map, fills defaults for optional ones, and throws IllegalArgumentException on a null value or
 * a missing title. The getters, equals, hashCode and toString all read that map.
 */
package com.synozo.dep.digitalengagementplatform.preferences.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.synozo.dep.digitalengagementplatform.preferences.model.EditContactType;

import java.io.Serializable;
import java.util.HashMap;

public class EditContactInformationFragmentArgs implements NavArgs {
  /**
   * Every key is present once fromBundle returns, because each optional argument gets a default
   * and a missing title throws.
   */
  private final HashMap arguments = new HashMap();

  private EditContactInformationFragmentArgs() {
  }

  public static EditContactInformationFragmentArgs fromBundle(Bundle bundle) {
    EditContactInformationFragmentArgs __result = new EditContactInformationFragmentArgs();
    // Set before any read so that Parcelable or Serializable values can be rebuilt with this app's
    // classes.
    bundle.setClassLoader(EditContactInformationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fullScreen")) {
      boolean fullScreen = bundle.getBoolean("fullScreen");
      __result.arguments.put("fullScreen", fullScreen);
    } else {
      // An absent fullScreen defaults to true, the same default the action classes write.
      __result.arguments.put("fullScreen", true);
    }
    if (bundle.containsKey("contactToEdit")) {
      String contactToEdit = bundle.getString("contactToEdit");
      // A key that is present with a null value is rejected, while an absent key falls back to its
      // default.
      if (contactToEdit == null) {
        throw new IllegalArgumentException("Argument \"contactToEdit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactToEdit", contactToEdit);
    } else {
      __result.arguments.put("contactToEdit", "");
    }
    if (bundle.containsKey("editContactType")) {
      // Fails with UnsupportedOperationException before reading if EditContactType is neither
      // Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(EditContactType.class) &&
          !Serializable.class.isAssignableFrom(EditContactType.class)) {
        throw new UnsupportedOperationException(EditContactType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Reads with the untyped get and casts, so an entry of another type under this key throws
      // ClassCastException.
      EditContactType editContactType = (EditContactType) bundle.get("editContactType");
      if (editContactType == null) {
        throw new IllegalArgumentException("Argument \"editContactType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("editContactType", editContactType);
    } else {
      __result.arguments.put("editContactType", EditContactType.EMAIL);
    }
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // Title has no default, so its absence fails here. For example, a Bundle holding only
      // fullScreen=false throws, while adding a title makes the same Bundle succeed with the other
      // two defaults.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getFullScreen() {
    // Unboxes the stored Boolean, which cannot be missing here because fromBundle always sets the
    // key.
    return (boolean) arguments.get("fullScreen");
  }

  public String getContactToEdit() {
    return (String) arguments.get("contactToEdit");
  }

  public EditContactType getEditContactType() {
    return (EditContactType) arguments.get("editContactType");
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditContactInformationFragmentArgs that = (EditContactInformationFragmentArgs) object;
    // For instances from fromBundle the key-presence checks always agree, since every key is
    // filled, so the values alone decide equality.
    if (arguments.containsKey("fullScreen") != that.arguments.containsKey("fullScreen")) {
      return false;
    }
    if (getFullScreen() != that.getFullScreen()) {
      return false;
    }
    if (arguments.containsKey("contactToEdit") != that.arguments.containsKey("contactToEdit")) {
      return false;
    }
    if (getContactToEdit() != null ? !getContactToEdit().equals(that.getContactToEdit()) : that.getContactToEdit() != null) {
      return false;
    }
    if (arguments.containsKey("editContactType") != that.arguments.containsKey("editContactType")) {
      return false;
    }
    if (getEditContactType() != null ? !getEditContactType().equals(that.getEditContactType()) : that.getEditContactType() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the four values in the order that equals compares them, so equal arguments hash
    // alike.
    result = 31 * result + (getFullScreen() ? 1 : 0);
    result = 31 * result + (getContactToEdit() != null ? getContactToEdit().hashCode() : 0);
    result = 31 * result + (getEditContactType() != null ? getEditContactType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditContactInformationFragmentArgs{"
        + "fullScreen=" + getFullScreen()
        + ", contactToEdit=" + getContactToEdit()
        + ", editContactType=" + getEditContactType()
        + ", title=" + getTitle()
        + "}";
  }

  public static class Builder {
    private HashMap arguments;

    public boolean getFullScreen() {
      return (boolean) arguments.get("fullScreen");
    }

    public String getContactToEdit() {
      return (String) arguments.get("contactToEdit");
    }

    public EditContactType getEditContactType() {
      return (EditContactType) arguments.get("editContactType");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
