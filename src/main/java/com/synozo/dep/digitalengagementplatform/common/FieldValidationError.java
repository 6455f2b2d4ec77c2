/*
 * Holds one field's validation failure, built by Jackson from fieldName and reasons with other
 * JSON properties ignored. Equality and hashing cover both values.
 */
package com.synozo.dep.digitalengagementplatform.common;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FieldValidationError {

    private final String fieldName;
    private final Set<String> reasons;

    @JsonCreator
    public FieldValidationError(@JsonProperty("fieldName") String fieldName, @JsonProperty("reasons") Set<String> reasons) {
        this.fieldName = fieldName;
        this.reasons = reasons;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Set<String> getReasons() {
        return reasons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the getClass test is used, a subclass instance never equals a plain
        // FieldValidationError, even with identical values.
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        FieldValidationError that = (FieldValidationError) o;

        return (this.fieldName != null ? this.fieldName.equals(that.fieldName) : that.fieldName == null)
                && (this.reasons != null ? this.reasons.equals(that.reasons) : that.reasons == null);
    }

    @Override
    public int hashCode() {
        // Null parts count as 0, so a null name with null reasons hashes to 0, and a name with
        // null reasons gives the name's hash times 31.
        int result = this.fieldName != null ? this.fieldName.hashCode() : 0;
        result = 31 * result + (this.reasons != null ? this.reasons.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FieldValidationError{"
                + "fieldName='" + fieldName + '\''
                + ", reasons=" + reasons
                + '}';
    }

}
