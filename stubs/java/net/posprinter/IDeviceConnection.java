// Stand-in for the Xprinter POS SDK (net.posprinter, vendor printer-lib AAR, not served): a plain device stand-in.
package net.posprinter;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import net.posprinter.posprinterface.IConnectListener;
import net.posprinter.posprinterface.IDataCallback;

/**
 * A printer connection that always connects and keeps every byte the app sends it (see {@link #SENT}).
 * The connect status reaches the listener on the main thread, as the SDK reports it; after a PRINT command its read
 * loop answers "{00}" (label printed) on the sending thread, as the label printers do.
 */
public class IDeviceConnection {
    /** All bytes sent to any stand-in printer, in order. */
    public static final ByteArrayOutputStream SENT = new ByteArrayOutputStream();
    private IDataCallback readLoop;
    private boolean connected;

    public void connect(String address, IConnectListener listener) {
        // A null or empty address reports status 2 (failed); any other connects without contacting
        // a device.
        connected = address != null && !address.isEmpty();
        int status = connected ? 1 : 2;
        new Handler(Looper.getMainLooper()).post(() -> listener.onStatus(status, address, null));
    }

    public void sendData(byte[] data) {
        if (!connected) return;
        SENT.write(data, 0, data.length);
        if (readLoop != null && new String(data, Charset.forName("gbk")).startsWith("PRINT")) {
            readLoop.receive("{00}".getBytes());
        }
    }

    public void startReadLoop(IDataCallback callback) {
        readLoop = callback;
    }

    /** The stand-in has nothing to read back: the callback gets an empty answer. */
    public void readData(int timeout, IDataCallback callback) {
        callback.receive(new byte[0]);
    }

    public void close() {
        connected = false;
        readLoop = null;
    }
}
