/*
 * Deserializable API error that adds a list of per-field validation failures to the message and
 * type kept by ApiError. Unknown JSON properties are ignored, and equality and hashing combine the
 * parent's state with the list.
 */
package com.synozo.dep.digitalengagementplatform.common;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationError extends ApiError {

    private final List<FieldValidationError> fieldValidationErrors;

    /**
     * Jackson builds instances through this constructor, mapping each JSON property to a
     * parameter; if fieldValidationErrors is absent from the JSON, the list is null.
     */
    @JsonCreator
    public ValidationError(
            @JsonProperty("message") String message,
            @JsonProperty("type") String type,
            @JsonProperty("fieldValidationErrors")List<FieldValidationError> fieldValidationErrors) {
        super(message, type, "");
        this.fieldValidationErrors = fieldValidationErrors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison means an instance of a subclass never equals a
        // ValidationError, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ValidationError that = (ValidationError) o;

        return fieldValidationErrors != null ? fieldValidationErrors.equals(that.fieldValidationErrors) : that.fieldValidationErrors == null;

    }

    public List<FieldValidationError> getFieldValidationErrors() {
        return fieldValidationErrors;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null list adds 0, so for a parent hash h the result is 31*h.
        result = 31 * result + (fieldValidationErrors != null ? fieldValidationErrors.hashCode() : 0);
        return result;
    }

    /**
     * Only the list is printed; the message and type from ApiError are left out.
     */
    @Override
    public String toString() {
        return "ValidationError{" +
                "fieldValidationErrors=" + fieldValidationErrors +
                '}';
    }
}
