// Stand-in for the Baidu LBS/Panorama SDK (com.baidu.lbsapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int state);
}
