/*
 * Handles broadcast intents by action string after first passing them to the superclass. Nothing
 * happens for a null intent, a null action, or when e_2.f().b(context).a() is null. Otherwise a
 * time zone change calls RegistrationIntentService.q with TIMEZONE_UPDATE, and a locale change
 * sends the single attribute from a_2.o to AttributesQueueConsumer.q. A replaced package matching
 * this app is only passed to h_2.m, and boot completion runs c.
 */
package co.ralbevio.mobile.push.sdk.alarm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import co.ralbevio.mobile.push.sdk.attributes.AttributesQueueConsumer;
import co.ralbevio.mobile.push.sdk.registration.RegistrationIntentService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AlarmReceiver extends d_2 {

    private static final String TAG = "AlarmReceiver";


    /**
     * Finds the static method p(Context) on c_2 by reflection and invokes it with a null receiver,
     * as a static method allows. setAccessible lets the call go through even if p is not public.
     * Any failure is caught here, so c never throws.
     */
    protected static void c(Context context) {
        try {
            Method init = d.a.a.a.a.f.c_2.class.getDeclaredMethod("p", Context.class);
            init.setAccessible(true);
            init.invoke(null, context);
        } catch (Exception e) {
            d.a.a.a.a.l.h_2.f(TAG, "Failed to init sdk", e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "onReceive");
        // A null intent returns before super.onReceive is called.
        if (intent == null) return;
        try {
            super.onReceive(context, intent);

            String action = intent.getAction();
            Log.e(TAG, "onReceive: " + action + ", " + intent.getDataString());
            if (action == null) return;
            // If this lookup yields null, all four actions are ignored.
            if (d.a.a.a.a.f.e_2.f().b(context).a() == null) {
                return;
            }

            if (action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
                d.a.a.a.a.l.h_2.m(TAG, "Time zone changed...");
                RegistrationIntentService.q(context, RegistrationIntentService.b_2.TIMEZONE_UPDATE);
            } else if (action.equals(Intent.ACTION_LOCALE_CHANGED)) {
                d.a.a.a.a.l.h_2.m(TAG, "Locale changed...");
                List<d.a.a.a.a.f.n.a_2> attributes = new ArrayList<>(1);
                attributes.add(co.ralbevio.mobile.push.sdk.registration.a_2.o(context));
                try {
                    //noinspection ConstantConditions
                    AttributesQueueConsumer.q(context, attributes, true, true, null);
                } catch (JSONException e) {
                    d.a.a.a.a.l.h_2.f(TAG, "Failed to update locale", e);
                }
            } else if (action.equals(Intent.ACTION_PACKAGE_REPLACED) && intent.getDataString() != null && intent.getDataString().contains(context.getPackageName())) {
                d.a.a.a.a.l.h_2.m(TAG, "Package replaced...");
            } else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
                d.a.a.a.a.l.h_2.m(TAG, "Boot completed...");
                c(context);
            }
        } catch (Throwable e) {
            d.a.a.a.a.l.h_2.f(TAG, "Unexpected error", e);
        }
    }


}
