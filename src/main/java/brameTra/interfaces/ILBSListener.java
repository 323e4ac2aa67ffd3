/*
 * Location callback delivering an address with a BaiduInfo object, or an error string.
 */
package brameTra.interfaces;

import com.baidu.BaiduInfo;

public interface ILBSListener {
    void onSuccess(String address, BaiduInfo mBaiduInfo);
    void onError(String error);
}
