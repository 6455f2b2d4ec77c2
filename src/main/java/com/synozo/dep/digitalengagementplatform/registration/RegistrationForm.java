/*
 * Immutable wrapper around one UserRegistrationObject, which Jackson both writes into request
 * bodies and reads back.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The JSON body of the register and validate-membership calls: the user under the key "user".
 */
public class RegistrationForm {

    private final UserRegistrationObject user;

    /**
     * Jackson builds instances through this constructor because the field is final and has no
     * setter; a body without the "user" key yields a form whose user is null.
     */
    @JsonCreator
    public RegistrationForm(@JsonProperty("user") UserRegistrationObject user) {
        this.user = user;
    }

    @JsonProperty("user")
    public UserRegistrationObject getUser() { return user; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Uses exact class comparison rather than instanceof, so a subclass instance never equals
        // a plain RegistrationForm; two forms whose users are both null are equal.
        if (o == null || getClass() != o.getClass()) return false;
        RegistrationForm that = (RegistrationForm) o;
        return Objects.equals(user, that.user);
    }

    @Override
    public int hashCode() { return Objects.hash(user); }

    @Override
    public String toString() {
        return "RegistrationForm{" + "user=" + user + '}';
    }
}
