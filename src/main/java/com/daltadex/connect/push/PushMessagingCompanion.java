/*
 * Holds one public mutable int field and has no behavior.
 */
package com.daltadex.connect.push;

public final class PushMessagingCompanion {
    public int value;
}
