/*
 * Holds one member's name parts and list of prescription fills. Jackson builds it through the
 * annotated constructor and skips unknown JSON keys. It travels between components as a Parcelable
 * through CREATOR. The parcel constructor and writeToParcel must keep the same field order: first
 * name, then last name, then the typed list. getFullName formats the name for display, and
 * toString prints all three fields.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * This class is the POJO for one member's prescription fills returned by a prescription
 * history search.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberPrescription implements Parcelable {

    private String firstName;
    private String lastName;
    /**
     * Null when the JSON has no prescriptions key.
     */
    private List<PrescriptionInformation> prescriptions;

    public static final Creator<MemberPrescription> CREATOR = new Creator<MemberPrescription>() {
        @Override
        public MemberPrescription createFromParcel(Parcel in) {
            return new MemberPrescription(in);
        }

        @Override
        public MemberPrescription[] newArray(int size) {
            return new MemberPrescription[size];
        }
    };

    public MemberPrescription(@JsonProperty("firstName") String firstName, @JsonProperty("lastName") String lastName,
                              @JsonProperty("prescriptions") List<PrescriptionInformation> prescriptions) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.prescriptions = prescriptions;
    }

    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    private MemberPrescription(Parcel parcel) {
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        // createTypedArrayList rebuilds each element with PrescriptionInformation.CREATOR and
        // pairs with writeTypedList below. A null list written there reads back as null.
        this.prescriptions = parcel.createTypedArrayList(PrescriptionInformation.CREATOR);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * First and last name joined by a space; a missing part is left out.
     */
    public String getFullName() {
        String first = firstName != null ? firstName : "";
        String last = lastName != null ? lastName : "";
        // trim drops the joining space when one part is missing. First "Ana" with last null gives
        // "Ana " and then "Ana". Both null give an empty string.
        return (first + " " + last).trim();
    }

    public List<PrescriptionInformation> getPrescriptions() {
        return prescriptions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeTypedList(this.prescriptions);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public String toString() {
        return "MemberPrescription{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", prescriptions=" + prescriptions +
                '}';
    }
}
