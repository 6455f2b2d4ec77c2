/*
 * Holds five contact strings from a live-chat survey reply, bound by Jackson through the annotated
 * constructor. Each field has a has-method that LiveChatSurveyResponse uses to choose between the
 * value and "". Equality and hashCode cover all five fields in the order lineOfBusiness,
 * firstName, lastName, emailAddress, phoneNumber. That order matches the constructor's parameters
 * rather than the getters.
 */
package com.synozo.dep.digitalengagementplatform.chat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * With no arguments, the annotation keeps ignoreUnknown false, so it does not by itself make
 * unknown keys ignored.
 */
@JsonIgnoreProperties
public class SfSurveyResponse {

    public static final class Builder {

        private Builder() {
        }
    }

    @JsonProperty("lineOfBusiness")
    private String lineOfBusiness;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("emailAddress")
    private String emailAddress;
    @JsonProperty("phoneNumber")
    private String phoneNumber;

    /**
     * Arguments are positional here, and lineOfBusiness comes first, so a direct call must not
     * follow the getters' alphabetical order.
     */
    public SfSurveyResponse(@JsonProperty("lineOfBusiness") String lineOfBusiness,
                            @JsonProperty("firstName") String firstName,
                            @JsonProperty("lastName") String lastName,
                            @JsonProperty("emailAddress") String emailAddress,
                            @JsonProperty("phoneNumber") String phoneNumber) {
        this.lineOfBusiness = lineOfBusiness;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Null and "" both count as absent, but whitespace such as " " counts as present. The other
     * four has-methods use the same rule.
     */
    public boolean hasEmailAddress() {
        return emailAddress != null && !emailAddress.isEmpty();
    }

    public boolean hasFirstName() {
        return firstName != null && !firstName.isEmpty();
    }

    public boolean hasLastName() {
        return lastName != null && !lastName.isEmpty();
    }

    public boolean hasLineOfBusiness() {
        return lineOfBusiness != null && !lineOfBusiness.isEmpty();
    }

    public boolean hasPhoneNumber() {
        return phoneNumber != null && !phoneNumber.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SfSurveyResponse)) {
            return false;
        } else {
            // Fields are compared null-safely in declaration order, and the first mismatch returns
            // false.
            SfSurveyResponse sfSurveyResponse = (SfSurveyResponse) o;
            if (lineOfBusiness != null ? !lineOfBusiness.equals(sfSurveyResponse.lineOfBusiness) : sfSurveyResponse.lineOfBusiness != null) {
                return false;
            } else if (firstName != null ? !firstName.equals(sfSurveyResponse.firstName) : sfSurveyResponse.firstName != null) {
                return false;
            } else if (lastName != null ? !lastName.equals(sfSurveyResponse.lastName) : sfSurveyResponse.lastName != null) {
                return false;
            } else if (emailAddress != null ? !emailAddress.equals(sfSurveyResponse.emailAddress) : sfSurveyResponse.emailAddress != null) {
                return false;
            } else if (phoneNumber != null ? !phoneNumber.equals(sfSurveyResponse.phoneNumber) : sfSurveyResponse.phoneNumber != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Nulls add 0. With lineOfBusiness "a" (hash 97) and the rest null, the value climbs 97,
        // 3007, 93217, 2889727, 89581537, because four multiplications by 31 follow it.
        int _hashCode = 0;
        _hashCode += ((lineOfBusiness != null) ? lineOfBusiness.hashCode() : 0);
        _hashCode = 31 * _hashCode;
        _hashCode += ((firstName != null) ? firstName.hashCode() : 0);
        _hashCode = 31 * _hashCode;
        _hashCode += ((lastName != null) ? lastName.hashCode() : 0);
        _hashCode = 31 * _hashCode;
        _hashCode += ((emailAddress != null) ? emailAddress.hashCode() : 0);
        _hashCode = 31 * _hashCode;
        _hashCode += ((phoneNumber != null) ? phoneNumber.hashCode() : 0);
        return _hashCode;
    }

    @Override
    public String toString() {
        // All five values appear verbatim, so the string shows whatever contact details the
        // response holds.
        return "SfSurveyResponse{lineOfBusiness = '" + lineOfBusiness + "',firstName = '" + firstName + "',lastName = '" + lastName + "',emailAddress = '" + emailAddress + "',phoneNumber = '" + phoneNumber + "'}";
    }
}
