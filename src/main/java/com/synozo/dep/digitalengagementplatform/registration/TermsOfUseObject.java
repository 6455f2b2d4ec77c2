/*
 * Holds an app name, corp code and version that Jackson builds through the annotated constructor;
 * the fields never change, and equality, hash and string form cover all three.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class TermsOfUseObject {

    private final String appName;
    private final String corpCode;
    private final String version;

    /**
     * Jackson maps each JSON key to the parameter with the matching name, and an absent key leaves
     * that field null.
     */
    @JsonCreator
    public TermsOfUseObject(@JsonProperty("appName") String appName,
                            @JsonProperty("corpCode") String corpCode,
                            @JsonProperty("version") String version){
        this.appName = appName;
        this.corpCode = corpCode;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;
        TermsOfUseObject that = (TermsOfUseObject) o;
        // The comparison tolerates nulls, so two objects whose fields are all null are equal; list
        // equality in UserRegistrationObject's termsOfUse goes through this method.
        return Objects.equals(appName, that.appName) && Objects.equals(corpCode, that.corpCode) && Objects.equals(version, that.version);
    }

    public String getAppName() { return appName; }

    public String getCorpCode() { return corpCode; }

    public String getVersion() { return version; }

    @Override
    public int hashCode() { return Objects.hash(appName, corpCode, version); }

    @Override
    public String toString() {
        return "TermsOfUseObject{" + "appName='" + appName + '\'' +
                ", corpCode='" + corpCode + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
