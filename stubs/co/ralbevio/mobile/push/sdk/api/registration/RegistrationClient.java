/*
 * Stand-in for the app-facing part of the vendor push SDK (the "Mce" SDK whose other pieces sit,
 * left out of the build, under src/main/java/co/ralbevio): only the members the app calls.
 * See README (stand-ins).
 */
package co.ralbevio.mobile.push.sdk.api.registration;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The stand-in's registration: ids made once on the device and kept in its own preferences.
 */
public class RegistrationClient {

    private static final String PREFERENCES = "MCE_SDK_STAND_IN";

    public RegistrationDetails getRegistrationDetails(Context context) {
        return new RegistrationDetails(id(context, "channelId"), id(context, "userId"));
    }

    public String getSdkDeviceId(Context context) {
        return id(context, "deviceId");
    }

    private static String id(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String value = preferences.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            preferences.edit().putString(key, value).apply();
        }
        return value;
    }
}
