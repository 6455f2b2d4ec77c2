/*
 * Holds one public mutable int field and has no behavior.
 */
package com.daltadex.connect.push.fcm;

public final class ServicesHelper {
    public int value;
}
