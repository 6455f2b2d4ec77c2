/*
 * Holds one pharmacy search result read from JSON by Jackson: a name, two street lines, city,
 * state, zip, phone and whether the pharmacy is open 24 hours. getAddress builds a multi-line
 * display address, and getSearchAddress builds a one-line form that the adapter sends as a map
 * query. equals and hashCode both use all eight fields, so equal results hash alike.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * This class is a POJO that represents an individual result row
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PharmacyResult {

    private String name;
    private String streetAddressLine1;
    private String streetAddressLine2;
    private String city;
    private String state;
    private String zip;
    private String phone;
    /**
     * A primitive, so it is false when the no-argument constructor is used.
     */
    private boolean open24Hours;

    public PharmacyResult() {
    }

    @JsonCreator
    public PharmacyResult(@JsonProperty("name") String name, @JsonProperty("streetAddressLine1") String streetAddressLine1,
                          @JsonProperty("streetAddressLine2") String streetAddressLine2, @JsonProperty("city") String city,
                          @JsonProperty("state") String state, @JsonProperty("zip") String zip, @JsonProperty("phone") String phone,
                          @JsonProperty("open24Hours") boolean open24Hours) {
        this.name = name;
        this.streetAddressLine1 = streetAddressLine1;
        this.streetAddressLine2 = streetAddressLine2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.phone = phone;
        this.open24Hours = open24Hours;
    }

    private String formatAddressLine2() {
        // Returns the second street line with a leading newline when it is non-null and non-empty,
        // and an empty string otherwise, so getAddress shows neither a blank line nor the text
        // null for a missing second line.
        return (this.streetAddressLine2 != null && this.streetAddressLine2.length() > 0) ? "\n" + this.streetAddressLine2 : "";
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isOpen24Hours() {
        return open24Hours;
    }

    public String getAddress() {
        // Puts line one and the optional line two first, then a final line of city, a comma, state
        // and zip; a null line one, city, state or zip appears as the text null through string
        // concatenation.
        return streetAddressLine1 + formatAddressLine2() + "\n" + city + ", " + state + " " + zip;
    }

    // Simple format of the address without newlines for search purposes.
    public String getSearchAddress() {
        // Leaves out the second street line entirely, unlike getAddress.
        return streetAddressLine1 + " " + city + ", " + state + " " + zip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a PharmacyResult.
        if (o == null || getClass() != o.getClass()) return false;
        PharmacyResult that = (PharmacyResult) o;
        return open24Hours == that.open24Hours &&
                Objects.equals(name, that.name) &&
                Objects.equals(streetAddressLine1, that.streetAddressLine1) &&
                Objects.equals(streetAddressLine2, that.streetAddressLine2) &&
                Objects.equals(city, that.city) &&
                Objects.equals(state, that.state) &&
                Objects.equals(zip, that.zip) &&
                Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so results that are equal always
        // produce the same hash.
        return Objects.hash(name, streetAddressLine1, streetAddressLine2, city, state, zip, phone, open24Hours);
    }

    public static final class PharmacyResultBuilder {
    }
}
