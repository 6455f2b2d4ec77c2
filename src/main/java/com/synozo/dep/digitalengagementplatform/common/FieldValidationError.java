package com.synozo.dep.digitalengagementplatform.common;

import e.c.a.a.h_2;
import e.c.a.a.p;
import e.c.a.a.u;

import java.util.Set;

@p(ignoreUnknown = true)
public class FieldValidationError {

    private final String fieldName;
    private final Set<String> reasons;

    @h_2
    public FieldValidationError(@u("fieldName") String fieldName, @u("reasons") Set<String> reasons) {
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
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        FieldValidationError that = (FieldValidationError) o;

        return (this.fieldName != null ? this.fieldName.equals(that.fieldName) : that.fieldName == null)
                && (this.reasons != null ? this.reasons.equals(that.reasons) : that.reasons == null);
    }

    @Override
    public int hashCode() {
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
