// Stand-in for the Xprinter POS SDK (net.posprinter, vendor printer-lib AAR, not served).
package net.posprinter.model;

/** How a picture is turned to black and white dots. */
public enum AlgorithmType {
    Threshold,
    Dithering
}
