/*
 * Carries a member's dashboard data, which Jackson builds from JSON through the annotated
 * constructor and Android moves between components as a Parcelable. Unknown JSON properties are
 * ignored. Two JSON names differ from the field names: coverageHasExpired fills coverageExpired
 * and _links fills links. The Parcel constructor and writeToParcel must keep one shared field
 * order, and CREATOR is how Android rebuilds instances. The class has no setters, so callers can
 * only read its state.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.synozo.dep.digitalengagementplatform.network.Links;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Class to hold the response of dashboard response
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardResponse implements Parcelable {
    private boolean bva;
    private boolean coverageExpired;
    private String healthPlanStatus;
    private Links links;
    private String memberName;
    private String dateOfBirth;
    private String lineOfBusiness;
    private boolean mobileExcluded;

    @JsonCreator
    public DashboardResponse(
            @JsonProperty("bva") boolean bva,
            @JsonProperty("coverageHasExpired") boolean coverageExpired,
            @JsonProperty("healthPlanStatus") String healthPlanStatus,
            @JsonProperty("_links") Links links,
            @JsonProperty("memberName") String memberName,
            @JsonProperty("dateOfBirth") String dateOfBirth,
            @JsonProperty("lineOfBusiness") String lineOfBusines,
            @JsonProperty("mobileExcluded") boolean mobileExcluded) {
        this.bva = bva;
        this.coverageExpired = coverageExpired;
        this.healthPlanStatus = healthPlanStatus;
        this.links = links;
        this.memberName = memberName;
        this.dateOfBirth = dateOfBirth;
        this.lineOfBusiness = lineOfBusines;
        this.mobileExcluded = mobileExcluded;
    }

    public boolean isCoverageExpired() {
        return coverageExpired;
    }

    public boolean isBva() {
        return bva;
    }

    public boolean isMobileExcluded() {
        return mobileExcluded;
    }

    /**
     * Reads in exactly the order writeToParcel writes: links, memberName, bva, coverageExpired,
     * healthPlanStatus, dateOfBirth, lineOfBusiness, mobileExcluded. Reordering only one side shifts every later
     * value.
     */
    protected DashboardResponse(Parcel in) {
        links = in.readParcelable(Links.class.getClassLoader());
        memberName = in.readString();
        // Each boolean travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte
        // reads back as true.
        bva = in.readByte() != 0;
        coverageExpired = in.readByte() != 0;
        healthPlanStatus = in.readString();
        dateOfBirth = in.readString();
        lineOfBusiness = in.readString();
        mobileExcluded = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract looks up this public static CREATOR field to rebuild objects.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<DashboardResponse> CREATOR = new Creator<DashboardResponse>() {
        @Override
        public DashboardResponse createFromParcel(Parcel in) {
            return new DashboardResponse(in);
        }

        @Override
        public DashboardResponse[] newArray(int size) {
            return new DashboardResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no special contents, such as file descriptors, are flattened into the
        // parcel.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DashboardResponse that = (DashboardResponse) o;
        // Compares the same fields that hashCode hashes, so equal objects always produce equal
        // hash codes; a field added to one method must be added to the other. Objects.equals
        // treats two null strings or two null links as equal.
        return bva == that.bva &&
                coverageExpired == that.coverageExpired &&
                Objects.equals(healthPlanStatus, that.healthPlanStatus) &&
                Objects.equals(links, that.links) &&
                Objects.equals(memberName, that.memberName) &&
                Objects.equals(dateOfBirth, that.dateOfBirth) &&
                Objects.equals(lineOfBusiness, that.lineOfBusiness);
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getHealthPlanStatus() {
        return healthPlanStatus;
    }

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public Links getLinks() {
        return links;
    }

    public String getMemberName() {
        return memberName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bva, coverageExpired, healthPlanStatus, links, memberName, dateOfBirth, lineOfBusiness);
    }

    @Override
    public String toString() {
        // Labels the expired flag with its JSON name, coverageHasExpired, rather than the field
        // name.
        return "DashboardResponse{" +
                "bva=" + bva +
                ", coverageHasExpired=" + coverageExpired +
                ", healthPlanStatus='" + healthPlanStatus + '\'' +
                ", links=" + links +
                ", memberName='" + memberName + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", lineOfBusiness='" + lineOfBusiness + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags value i is passed on to the nested Links parcelable. The order of writes here
        // must match the order of reads in the Parcel constructor.
        parcel.writeParcelable(links, i);
        parcel.writeString(memberName);
        parcel.writeByte((byte) (bva ? 1 : 0));
        parcel.writeByte((byte) (coverageExpired ? 1 : 0));
        parcel.writeString(healthPlanStatus);
        parcel.writeString(dateOfBirth);
        parcel.writeString(lineOfBusiness);
        parcel.writeByte((byte) (mobileExcluded ? 1 : 0));
    }
}
