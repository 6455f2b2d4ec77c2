/*
 * Holds the JSON body of a session reply: links, session id, email and an API error. The Jackson
 * creator constructor sets them once, and they are only read afterwards. equals, hashCode and
 * toString each cover all four fields and accept null in any of them.
 */
package com.synozo.dep.digitalengagementplatform.login;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.synozo.dep.digitalengagementplatform.common.ApiError;
import com.synozo.dep.digitalengagementplatform.network.Links;

/**
 * Extra JSON fields are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionResponse {

    private Links links;
    private String sessionId;
    private String email;
    private ApiError error;

    /**
     * Links are read from the "_links" key; keys absent from the JSON leave their field null.
     */
    @JsonCreator
    public SessionResponse(@JsonProperty("_links") final Links links,
                           @JsonProperty("sessionId") final String sessionId,
                           @JsonProperty("email") final String email,
                           @JsonProperty("error") final ApiError apiError) {
        this.links = links;
        this.sessionId = sessionId;
        this.email = email;
        this.error = apiError;
    }

    public Links getLinks() {
        return links;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getEmail() {
        return email;
    }

    public ApiError getError() {
        return error;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }

        if (!(that instanceof SessionResponse)) {
            return false;
        }

        SessionResponse thatSession = (SessionResponse) that;

        // Each field matches when both values are null or equal, so two replies with only a
        // session id set compare equal if those ids match.
        return (links != null ? links.equals(thatSession.links) : thatSession.links == null)
                && (sessionId != null ? sessionId.equals(thatSession.sessionId) : thatSession.sessionId == null)
                && (email != null ? email.equals(thatSession.email) : thatSession.email == null)
                && (error != null ? error.equals(thatSession.error) : thatSession.error == null);
    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, with all four fields null the result stays 0, and with
        // only email set it is 31 * email.hashCode().
        int result = links != null ? links.hashCode() : 0;
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SessionResponse{" +
                "links=" + links +
                ", sessionId='" + sessionId + '\'' +
                ", email='" + email + '\'' +
                ", error=" + error +
                '}';
    }
}
