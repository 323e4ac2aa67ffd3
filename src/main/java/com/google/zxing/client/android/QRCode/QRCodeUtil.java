/*
 * createQRCode turns text into a bitmap, and addLogo stamps a logo on a copy of it. addLogo passes
 * a null code straight through, so the two can be chained on createQRCode's result.
 */
package com.google.zxing.client.android.QRCode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code images: encodes text into a black-on-white bitmap and puts a logo in its middle.
 */
public class QRCodeUtil {

    /** Returns null when the text cannot be encoded. */
    public static Bitmap createQRCode(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 so that text beyond ASCII is encoded as such; a margin of 1 keeps the quiet border
        // narrow.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // One ARGB int per pixel in row-major order: for width 200, the point x=5, y=2 lands
            // at 2*200+5 = 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++)
                    pixels[y * width + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            // Empty text or a size the writer rejects ends up here.
            return null;
        }
    }

    /** Draws the logo, scaled to a fifth of the code's width, in the centre of a copy of the code. */
    public static Bitmap addLogo(Bitmap qr, Bitmap logo) {
        if (qr == null || logo == null) return qr;
        int w = qr.getWidth(), h = qr.getHeight();
        // For a 500 px code, side is 100; a 300x150 logo becomes 100x50 and is drawn at (200,
        // 225). Math.max avoids dividing by a zero logo width.
        int side = w / 5;
        Bitmap out = qr.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap scaled = Bitmap.createScaledBitmap(logo, side, side * logo.getHeight() / Math.max(1, logo.getWidth()), true);
        new Canvas(out).drawBitmap(scaled, (w - scaled.getWidth()) / 2f, (h - scaled.getHeight()) / 2f, null);
        return out;
    }
}
