/*
 * Jackson builds this immutable object through the annotated constructor, reading only the HAL
 * "_links" key; other fields are ignored, and a missing "_links" leaves getLinks null.
 */
package com.synozo.dep.digitalengagementplatform.baseResource;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.synozo.dep.digitalengagementplatform.network.Links;

/**
 * The root resource: the links the app starts from (sign-in, recovery, registration, …).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResourceResponse {

    private final Links links;

    @JsonCreator
    public BaseResourceResponse(@JsonProperty("_links") Links links) {
        this.links = links;
    }

    public Links getLinks() {
        return links;
    }
}
