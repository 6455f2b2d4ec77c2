/*
 * Models a change-password reply that carries a message and the JSON "_links" object. Jackson
 * fills both through the annotated constructor and skips unknown keys. Equality and hashCode use
 * only the message, so two responses with the same message but different links compare equal.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

import com.synozo.dep.digitalengagementplatform.network.Links;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangePasswordResponse {

    private final String message;
    private final Links links;

    public ChangePasswordResponse(@JsonProperty("_links") Links links, @JsonProperty("message") String message) {
        this.links = links;
        this.message = message;
    }

    public Links getLinks() {
        return links;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChangePasswordResponse that = (ChangePasswordResponse) o;

        // Leaving links out of the comparison keeps equals consistent with hashCode below.
        return message != null ? message.equals(that.message) : that.message == null;
    }

    @Override
    public int hashCode() {
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ChangePasswordResponse{" +
                "message='" + message + '\'' +
                ", links=" + links +
                '}';
    }
}
