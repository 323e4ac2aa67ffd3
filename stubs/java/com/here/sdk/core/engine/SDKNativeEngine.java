// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.core.engine;

import android.content.Context;

import com.here.sdk.core.errors.InstantiationErrorException;

/** Holds the shared engine object; there is no native engine behind it. */
public final class SDKNativeEngine {
    private static SDKNativeEngine shared;
    private SDKNativeEngine() {
    }

    /**
     * The context and options are ignored and nothing can throw; the SDK builds its native engine
     * from them and throws when that fails.
     */
    public static void makeSharedInstance(Context context, SDKOptions options) throws InstantiationErrorException {
        shared = new SDKNativeEngine();
    }

    public static SDKNativeEngine getSharedInstance() {
        return shared;
    }

    public static void setSharedInstance(SDKNativeEngine engine) {
        shared = engine;
    }

    public void dispose() {
    }
}
