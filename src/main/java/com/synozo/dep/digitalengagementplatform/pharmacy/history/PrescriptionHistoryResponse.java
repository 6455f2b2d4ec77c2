/*
 * Holds the list of member prescriptions from a prescription history search, with Jackson
 * supplying the list through the constructor parameter bound to the JSON property
 * memberPrescriptions. Unknown JSON properties are ignored. It also implements Parcelable, and
 * CREATOR builds instances through the Parcel constructor.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * This class is the POJO that we deserialize the overall results of a prescription
 * history search.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrescriptionHistoryResponse implements Parcelable {

    private List<MemberPrescription> memberPrescriptions;

    /**
     * Android looks up this static field by name when reading the type from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<PrescriptionHistoryResponse> CREATOR = new Creator<PrescriptionHistoryResponse>() {
        @Override
        public PrescriptionHistoryResponse createFromParcel(Parcel in) {
            return new PrescriptionHistoryResponse(in);
        }

        @Override
        public PrescriptionHistoryResponse[] newArray(int size) {
            return new PrescriptionHistoryResponse[size];
        }
    };

    public PrescriptionHistoryResponse() {
    }

    /**
     * Stores the given list as the same reference, without copying it.
     */
    public PrescriptionHistoryResponse(@JsonProperty("memberPrescriptions") List<MemberPrescription> memberPrescriptions) {
        this.memberPrescriptions = memberPrescriptions;
    }

    protected PrescriptionHistoryResponse(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so callers that modify it modify this response; it is null
     * when the no-argument constructor was used.
     */
    public List<MemberPrescription> getMemberPrescriptions() {
        return memberPrescriptions;
    }

    @Override
    public String toString() {
        return "PrescriptionHistoryResponse{" +
                "memberPrescriptions=" + memberPrescriptions +
                '}';
    }
}
