/*
 * Draws the overlay from its own size only. CaptureActivity decodes the whole preview frame, so
 * the square guides aim and does not limit where codes are read.
 */
package com.google.zxing.client.android.QRCode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scanner overlay: dims the camera preview except for a centred square frame where the code is
 * held.
 */
public class ViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setColor(Color.parseColor("#3794FF"));
        frame.setStyle(Paint.Style.STROKE);
        // Four density-independent pixels, converted to screen pixels.
        frame.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Three fifths of the shorter side, centred: on 1080x1920 the square is 648 px, at left
        // 216 and top 636. The four mask rectangles border it without overlapping, so the dimming
        // is even.
        int side = Math.min(w, h) * 3 / 5;
        int left = (w - side) / 2, top = (h - side) / 2, right = left + side, bottom = top + side;
        canvas.drawRect(0, 0, w, top, mask);
        canvas.drawRect(0, top, left, bottom, mask);
        canvas.drawRect(right, top, w, bottom, mask);
        canvas.drawRect(0, bottom, w, h, mask);
        canvas.drawRect(left, top, right, bottom, frame);
    }
}
