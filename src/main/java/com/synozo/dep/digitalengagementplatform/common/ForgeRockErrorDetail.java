/*
 * Holds one entry of a ForgeRockError's errors list: field, message and code. Jackson sets them
 * once through the annotated constructor, ignoring unknown properties.
 */
package com.synozo.dep.digitalengagementplatform.common;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ForgeRockErrorDetail {

    private final String field;
    private final String message;
    private final String code;

    @JsonCreator
    public ForgeRockErrorDetail(@JsonProperty("field") String field,
                                @JsonProperty("message") String message,
                                @JsonProperty("code") String code) {
        this.field = field;
        this.message = message;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a subclass never compares equal. Each of the three
        // fields must be equal or both null.
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }

        ForgeRockErrorDetail that = (ForgeRockErrorDetail) o;

        return (this.field != null ? this.field.equals(that.field) : that.field == null)
                && (this.message != null ? this.message.equals(that.message) : that.message == null)
                && (this.code != null ? this.code.equals(that.code) : that.code == null);
    }

    @Override
    public int hashCode() {
        // Null fields add 0. With field hash f and a null message and code, the result is (f·31 +
        // 0)·31 + 0 = 961f.
        int result = this.field != null ? this.field.hashCode() : 0;
        result = 31 * result + (this.message != null ? this.message.hashCode() : 0);
        result = 31 * result + (this.code != null ? this.code.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ForgeRockErrorDetail{"
                + "field='" + field + '\''
                + ", message='" + message + '\''
                + ", code='" + code + '\''
                + '}';
    }
}
