/*
 * Application subclass that, in onCreate, publishes itself through a static field and builds the
 * DepApplicationComponent from a DepApplicationModule. It then starts MceApplication with a fixed
 * configuration whose lifecycle callbacks only write debug log lines. Besides that it keeps two
 * prompt flags and the current username in memory, which start over with each new process. It also
 * reads and writes a FID prompt flag stored in a private preferences file.
 */
package com.synozo.dep.digitalengagementplatform;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.synozo.dep.digitalengagementplatform.injection.DaggerDepApplicationComponent;
import com.synozo.dep.digitalengagementplatform.injection.DepApplicationComponent;

import co.ralbevio.mobile.push.sdk.api.MceApplication;
import co.ralbevio.mobile.push.sdk.api.MceSdkConfiguration;
import co.ralbevio.mobile.push.sdk.api.SdkInitLifecycleCallbacks;

import com.dynatrace.android.callback.Callback;

import org.json.JSONObject;

/**
 * Defines the main DEP application.
 */
public class DepApplication
        extends Application {

    /**
     * Starts true; like fidPromptShown and currentUsername, it lives only in memory and is never
     * persisted.
     */
    private boolean promptEnabled = true;
    private boolean fidPromptShown = false;

    private DepApplicationComponent applicationComponent;
    /**
     * Null until onCreate runs; getInstance returns it as is, so callers before that point get
     * null.
     */
    public static DepApplication instance;

    private String currentUsername;

    /**
     * Gets the current DEP application instance.
     *
     * @return the application instance
     */
    public static DepApplication getInstance() {
        return instance;
    }

    /**
     * Builds the configuration from the app key string and an empty second value, then sets the
     * SDK base URL and the fcm messaging service. It passes a callback object whose every method
     * only logs its own name.
     */
    private void initAcousticSdk() {
        MceSdkConfiguration config = new MceSdkConfiguration("YOUR_ACOUSTIC_APP_KEY", "");
        config.setBaseUrl("https://mobile-sdk-lib-us-2.brilliantcollector.com");
        config.setMessagingService(MceSdkConfiguration.MessagingService.fcm);

        MceApplication.init(this, config, new SdkInitLifecycleCallbacks() {
            @Override
            public void handleMetadata(Bundle bundle) {
                Log.d("Acoustic", "handleMetadata");
            }

            @Override
            public void onPluginNotificationTypeLoad(JSONObject payload) {
                Log.d("Acoustic", "onPluginNotificationTypeLoad");
            }

            @Override
            public void onStart(MceSdkConfiguration config) {
                Log.d("Acoustic", "onStart");
            }

            @Override
            public void onSdkReinitializeNeeded(Context context) {
                Log.d("Acoustic", "onSdkReinitializeNeeded");
            }

            @Override
            public void onPluginActionLoad(JSONObject payload) {
                Log.d("Acoustic", "onPluginActionLoad");
            }
        });
    }

    @Override
    public void onCreate() {
        Callback.onApplicationCreate(this);
        super.onCreate();

        // Set before the component and SDK setup below, so code reached from those steps already
        // finds this instance through getInstance.
        instance = this;

        // Until this line runs, getDepApplicationComponent returns null.
        applicationComponent = DaggerDepApplicationComponent.builder()
                .depApplicationModule(new DepApplicationModule(this)).build();

        initAcousticSdk();
    }

    public void setPromptEnabled(boolean promptEnabled) {
        this.promptEnabled = promptEnabled;
    }

    public boolean getPromptEnabled() {
        return promptEnabled;
    }

    public void setFidPromptShown(boolean fidPromptShown) {
        this.fidPromptShown = fidPromptShown;
    }

    public boolean getFidPromptShown() {
        return fidPromptShown;
    }

    public void setCurrentUsername(String username) {
        currentUsername = username;
    }

    public String getCurrentUsername() {
        return currentUsername;
    }

    public DepApplicationComponent getDepApplicationComponent() {
        return applicationComponent;
    }

    public boolean isFidPromptEnabled(){
        // Reads DEP_PROMPT_FID_ENABLEMENT from the DEP_APPLICATION file and returns true when the
        // key has never been written.
        SharedPreferences sharedPreferences = getSharedPreferences("DEP_APPLICATION",MODE_PRIVATE);
        return sharedPreferences.getBoolean("DEP_PROMPT_FID_ENABLEMENT",true);

    }

    public void enableFidPrompt(){
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following isFidPromptEnabled call already sees the new value.
        this.getSharedPreferences("DEP_APPLICATION",MODE_PRIVATE).edit().putBoolean("DEP_PROMPT_FID_ENABLEMENT",true).apply();
    }

    public void disableFidPrompt(){
        this.getSharedPreferences("DEP_APPLICATION",MODE_PRIVATE).edit().putBoolean("DEP_PROMPT_FID_ENABLEMENT",false).apply();

    }
}
