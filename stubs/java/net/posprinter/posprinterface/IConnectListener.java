// Stand-in for the Xprinter POS SDK (net.posprinter, vendor printer-lib AAR, not served).
package net.posprinter.posprinterface;

/** code 1 connected, 2 failed, 4 interrupted. */
public interface IConnectListener {
    void onStatus(int code, String connInfo, String msg);
}
