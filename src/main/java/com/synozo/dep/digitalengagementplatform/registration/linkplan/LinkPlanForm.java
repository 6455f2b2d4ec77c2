/*
 * Holds four strings: first name, last name, date of birth and ID number. It has value-based
 * equality, a matching hash and a readable text form. Any field may be null. equals, hashCode and
 * toString each handle null for every field.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

public class LinkPlanForm {
    private String firstName;
    private String lastName;
    private String dateOfBirth;
    private String idNumber;

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    /**
     * Requires the exact same runtime class, so a subclass is never equal to a LinkPlanForm. Each
     * field is compared null-safely: two nulls match, while null against a value does not. The
     * first mismatch returns false at once.
     */
    public boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        } else {
            boolean result;
            if (o != null && this.getClass() == o.getClass()) {
                LinkPlanForm form = (LinkPlanForm) o;
                if (this.firstName != null) {
                    if (!this.firstName.equals(form.firstName)) {
                        return false;
                    }
                } else if (form.firstName != null) {
                    return false;
                }

                if (this.lastName != null) {
                    if (!this.lastName.equals(form.lastName)) {
                        return false;
                    }
                } else if (form.lastName != null) {
                    return false;
                }

                if (this.dateOfBirth != null) {
                    if (!this.dateOfBirth.equals(form.dateOfBirth)) {
                        return false;
                    }
                } else if (form.dateOfBirth != null) {
                    return false;
                }

                if (this.idNumber != null) {
                    result = this.idNumber.equals(form.idNumber);
                } else {
                    // equal is always true at this point, so two null ID numbers count as
                    // matching.
                    result = form.idNumber == null ? equal : false;
                }

                return result;
            } else {
                result = false;
                return result;
            }
        }
    }

    /**
     * Combines fields in the same order equals checks them, using 31 as the multiplier and 0 for
     * null. A form with all fields null hashes to 0, so equal forms always give the same hash.
     */
    public int hashCode() {
        int result = this.firstName != null ? this.firstName.hashCode() : 0;
        result = 31 * result + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = 31 * result + (this.dateOfBirth != null ? this.dateOfBirth.hashCode() : 0);
        result = 31 * result + (this.idNumber != null ? this.idNumber.hashCode() : 0);
        return result;
    }

    public String toString() {
        // Every field value is written out as-is inside single quotes, so a null appears as
        // 'null'.
        return "LinkPlanForm{firstName='" + this.firstName + '\'' + ", lastName='" + this.lastName + '\'' + ", dateOfBirth='" + this.dateOfBirth + '\'' + ", idNumber='" + this.idNumber + '\'' + '}';
    }
}
