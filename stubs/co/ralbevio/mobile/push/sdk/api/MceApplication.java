/*
 * Stand-in for the app-facing part of the vendor push SDK (the "Mce" SDK whose other pieces sit,
 * left out of the build, under src/main/java/co/ralbevio): only the members the app calls.
 * See README (stand-ins).
 */
package co.ralbevio.mobile.push.sdk.api;

import android.app.Application;
import android.os.Bundle;

/**
 * Starts the SDK. The stand-in registers nowhere: it keeps the configuration, reports the start
 * to the callbacks and answers the clients from local state.
 */
public final class MceApplication {

    private static MceSdkConfiguration configuration;

    private MceApplication() {
    }

    public static void init(Application application, MceSdkConfiguration config, SdkInitLifecycleCallbacks callbacks) {
        configuration = config;
        if (callbacks != null) {
            callbacks.handleMetadata(new Bundle());
            callbacks.onStart(config);
        }
    }

    public static MceSdkConfiguration getConfiguration() {
        return configuration;
    }
}
