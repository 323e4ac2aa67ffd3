/*
 * Its only method passes the message straight to LogUtil.e.
 */
package brameTra.http;

import com.dorrora.common.utils.LogUtil;

/**
 * Short log helper of the legacy screens; same as LogUtil.
 */
public class L {
    public static void e(String msg) {
        LogUtil.e(msg);
    }
}
