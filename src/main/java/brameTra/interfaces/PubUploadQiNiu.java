/*
 * Single upload method that takes a file path and an OnPubCallBack for the result.
 */
package brameTra.interfaces;

import com.dorrora.common.utils.OnPubCallBack;

public interface PubUploadQiNiu {
    public void uploadQiNiu(String path, final OnPubCallBack listener);
}
