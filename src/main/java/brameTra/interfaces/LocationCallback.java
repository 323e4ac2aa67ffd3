/*
 * Location callback: an address with a BaiduInfo, or an error message.
 */
package brameTra.interfaces;

import com.baidu.BaiduInfo;

public interface LocationCallback {

    void onLocation(String realAddr, BaiduInfo baiduInfo);
    void onError(String msg);
}
