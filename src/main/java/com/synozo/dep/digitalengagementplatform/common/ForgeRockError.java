/*
 * Holds an error response read by Jackson, with unknown properties ignored: a timestamp, a list of
 * detail entries, an email and a line of business. All four values take part in equals, hashCode
 * and toString, and a null matches only another null.
 */
package com.synozo.dep.digitalengagementplatform.common;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ForgeRockError {

    private String timestamp;
    private List<ForgeRockErrorDetail> errorDetail;
    private String email;
    private String lineOfBusiness;

    @JsonCreator
    public ForgeRockError(@JsonProperty("timestamp") String timestamp, @JsonProperty("errors") List<ForgeRockErrorDetail> errorDetail
            , @JsonProperty("email")String email, @JsonProperty("lineOfBusiness") String lineOfBusiness) {
        this.timestamp = timestamp;
        this.errorDetail = errorDetail;
        this.email = email;
        this.lineOfBusiness = lineOfBusiness;
    }

    public String getEmail() {
        return email;
    }

    public List<ForgeRockErrorDetail> getErrorDetail() {
        return errorDetail;
    }

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Unlike FieldValidationError's getClass test, instanceof lets a subclass instance equal
        // this type when its four values match.
        if (!(o instanceof ForgeRockError)) {
            return false;
        }

        ForgeRockError that = (ForgeRockError) o;

        // Fields are checked in the order hashCode folds them, and the first mismatch returns
        // false.
        if ((timestamp != null) ? !timestamp.equals(that.timestamp) : (that.timestamp != null)) {
            return false;
        }
        if ((errorDetail != null) ? !errorDetail.equals(that.errorDetail) : (that.errorDetail != null)) {
            return false;
        }
        if ((email != null) ? !email.equals(that.email) : (that.email != null)) {
            return false;
        }
        return (lineOfBusiness != null) ? lineOfBusiness.equals(that.lineOfBusiness) : (that.lineOfBusiness == null);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next hash, with null as 0. With only timestamp
        // set to hash t, the result is 31·31·31·t = 29791t.
        int result = (timestamp != null) ? timestamp.hashCode() : 0;
        result = 31 * result + ((errorDetail != null) ? errorDetail.hashCode() : 0);
        result = 31 * result + ((email != null) ? email.hashCode() : 0);
        result = 31 * result + ((lineOfBusiness != null) ? lineOfBusiness.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ForgeRockError{"
                + "timestamp='" + timestamp + '\''
                + ", errorDetail=" + errorDetail
                + ", email='" + email + '\''
                + ", lineOfBusiness='" + lineOfBusiness + '\''
                + '}';
    }
}
