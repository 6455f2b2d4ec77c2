/*
 * Registration payload of nine caller-supplied values plus a client id the constructor sets
 * itself, none of which change after construction. Jackson builds it through the annotated
 * constructor. equals and hashCode cover all ten fields, while toString masks three of them.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class UserRegistrationObject {
    private final String userName;
    private final String password;
    private final String corpCode;
    private final String givenName;
    private final String sn;
    private final String hcscDOB;
    private final String mail;
    private final String subscriberID;
    /**
     * The list is stored by reference, so changes made to it after construction show up in equals,
     * hashCode and toString.
     */
    private final List<TermsOfUseObject> termsOfUse;
    /**
     * This is not a constructor parameter and has no JSON mapping in the creator, so it is the
     * same for every instance.
     */
    private final String clientId;

    @JsonCreator
    public UserRegistrationObject(@JsonProperty("userName") String userName,
                                  @JsonProperty("password") String password,
                                  @JsonProperty("corpCode") String corpCode,
                                  @JsonProperty("givenName") String givenName,
                                  @JsonProperty("sn") String sn,
                                  @JsonProperty("hcscDOB") String hcscDOB,
                                  @JsonProperty("mail") String mail,
                                  @JsonProperty("subscriberID") String subscriberID,
                                  @JsonProperty("termsOfUse") List<TermsOfUseObject> termsOfUse) {
        this.userName = userName;
        this.password = password;
        this.corpCode = corpCode;
        this.givenName = givenName;
        this.sn = sn;
        this.hcscDOB = hcscDOB;
        this.mail = mail;
        this.subscriberID = subscriberID;
        this.termsOfUse = termsOfUse;
        // Every instance gets this same constant, so two objects built from equal arguments stay
        // equal even though clientId takes part in the comparison.
        this.clientId = "OAUTH_CLIENT_ID_PLACEHOLDER";

    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;

        if(o == null || getClass() != o.getClass()) return false;
        UserRegistrationObject that = (UserRegistrationObject) o;
        // All ten fields are compared with Objects.equals, so nulls match nulls; termsOfUse is
        // compared element by element, in order, through TermsOfUseObject.equals.
        return Objects.equals(userName, that.userName) && Objects.equals(password, that.password) && Objects.equals(corpCode, that.corpCode)
                && Objects.equals(givenName, that.givenName) && Objects.equals(sn, that.sn) && Objects.equals(hcscDOB, that.hcscDOB)
                && Objects.equals(mail, that.mail) && Objects.equals(subscriberID, that.subscriberID) && Objects.equals(termsOfUse, that.termsOfUse)
                && Objects.equals(clientId, that.clientId);
    }

    /**
     * The getters return fields unchanged, including the unmasked password; only toString hides
     * values.
     */
    public String getClientId() { return clientId; }

    public String getCorpCode() { return corpCode; }

    public String getGivenName() { return givenName; }

    public String getHcscDOB() { return hcscDOB; }

    public String getMail() { return mail; }

    public String getPassword() { return password; }

    public String getSn() { return sn; }

    public String getSubscriberID() { return subscriberID; }

    /**
     * Returns the stored list reference; a caller that modifies it changes this object's state.
     */
    public List<TermsOfUseObject> getTermsOfUse() { return termsOfUse; }

    public String getUserName() { return userName; }

    @Override
    public int hashCode() {
        // The hash covers the same ten fields as equals, so equal objects get equal hashes.
        return Objects.hash(userName, password, corpCode, givenName, sn, hcscDOB, mail, subscriberID, termsOfUse, clientId);
    }

    @Override
    public String toString() {
        // All ten fields are listed in declaration order, with password, hcscDOB and subscriberID
        // masked; termsOfUse is rendered by the list's own toString.
        return "UserRegistrationObject{" + "userName='" + userName + '\'' +
                ", password='" + "****" + '\'' +
                ", corpCode='" + corpCode + '\'' +
                ", givenName='" + givenName + '\'' +
                ", sn='" + sn + '\'' +
                ", hcscDOB='" + "****" + '\'' +
                ", mail='" + mail + '\'' +
                ", subscriberID='" + "****" + '\'' +
                ", termsOfUse=" + termsOfUse + "\'" +
                ", clientId='" + clientId +
                '}';
    }
}
