/*
 * Represents one prescription fill as a raw fill-date string and a prescription name, filled in
 * either by Jackson or from a Parcel. The date is expected as year-month-day text. getFilledOn
 * reformats it for display, compareTo parses it to order fills by date, and toString and
 * writeToParcel keep the raw text.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.history;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * This class is the POJO for a single prescription fill returned by a prescription
 * history search.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrescriptionInformation implements android.os.Parcelable, Comparable {

    /**
     * Both formats are static and shared by every instance; isoDateFormat parses the stored
     * year-month-day text and displayDateFormat renders it as a three-letter month, a two-digit
     * day and a four-digit year.
     */
    private static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat displayDateFormat = new SimpleDateFormat("MMM dd, yyyy");

    private String filledOn;
    private String prescriptionName;

    public static final Creator<PrescriptionInformation> CREATOR = new Creator<PrescriptionInformation>() {
        @Override
        public PrescriptionInformation createFromParcel(Parcel in) {
            return new PrescriptionInformation(in);
        }

        @Override
        public PrescriptionInformation[] newArray(int size) {
            return new PrescriptionInformation[size];
        }
    };

    public PrescriptionInformation(@JsonProperty("filledOn") String filledOn, @JsonProperty("prescriptionName") String prescriptionName) {
        this.filledOn = filledOn;
        this.prescriptionName = prescriptionName;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them, filledOn then
     * prescriptionName; changing the order in only one of the two methods would swap the fields.
     */
    private PrescriptionInformation(Parcel parcel) {
        this.filledOn = parcel.readString();
        this.prescriptionName = parcel.readString();
    }

    /**
     * Parses the stored text and then formats it for display; when parsing fails it logs the raw
     * value under the rx-history tag and returns null instead of throwing.
     */
    public String getFilledOn() {
        String dateFilled = null;
        try {
            dateFilled = displayDateFormat.format(isoDateFormat.parse(this.filledOn));
        } catch(ParseException ex) {
            Log.d("rx-history", "Error parsing prescription filledOn date '"+this.filledOn+"'");
        }
        return dateFilled;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw filledOn text rather than the display form from getFilledOn, so the
        // Parcel constructor restores text that compareTo and getFilledOn can still parse.
        dest.writeString(this.filledOn);
        dest.writeString(this.getPrescriptionName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        try {
            // Compares the parsed dates, so an ascending sort puts the earliest fill first; the
            // argument is cast to PrescriptionInformation, and if either date fails to parse the
            // two fills compare as equal.
            return isoDateFormat.parse(this.filledOn).compareTo(isoDateFormat.parse(((PrescriptionInformation)o).filledOn));
        } catch(ParseException ex) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "PrescriptionInformation{" +
                "filledOn='" + filledOn + '\'' +
                ", prescriptionName='" + prescriptionName + '\'' +
                '}';
    }

    public static final class Builder {}
}
