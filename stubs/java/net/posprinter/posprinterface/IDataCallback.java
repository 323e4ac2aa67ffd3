// Stand-in for the Xprinter POS SDK (net.posprinter, vendor printer-lib AAR, not served).
package net.posprinter.posprinterface;

public interface IDataCallback {
    void receive(byte[] data);
}
