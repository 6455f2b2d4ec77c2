/*
 * Wraps a live-chat survey reply that holds "_links" and a nested SfSurveyResponse, both bound by
 * Jackson through the annotated constructor. The contact getters never return null. Each one asks
 * its matching has-method, which requires the nested response to exist and its field to be
 * non-empty, and returns "" otherwise. getLinks and getSfSurveyResponse return the raw references,
 * which can be null.
 */
package com.synozo.dep.digitalengagementplatform.chat;

import com.synozo.dep.digitalengagementplatform.network.Links;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties
public class LiveChatSurveyResponse {

    public static final class Builder {

        private Builder() {
        }
    }

    @JsonProperty("_links")
    private Links links;
    @JsonProperty("sfSurveyResponse")
    private SfSurveyResponse sfSurveyResponse;

    public LiveChatSurveyResponse(@JsonProperty("_links") Links links, @JsonProperty("sfSurveyResponse") SfSurveyResponse sfSurveyResponse) {
        this.links = links;
        this.sfSurveyResponse = sfSurveyResponse;
    }

    public String getEmailAddress() {
        // A null nested response and a null or empty email both give "", so the result alone can't
        // tell these cases apart.
        return hasSfSurveyEmailAddress() ? sfSurveyResponse.getEmailAddress() : "";
    }

    public String getFirstName() {
        return hasSfSurveyFirstName() ? sfSurveyResponse.getFirstName() : "";
    }

    public String getLastName() {
        return hasSfSurveyLastName() ? sfSurveyResponse.getLastName() : "";
    }

    public String getLineOfBusiness() {
        return hasSfSurveyLineOfBusiness() ? sfSurveyResponse.getLineOfBusiness() : "";
    }

    public Links getLinks() {
        return links;
    }

    public String getPhoneNumber() {
        return hasSfSurveyPhoneNumber() ? sfSurveyResponse.getPhoneNumber() : "";
    }

    public SfSurveyResponse getSfSurveyResponse() {
        return sfSurveyResponse;
    }

    public boolean hasSfSurveyEmailAddress() {
        // The null check runs first, so the nested call never runs on a null reference.
        return sfSurveyResponse != null && sfSurveyResponse.hasEmailAddress();
    }

    public boolean hasSfSurveyFirstName() {
        return sfSurveyResponse != null && sfSurveyResponse.hasFirstName();
    }

    public boolean hasSfSurveyLastName() {
        return sfSurveyResponse != null && sfSurveyResponse.hasLastName();
    }

    public boolean hasSfSurveyLineOfBusiness() {
        return sfSurveyResponse != null && sfSurveyResponse.hasLineOfBusiness();
    }

    public boolean hasSfSurveyPhoneNumber() {
        return sfSurveyResponse != null && sfSurveyResponse.hasPhoneNumber();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LiveChatSurveyResponse)) {
            return false;
        } else {
            LiveChatSurveyResponse liveChatSurveyResponse = (LiveChatSurveyResponse) o;
            // Both parts are compared null-safely with their own equals, so Links and
            // SfSurveyResponse decide what counts as equal.
            if (links != null ? !links.equals(liveChatSurveyResponse.links) : liveChatSurveyResponse.links != null) {
                return false;
            } else if (sfSurveyResponse != null ? !sfSurveyResponse.equals(liveChatSurveyResponse.sfSurveyResponse) : liveChatSurveyResponse.sfSurveyResponse != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Nulls count as 0. With links null and a nested hash of 5, the result is 5, while a links
        // hash of 2 with no nested response gives 62.
        int _hashCode = 0;
        _hashCode += ((links != null) ? (links.hashCode()) : 0);
        _hashCode = 31 * _hashCode;
        _hashCode += ((sfSurveyResponse != null) ? sfSurveyResponse.hashCode() : 0);
        return _hashCode;
    }

    @Override
    public String toString() {
        return "LiveChatSurveyResponse{_links = '" + links + "',sfSurveyResponse = '" + sfSurveyResponse + "'}";
    }
}
