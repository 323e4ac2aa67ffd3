// Stand-in for the Xprinter POS SDK (net.posprinter, vendor printer-lib AAR, not served): reads the printer's answer.
package net.posprinter;

import net.posprinter.posprinterface.IDataCallback;

/** The stand-in printer is always ready: a status query answers one byte 0x00 while connected, nothing otherwise. */
class DataReader {
    static IDeviceConnection connection;

    static void readData(int timeout, IDataCallback callback) {
        callback.receive(connection != null ? new byte[]{0} : new byte[0]);
    }
}
