/*
 * Reports non-debug in every case, so ApiConfig always uses the release host.
 */
package brameTra.base;

import java.text.DecimalFormat;

public class DebugFlags {

    private static DecimalFormat df = new DecimalFormat("##.#");

    static {
        isDebug();
    }


    public static boolean isDebug() {
        return false;
    }


}
