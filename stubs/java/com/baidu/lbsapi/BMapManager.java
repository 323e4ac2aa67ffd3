// Stand-in for the Baidu LBS/Panorama SDK (com.baidu.lbsapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.lbsapi;

import android.content.Context;

/** Panorama engine manager; init reports success (0) to the listener at once. */
public class BMapManager {
    public BMapManager(Context context) {
    }

    public void setAgreePrivacy(Context context, boolean agree) {
    }

    public boolean init(MKGeneralListener listener) {
        if (listener != null) listener.onGetPermissionState(0);
        return true;
    }
}
