/*
 * Carries an error reported by the server (message, type, email) and lets it travel between
 * Android components as a Parcelable. fromThrowable turns any Throwable into an ApiError: for a
 * Retrofit HttpException it parses the error body with Jackson, choosing a subclass from the type
 * field, and for anything else or any parse failure it builds a fallback of type UNEXPECTED_ERROR.
 * The parcel constructor and writeToParcel must keep the same field order.
 */
package com.synozo.dep.digitalengagementplatform.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Generic class to handle error responses.
 */
@JsonSubTypes({
        // Jackson reads the type property to pick the class: PASSWORD_RECOVERY_ERROR and
        // VALIDATION_ERROR map to subclasses, any other or missing value to ApiError itself;
        // visible=true also passes type on to the constructor.
        @JsonSubTypes.Type(
                name = "PASSWORD_RECOVERY_ERROR",
                value = PasswordRecoveryError.class
        ),
        @JsonSubTypes.Type(
                name = "VALIDATION_ERROR",
                value = ValidationError.class
        )
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, defaultImpl = ApiError.class, property = "type", visible = true)
@JsonRootName("error")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiError implements Parcelable {

    private final String type;
    protected String message;
    private final String email;

    // Reads in the order writeToParcel writes (message, type, email); changing one side without
    // the other mixes up the fields.
    protected ApiError(Parcel in) {
        message = in.readString();
        type = in.readString();
        email = in.readString();
    }

    @JsonCreator
    public ApiError(@JsonProperty("message") String message, @JsonProperty("type") String type, @JsonProperty("email") String email) {
        this.message = message;
        this.type = type;
        this.email = email;
    }

    public static ApiError fromThrowable(Throwable t) {
        ApiError apiError = null;
        if (t instanceof HttpException) {
            ObjectMapper mapper = new ObjectMapper();
            // With root unwrapping the body must nest the error object under an error key, as in
            // {"error":{"message":...,"type":...}}, matching @JsonRootName.
            mapper.enable(DeserializationFeature.UNWRAP_ROOT_VALUE);
            try {
                HttpException httpException = (HttpException) t;
                Response<?> response = httpException.response();
                // A null errorBody or unreadable JSON throws inside this try; the catch discards
                // it and apiError stays null.
                if (response != null) {
                    apiError = mapper.readValue(response.errorBody().string(),ApiError.class);
                }
            }catch (Exception e) {}
        }
        // Example: an IOException with message "timeout" is not an HttpException, so the result is
        // ApiError("timeout", "UNEXPECTED_ERROR", "").
        return apiError == null ? new ApiError(t.getMessage(), "UNEXPECTED_ERROR", "") : apiError ;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "ApiError{" +
                "message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(message);
        parcel.writeString(type);
        parcel.writeString(email);
    }

    public static final Creator<ApiError> CREATOR = new Creator<ApiError>() {
        @Override
        public ApiError createFromParcel(Parcel in) {
            return new ApiError(in);
        }

        @Override
        public ApiError[] newArray(int size) {
            return new ApiError[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a ValidationError never equals a plain ApiError holding the
        // same three fields.
        if (o == null || getClass() != o.getClass()) return false;

        ApiError apiError = (ApiError) o;

        if (message != null ? !message.equals(apiError.message) : apiError.message != null)
            return false;
        if (type != null ? !type.equals(apiError.type) : apiError.type != null) return false;
        return email != null ? email.equals(apiError.email) : apiError.email == null;
    }

    @Override
    public int hashCode() {
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        return result;
    }
}
