/*
 * Has no setter, so the list reference is fixed once Jackson builds the object through the
 * @JsonCreator constructor from the pharmacyList key. Unknown keys in the response are skipped,
 * and callers must allow for a null list.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * This class is the POJO that we deserialize the results of a pharmacy search into.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PharmacyProviderResponse {

    /**
     * Stays null when the JSON has no pharmacyList key.
     */
    private List<PharmacyResult> pharmacyList;

    @JsonCreator
    public PharmacyProviderResponse(@JsonProperty("pharmacyList") List<PharmacyResult> pharmacyList) {
        this.pharmacyList = pharmacyList;
    }

    public List<PharmacyResult> getPharmacyList() {
        return pharmacyList;
    }
}
