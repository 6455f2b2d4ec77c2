/*
 * Holds a pharmacy search location as zip code, city and state. Jackson reads it from JSON through
 * the constructor, and two requests are equal only when all three values match.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search.network;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * JSON properties that match no constructor parameter are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PharmacyProviderRequest  {
    private String zip;
    private String city;
    private String state;

    public PharmacyProviderRequest(@JsonProperty String zip,
                                   @JsonProperty String city,
                                   @JsonProperty String state) {
        this.zip = zip;
        this.city = city;
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PharmacyProviderRequest that = (PharmacyProviderRequest) o;
        return Objects.equals(zip, that.zip) && Objects.equals(city, that.city) && Objects.equals(state, that.state);
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests always hash alike,
        // and null fields are allowed in both.
        return Objects.hash(zip, city, state);
    }
}
