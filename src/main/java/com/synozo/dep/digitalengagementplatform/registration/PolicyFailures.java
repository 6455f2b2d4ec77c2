/*
 * Value object that Jackson builds through the @JsonCreator constructor from the property and
 * policyRequirements keys, ignoring any other keys. Both fields are final and exposed only through
 * getters. equals requires the exact same class and compares both fields with the null-safe
 * Objects.equals. hashCode hashes the same two fields, so equal instances hash alike and collapse
 * to one in hash sets.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One failed policy of a registration check: the property it concerns and the requirements it
 * failed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PolicyFailures {
    private final String property;
    private final List<Map<String, Object>> policyRequirements;

    @JsonCreator
    public PolicyFailures(@JsonProperty("property") String property,
                          @JsonProperty("policyRequirements") List<Map<String, Object>> policyRequirements) {
        this.property = property;
        this.policyRequirements = policyRequirements;
    }

    public String getProperty() { return property; }

    public List<Map<String, Object>> getPolicyRequirements() { return policyRequirements; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // PolicyFailures with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        PolicyFailures that = (PolicyFailures) o;
        return Objects.equals(property, that.property) && Objects.equals(policyRequirements, that.policyRequirements);
    }

    @Override
    public int hashCode() { return Objects.hash(property, policyRequirements); }

    @Override
    public String toString() {
        return "PolicyFailures{" + "property='" + property + '\'' +
                ", policyRequirements=" + policyRequirements +
                '}';
    }
}
