// Stand-in for the Xprinter POS SDK (net.posprinter, vendor printer-lib AAR, not served): a plain device stand-in.
package net.posprinter;

import android.content.Context;

/** Creates connections to the stand-in printer; there is no Bluetooth or USB stack behind it. */
public class POSConnect {
    public static void init(Context context) {
    }

    /** Every device type answers with the stand-in connection, which records what it is sent. */
    public static IDeviceConnection createDevice(int type) {
        return new IDeviceConnection();
    }
}
