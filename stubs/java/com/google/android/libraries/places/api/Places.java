// Stand-in for Google Places SDK 3.x (com.google.android.libraries.places; only 6.x is served and its API differs): only the members this app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

/** Remembers that initialize ran; there is no Places client behind it. */
public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
