// Stand-in for the Xprinter POS SDK (net.posprinter, vendor printer-lib AAR, not served).
package net.posprinter.posprinterface;

public interface IStatusCallback {
    void receive(int status);
}
