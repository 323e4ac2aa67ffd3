// Stand-in for the Getui push SDK (com.igexin.sdk, not served): only the members this app calls.
package com.igexin.sdk;

import android.content.Context;

/** No push service here: start-up calls succeed, no client id is ever assigned. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void initialize(Context context) {
    }

    /** Null until the push service registers this device, which never happens here. */
    public String getClientid(Context context) {
        return null;
    }

    /** Returns 0 (accepted); the tags go nowhere. */
    public int setTag(Context context, Tag[] tags, String sn) {
        return 0;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
