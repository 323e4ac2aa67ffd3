// Stand-in for the HPRT CPCL printer SDK (cpcl.PrinterHelper, vendor jar, not served): a plain device stand-in.
package cpcl;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Keeps each command the app sends (see {@link #SENT}); the port opens for any address and prints succeed. */
public class PrinterHelper {
    public static final String TEXT = "TEXT";
    public static final String VBARCODE = "VBARCODE";
    public static final String CENTER = "CENTER";
    public static final List<String> SENT = new ArrayList<>();
    private static boolean open;

    private static void send(String... parts) {
        if (open) SENT.add(String.join(" ", parts));
    }

    public static int portOpenBT(Context context, String address) {
        open = address != null && !address.isEmpty();
        return open ? 0 : -1;
    }

    public static boolean portClose() {
        open = false;
        return true;
    }

    public static void printAreaSize(String offset, String hRes, String vRes, String height, String qty) {
        send("!", offset, hRes, vRes, height, qty);
    }

    public static void Align(String align) {
        send(align);
    }

    public static void SetBold(String bold) {
        send("SETBOLD", bold);
    }

    public static void Contrast(String contrast) {
        send("CONTRAST", contrast);
    }

    public static void Text(String command, String font, String size, String x, String y, String data) {
        send(command, font, size, x, y, data);
    }

    public static void PrintQR(String command, String x, String y, String model, String unit, String data) {
        send(command, "QR", x, y, "M", model, "U", unit, data);
    }

    /** Returns 1 when the picture was queued, 0 when the port is closed. */
    public static int printBitmapCPCL(Bitmap bitmap, int x, int y, int type, int compress, int light) {
        // Logs only size and position; the pixels and the type, compress and light arguments go
        // unused, while the SDK sends the image data.
        send("CG", String.valueOf(bitmap.getWidth()), String.valueOf(bitmap.getHeight()), String.valueOf(x), String.valueOf(y));
        return open ? 1 : 0;
    }

    public static void openEndStatic(boolean on) {
    }

    public static void Print() {
        send("PRINT");
    }

    /** 0 when the last job went out, -1 when the port is closed. */
    public static int getEndStatus(int timeout) {
        // Answers at once and ignores timeout, where the SDK waits for the printer's status.
        return open ? 0 : -1;
    }
}
