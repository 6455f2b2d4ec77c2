/*
 * Stand-in for the monitoring agent's com.dynatrace.android.callback.Callback (the vendor's
 * auto-instrumentation hooks and its agent calls), which no registry serves. The app's code calls it
 * under obfuscated names (e.b.a.c.a_2 for the hooks, e.b.a.a.q for the agent) and, in some files,
 * as an ActivityLifecycleTracer; all of them point here. Only the members the app calls, and none
 * of them reports anything: each is a no-op, so the app behaves as if no agent were installed.
 * Member names are those the app's readable callers use (TechnicalHelpActivity calls this class
 * directly), not recalled from the vendor.
 */
package com.dynatrace.android.callback;

import android.app.Activity;
import android.app.Application;
import android.view.MenuItem;
import android.view.View;

public final class Callback {

    private Callback() {
    }

    // Lifecycle hooks, each called before the matching super call.

    public static void onApplicationCreate(Application application) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onPostCreate(Activity activity) {
    }

    public static void onPostResume(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    // Click and menu hooks, called in enter/exit pairs around the handler.

    public static void onClick_ENTER(View view) {
    }

    public static void onClick_EXIT() {
    }

    public static void onOptionsItemSelected_ENTER(MenuItem item) {
    }

    public static void onOptionsItemSelected_EXIT() {
    }

    // Agent calls: named events, the signed-in user, errors, and the tracked user action's name.

    public static Event beginEvent(String name) {
        return new Event();
    }

    public static void flush() {
    }

    public static void identifyUser(String user) {
    }

    public static void nameUserAction(UserActionModifier modifier) {
    }

    public static void reportError(String name, int code) {
    }

    public static void reportException(String name, Throwable throwable) {
    }

    /** A named event opened by {@link #beginEvent}; values and errors attach to it until it ends. */
    public static final class Event {

        Event() {
        }

        public void addValue(String key, String value) {
        }

        public void end() {
        }

        public void reportError(String name, Throwable throwable) {
        }
    }

    /** Changes the user action being tracked (e.g. gives it a name). */
    public interface UserActionModifier {
        void modify(UserAction userAction);
    }

    /** The user action being tracked. */
    public interface UserAction {
        void setName(String name);
    }
}
