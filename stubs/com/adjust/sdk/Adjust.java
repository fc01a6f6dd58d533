// Stand-in for the Adjust attribution SDK (com.adjust.sdk.Adjust): nothing is tracked, so there is no Adjust id.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {}

    public static String getAdid() {
        // This always returns null in this stub. The Adjust SDK returns the device's Adjust id
        // once it has one.
        return null;
    }
}
