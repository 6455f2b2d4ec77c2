/*
 * Describes the navigation action from the contact information screen to the edit contact
 * information screen, with its arguments. A caller gets the action from the static method with a
 * required title and may chain setters for the contact and its type. Navigation then reads
 * getActionId and getArguments, which fills in defaults for unset entries.
 */
package com.synozo.dep.digitalengagementplatform.preferences.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.preferences.model.EditContactType;

import java.io.Serializable;
import java.util.HashMap;

public class ContactInformationFragmentDirections {
  private ContactInformationFragmentDirections() {
  }

  /**
   * Title is the one required argument, so it is the only parameter, and a null title throws
   * IllegalArgumentException.
   */
  public static ActionContactInformationFragmentToEditContactInformationFragment actionContactInformationFragmentToEditContactInformationFragment(
      String title) {
    return new ActionContactInformationFragmentToEditContactInformationFragment(title);
  }

  public static class ActionContactInformationFragmentToEditContactInformationFragment implements NavDirections {
    /**
     * Holds only the arguments set so far. Whether a key is present is what separates an explicit
     * value from a default.
     */
    private final HashMap arguments = new HashMap();

    private ActionContactInformationFragmentToEditContactInformationFragment(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    /**
     * Rejects null and returns this action so setters can be chained, and calling it again
     * replaces the earlier value.
     */
    public ActionContactInformationFragmentToEditContactInformationFragment setContactToEdit(
        String contactToEdit) {
      if (contactToEdit == null) {
        throw new IllegalArgumentException("Argument \"contactToEdit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactToEdit", contactToEdit);
      return this;
    }

    /**
     * Follows the same contract as setContactToEdit: null throws, and the last value set wins.
     */
    public ActionContactInformationFragmentToEditContactInformationFragment setEditContactType(
        EditContactType editContactType) {
      if (editContactType == null) {
        throw new IllegalArgumentException("Argument \"editContactType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editContactType", editContactType);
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
      ActionContactInformationFragmentToEditContactInformationFragment that = (ActionContactInformationFragmentToEditContactInformationFragment) object;
      // Each argument is compared first by whether its key is present and then by value. An
      // explicit value therefore never equals a default: editContactType set to EMAIL differs from
      // one left unset, though both put EMAIL in the Bundle.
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
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes in the values equals checks, in the same order, so equal actions hash alike. Key
      // presence is not hashed.
      result = 31 * result + (getFullScreen() ? 1 : 0);
      result = 31 * result + (getContactToEdit() != null ? getContactToEdit().hashCode() : 0);
      result = 31 * result + (getEditContactType() != null ? getEditContactType().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ContactInformationFragment_to_EditContactInformationFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This class puts no fullScreen entry, so the Bundle always carries true for it.
      if (arguments.containsKey("fullScreen")) {
        boolean fullScreen = (boolean) arguments.get("fullScreen");
        __result.putBoolean("fullScreen", fullScreen);
      } else {
        __result.putBoolean("fullScreen", true);
      }
      if (arguments.containsKey("contactToEdit")) {
        String contactToEdit = (String) arguments.get("contactToEdit");
        __result.putString("contactToEdit", contactToEdit);
      } else {
        // An unset contactToEdit is still written as an empty string, so the Bundle always holds
        // the key.
        __result.putString("contactToEdit", "");
      }
      if (arguments.containsKey("editContactType")) {
        EditContactType editContactType = (EditContactType) arguments.get("editContactType");
        // Stores the type by what EditContactType implements: putParcelable when it is Parcelable,
        // otherwise putSerializable. A type that is neither throws UnsupportedOperationException
        // while the Bundle is built.
        if (Parcelable.class.isAssignableFrom(EditContactType.class) || editContactType == null) {
          __result.putParcelable("editContactType", Parcelable.class.cast(editContactType));
        } else if (Serializable.class.isAssignableFrom(EditContactType.class)) {
          __result.putSerializable("editContactType", Serializable.class.cast(editContactType));
        } else {
          throw new UnsupportedOperationException(EditContactType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset type is written as EMAIL, the same default that
        // EditContactInformationFragmentArgs.fromBundle applies when the key is absent.
        __result.putSerializable("editContactType", EditContactType.EMAIL);
      }
      // Needs no else branch because the constructor always stores a non-null title.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    public String getContactToEdit() {
      return (String) arguments.get("contactToEdit");
    }

    public EditContactType getEditContactType() {
      return (EditContactType) arguments.get("editContactType");
    }

    public boolean getFullScreen() {
      // Reads true when the key is absent, matching the default that getArguments writes.
      return !arguments.containsKey("fullScreen") || (boolean) arguments.get("fullScreen");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public String toString() {
      return "ActionContactInformationFragmentToEditContactInformationFragment(actionId=" + getActionId() + "){"
          + "fullScreen=" + getFullScreen()
          + ", contactToEdit=" + getContactToEdit()
          + ", editContactType=" + getEditContactType()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
