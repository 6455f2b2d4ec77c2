/*
 * Holds a list of contacts parsed from JSON by Jackson and passed between Android components as
 * Parcelables. Jackson builds the tree through the @JsonProperty constructors and skips unknown
 * keys at every level. Parcel round trips go through each class's writeToParcel and its Parcel
 * constructor, reached via CREATOR, and each reader must consume fields in the exact order they
 * were written. Contact nests a Phone and a list of OperationHours that are parcelled the same
 * way. Contact.getLocalizedLabel turns known label keys into string resource text.
 */
package com.synozo.dep.digitalengagementplatform.contact;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.synozo.android.providerfindernm.R;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactSummaryResponse implements Parcelable {

    /**
     * Android locates this static field by name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<ContactSummaryResponse> CREATOR =
            new Creator<ContactSummaryResponse>() {
                @Override
                public ContactSummaryResponse createFromParcel(Parcel in) {
                    return new ContactSummaryResponse(in);
                }

                @Override
                public ContactSummaryResponse[] newArray(int size) {
                    return new ContactSummaryResponse[size];
                }
            };

    private final List<Contact> contacts;

    protected ContactSummaryResponse(Parcel in) {
        // createTypedArrayList yields null when writeTypedList was given null, so a null list
        // survives the round trip as null.
        contacts = in.createTypedArrayList(Contact.CREATOR);
    }

    /**
     * Jackson binds the "contacts" key here; the list is stored as given, without a copy.
     */
    public ContactSummaryResponse(@JsonProperty(value = "contacts") List<Contact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, then each Contact's own writeToParcel output in
        // list order.
        dest.writeTypedList(contacts);
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Contact implements Parcelable {

        public static final Creator<Contact> CREATOR =
                new Creator<Contact>() {
                    @Override
                    public Contact createFromParcel(Parcel in) {
                        return new Contact(in);
                    }

                    @Override
                    public Contact[] newArray(int size) {
                        return new Contact[size];
                    }
                };

        private final String label;
        private final Phone phone;
        private final String type;
        private final List<Contact.OperationHours> operationHours;

        /**
         * Reads label, phone, type and hours in the same order writeToParcel writes them. Phone's
         * class loader is passed so readParcelable can resolve the Phone class it names.
         */
        protected Contact(Parcel in) {
            label = in.readString();
            phone = in.readParcelable(Phone.class.getClassLoader());
            type = in.readString();
            operationHours = in.createTypedArrayList(OperationHours.CREATOR);
        }

        /**
         * The parameter order (type before phone) differs from the parcel order, but Jackson
         * matches arguments by their JSON names, so only the names matter here.
         */
        @JsonCreator
        public Contact(
                @JsonProperty(value = "label") String label,
                @JsonProperty(value = "type") String type,
                @JsonProperty(value = "phone") Phone phone,
                @JsonProperty(value = "operationHours") List<OperationHours> operationHours
        ) {
            this.label = label;
            this.phone = phone;
            this.type = type;
            this.operationHours = operationHours;
        }

        /**
         * Returns "" when context is null and the fixed plan name when label is null. The seven
         * known keys map to resource text, and any other label is returned unchanged. For example,
         * "nurse_line" yields the nurse_line string resource, while "vision" yields "vision".
         */
        public String getLocalizedLabel(Context context) {

            if (context == null) {
                return "";
            }

            CharSequence nonLocalizedLabel = label;
            if (nonLocalizedLabel == null) {
                nonLocalizedLabel = "Example Health Plan";
            } else {
                switch (label) {
                    case "customer_service" : nonLocalizedLabel = context.getText(R.string.customer_service);
                        break;

                    case "health_advocate" : nonLocalizedLabel = context.getText(R.string.health_advocate);
                        break;

                    case "nurse_line" : nonLocalizedLabel = context.getText(R.string.nurse_line);
                        break;

                    case "pharmacy_number" : nonLocalizedLabel = context.getText(R.string.pharmacy_service);
                        break;

                    case "dental_service" : nonLocalizedLabel = context.getText(R.string.dental_service);
                        break;

                    case "technical_support" : nonLocalizedLabel = context.getText(R.string.technical_help);
                        break;

                    case "benefit_value_advisor" : nonLocalizedLabel = context.getText(R.string.benefit_value_advisor);
                        break;

                    default:
                }
            }

            // The cast relies on the resource strings being unstyled, in which case getText
            // returns a String.
            return (String)nonLocalizedLabel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as Contact(Parcel) reads the values back
            dest.writeString(label);
            // writeParcelable records the Phone class name before its data, which is why the
            // reader needs a class loader; a null phone is written as a null marker and read back
            // as null.
            dest.writeParcelable(phone, flags);
            dest.writeString(type);
            dest.writeTypedList(operationHours);
        }

        public String getLabel() {
            return label;
        }

        public List<Contact.OperationHours> getOperationHours() {
            return operationHours;
        }

        public Phone getPhone() {
            return phone;
        }

        public String getType() {
            return type;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OperationHours implements Parcelable {

            public static final Creator<Contact.OperationHours> CREATOR = new Creator<Contact.OperationHours>() {
                @Override
                public OperationHours createFromParcel(Parcel in) {
                    return new Contact.OperationHours(in);
                }

                @Override
                public Contact.OperationHours[] newArray(int size) {
                    return new OperationHours[size];
                }
            };

            private final int startDay;
            private final int endDay;
            private final String startTime;
            private final String endTime;
            private final String timeZone;

            @JsonCreator
            public OperationHours(
                    @JsonProperty(value = "startDay") int startDay,
                    @JsonProperty(value = "endDay") int endDay,
                    @JsonProperty(value = "startTime") String startTime,
                    @JsonProperty(value = "endTime") String endTime,
                    @JsonProperty(value = "timeZone") String timeZone
            ) {
                this.startDay = startDay;
                this.endDay = endDay;
                this.startTime = startTime;
                this.endTime = endTime;
                this.timeZone = timeZone;
            }

            /**
             * Reads the two ints and then the three strings, mirroring writeToParcel; changing
             * only one side's order would shift every later field.
             */
            protected OperationHours(Parcel in) {
                startDay = in.readInt();
                endDay = in.readInt();
                startTime = in.readString();
                endTime = in.readString();
                timeZone = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(startDay);
                dest.writeInt(endDay);
                dest.writeString(startTime);
                dest.writeString(endTime);
                dest.writeString(timeZone);
            }

            public int getEndDay() {
                return endDay;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getStartDay() {
                return startDay;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTimeZone() {
                return timeZone;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Phone implements Parcelable {

            public static final Creator<Phone> CREATOR =
                    new Creator<Phone>() {
                        @Override
                        public Phone createFromParcel(Parcel in) {
                            return new Phone(in);
                        }

                        @Override
                        public Phone[] newArray(int size) {
                            return new Phone[size];
                        }
                    };

            private final String number;
            private final String tty;

            /**
             * Reads number and then tty, the order writeToParcel writes them.
             */
            protected Phone(Parcel in) {
                number = in.readString();
                tty = in.readString();
            }

            /**
             * Either value may be null; both strings are stored exactly as Jackson supplies them.
             */
            @JsonCreator
            public Phone(
                    @JsonProperty(value = "number") String number, @JsonProperty(value = "tty") String tty
            ) {
                this.number = number;
                this.tty = tty;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(number);
                dest.writeString(tty);
            }

            public String getNumber() {
                return number;
            }

            public String getTty() {
                return tty;
            }
        }

    }
}
