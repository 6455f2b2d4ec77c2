/*
 * Immutable BluePoints answer built by Jackson from "balance" and "_links"; unknown fields are
 * ignored.
 */
package com.synozo.dep.digitalengagementplatform.bluePoint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.synozo.dep.digitalengagementplatform.network.Links;

/**
 * The member's BluePoints balance; its "web" link leads to the rewards site.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BluePointResponse {
    /**
     * Boxed so that a missing balance stays null instead of becoming 0, which BluePointActivity
     * shows as unavailable.
     */
    private final Integer balance;
    /**
     * The HAL links; null when the answer has no "_links".
     */
    private final Links links;

    @JsonCreator
    public BluePointResponse(@JsonProperty("balance") Integer balance,
                             @JsonProperty("_links") Links links) {
        this.balance = balance;
        this.links = links;
    }

    /**
     * Null when the member has no balance to show.
     */
    public Integer getBalance() {
        return balance;
    }

    public Links getLinks() {
        return links;
    }
}
