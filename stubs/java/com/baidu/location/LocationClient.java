// Stand-in for the Baidu Location SDK (com.baidu.location, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.location;

/** Only the privacy switch is used; there is no location engine behind it. */
public final class LocationClient {
    private LocationClient() {
    }

    public static void setAgreePrivacy(boolean agree) {
    }
}
