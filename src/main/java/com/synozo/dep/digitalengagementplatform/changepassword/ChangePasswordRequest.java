/*
 * Holds the current password, the new password and its confirmation for a password change, with
 * value equality over all three fields. No method here assigns the fields, so each getter returns
 * whatever the field holds, which is null by default.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

public class ChangePasswordRequest {

    private String currentPassword;
    private String newPassword;
    private String newPasswordConfirmation;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNewPasswordConfirmation() {
        return newPasswordConfirmation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChangePasswordRequest that = (ChangePasswordRequest) o;

        // Each field is compared null-safely: two nulls match, while a null and a non-null never
        // do.
        if (currentPassword != null ? !currentPassword.equals(that.currentPassword) : that.currentPassword != null) {
            return false;
        }

        if (newPassword != null ? !newPassword.equals(that.newPassword) : that.newPassword != null) {
            return false;
        }

        return newPasswordConfirmation != null ? newPasswordConfirmation.equals(that.newPasswordConfirmation) : that.newPasswordConfirmation == null;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. With currentPassword "a" (hash 97) and the others null, the
        // result goes 97, then 3007, then 93217.
        int result = currentPassword != null ? currentPassword.hashCode() : 0;
        result = 31 * result + (newPassword != null ? newPassword.hashCode() : 0);
        result = 31 * result + (newPasswordConfirmation != null ? newPasswordConfirmation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChangePasswordRequest{" +
                "currentPassword='" + currentPassword + '\'' +
                ", newPassword='" + newPassword + '\'' +
                ", newPasswordConfirmation='" + newPasswordConfirmation + '\'' +
                '}';
    }
}
