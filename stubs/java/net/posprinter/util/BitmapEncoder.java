// Stand-in for the Xprinter POS SDK (net.posprinter, vendor printer-lib AAR, not served).
package net.posprinter.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import net.posprinter.model.AlgorithmType;

public class BitmapEncoder {
    /**
     * One bit per pixel, rows padded to whole bytes; a dark pixel (grey below 128) is a set bit, or a
     * clear bit when invert is true (TSPL prints clear bits). Dithering is treated as the threshold.
     */
    public static byte[] encode(Bitmap bmp, AlgorithmType type, boolean invert) {
        int w = bmp.getWidth(), h = bmp.getHeight(), rowBytes = (w + 7) / 8;
        byte[] out = new byte[rowBytes * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = bmp.getPixel(x, y);
                boolean dark = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100 < 128
                        && Color.alpha(c) > 127;
                if (dark != invert) out[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
            }
        }
        return out;
    }
}
