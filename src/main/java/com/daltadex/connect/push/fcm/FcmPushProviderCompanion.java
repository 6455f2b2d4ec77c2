/*
 * Holds two public mutable int fields and has no behavior.
 */
package com.daltadex.connect.push.fcm;

public final class FcmPushProviderCompanion {
    public int value;
    public int extraValue;
}
