/*
 * Holds a policy-check reply parsed by Jackson: a boolean result and the list of failed policy
 * requirements. Both fields are fixed at construction, and equals, hashCode and toString all use
 * both of them.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Unknown JSON keys are skipped instead of failing the parse, so the reply may carry extra fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationPolicyFailures {
    private final List<PolicyFailures> failedPolicyRequirements;
    private final boolean result;

    /**
     * Creates a RegistrationPolicyFailures object using Jackson object mapper.
     *
     * @param result Boolean result of request.
     * @param failedPolicyRequirements List of returned details indicating the failed policy requirements.
     */
    @JsonCreator
    public RegistrationPolicyFailures(@JsonProperty("result") boolean result,
                                      @JsonProperty("failedPolicyRequirements") List<PolicyFailures> failedPolicyRequirements) {
        this.result = result;
        this.failedPolicyRequirements = failedPolicyRequirements;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass())
            return false;
        RegistrationPolicyFailures that = (RegistrationPolicyFailures) o;
        // Objects.equals lets two instances with null lists compare equal; a non-null list
        // compares element by element, so order matters.
        return result == that.result && Objects.equals(failedPolicyRequirements, that.failedPolicyRequirements);
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<PolicyFailures> getFailedPolicyRequirements() {
        return failedPolicyRequirements;
    }

    @Override
    public int hashCode() {
        return Objects.hash(result, failedPolicyRequirements);
    }

    @Override
    public String toString() {
        return "RegistrationPolicyFailures{" + "result=" + result +
                ", failedPolicyRequirements=" + failedPolicyRequirements +
                '}';
    }
}
