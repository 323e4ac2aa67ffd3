/*
 * Draws a distance picker on a seek bar. onDraw paints a label over the thumb and fixed scale
 * labels under the track, and getMils turns the same progress ratio into meters. Both split the
 * ratio at 0.5: below it the distance runs linearly from 0 to 2000 m, at it the value is exactly 1
 * km, and above it (ratio − 0.5) × 18 + 1 km climbs to 10 km at the end of the track.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dorrora.common.utils.StringUtil;

import java.util.Locale;

/**
 * 带文字的滑动条
 */

@SuppressWarnings("unused")
public class TextThumbSeekBar extends AppCompatSeekBar {

    private Paint mPaint;
    /**
     * Reused by every onDraw to measure the thumb label without allocating a new Rect.
     */
    private final Rect mProgressTextRect = new Rect();
    /**
     * The 36dp thumb width drives both the side padding set in initData and the label placement in
     * onDraw.
     */
    private final int mThumbWidth = dp2px(36f);
    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs){
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    private void initData() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#43494e")); // 文字颜色
        mPaint.setTextSize(sp2px(10f));
        // Half the thumb width on each side, so the thumb centre runs from mThumbWidth/2 to width
        // − mThumbWidth/2, which the label offset in onDraw relies on.
        setPadding(mThumbWidth / 2,0,mThumbWidth / 2,0);

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制拖动处文字
        // 代表当前seek bar progress百分比
        float ratio = (float) getProgress() / getMax();
        String mProgressText;
        if (ratio < 0.5){
            int progress = (int) (ratio * 2000);
            // Values up to 200 m show the unlimited label. For example, ratio 0.05 gives 100,
            // which shows unlimited, while ratio 0.25 shows 500 m.
            if (progress <= 200)
                mProgressText = "不限";
            else
                mProgressText = StringUtil.contact(String.valueOf(progress), "米");
        }else {
            if (ratio == 0.5) {
                mProgressText = "1千米";
            }else {
                // For example, ratio 0.75 gives 0.25 × 9 × 2 + 1 = 5.5 km.
                mProgressText = StringUtil.contact(String.format("%.1f", ((float) (ratio - 0.5) * (10 - 1) * 2 + 1)), "千米");
            }
        }

        // 绘制文字
        canvas.drawText("不限", (float) mThumbWidth / 4f, getHeight() - dp2px(1f), mPaint);
        canvas.drawText("200m", (float) getWidth() / 10f, getHeight() - dp2px(1f), mPaint);
        canvas.drawText("10km", getWidth() - (float) mThumbWidth, getHeight() - dp2px(1f), mPaint);

        // 计算文字高度
        mPaint.getTextBounds(mProgressText, 0, mProgressText.length(), mProgressTextRect);

        // 计算滑块中心点x和距离滑块左端距离offset
        float deltaLeft = (mThumbWidth - mProgressTextRect.width()) / 2f - (float) mThumbWidth * ratio;
        // deltaLeft centres the label inside the thumb: x = width·ratio + (thumb − textWidth)/2 −
        // thumb·ratio. At ratio 0 the label is centred over 0..thumb, and at ratio 1 over width −
        // thumb..width.
        canvas.drawText(mProgressText, getWidth() * ratio + deltaLeft, getHeight() / 2f + dp2px(3f), mPaint);
    }

    /**
     * Returns meters using the same split as onDraw, but without the 200 m unlimited cutoff, so
     * ratio 0.1 returns 200. Above the midpoint the kilometre value is first rounded to one
     * decimal, so ratio 0.75 returns 5500.
     */
    public int getMils(){
        float ratio = (float) getProgress() / getMax();
        float mils;
        float multi;
        if (ratio < 0.5){
            mils = ratio;
            multi = 2000;
        }else {
            if (ratio == 0.5) {
                return 1000;
            } else {
                // Locale.US keeps the decimal separator a dot, so parseFloat accepts the formatted
                // string.
                mils = Float.parseFloat(String.format(Locale.US, "%.1f", ((float) (ratio - 0.5) * (10 - 1) * 2 + 1)));
                multi = 1000;
            }
        }
        return (int) (mils * multi);
    }

    public int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
