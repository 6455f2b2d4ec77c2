/*
 * Stand-in for the app-facing part of the vendor push SDK (the "Mce" SDK whose other pieces sit,
 * left out of the build, under src/main/java/co/ralbevio): only the members the app calls.
 * See README (stand-ins).
 */
package co.ralbevio.mobile.push.sdk.api;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public interface SdkInitLifecycleCallbacks {
    void handleMetadata(Bundle metadata);

    void onPluginNotificationTypeLoad(JSONObject payload);

    void onStart(MceSdkConfiguration config);

    void onSdkReinitializeNeeded(Context context);

    void onPluginActionLoad(JSONObject payload);
}
