/*
 * Draws each day cell of a haibin CalendarView month grid for attendance detail. onDrawText paints
 * a light border and the day number, or "今日" for today, near the top right corner. onDrawScheme
 * stacks every scheme of the day upward from the cell bottom, each in its own colour, with a
 * tinted band behind types 1 and 2. Selection paints a transparent rectangle, and clicks on days
 * outside the current month are ignored.
 */
package com.dorrora.common.widget.calendarview;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.dorrora.common.utils.DpUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.List;

public class AttendanceDetailMonthView extends MonthView {

    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDataBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * One FontMetrics object is reused by getFontMetrics and overwritten on each call.
     */
    private Paint.FontMetrics mFontMetricsTemp;

    public AttendanceDetailMonthView(Context context) {
        super(context);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(dipToPx(context, 1));
        mRectPaint.setColor(0xffeeeeee);

        mDataPaint.setAntiAlias(true);
        mDataPaint.setTextAlign(Paint.Align.RIGHT);
        mDataPaint.setTextSize(dipToPx(context, 10));

        mDataBgPaint.setAntiAlias(true);
        mDataBgPaint.setTextSize(dipToPx(context, 10));

        // mSelectedPaint and the text paints used below come from the library's MonthView.
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(50, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setColor(Color.parseColor("#00000000"));
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);

        // Returning true tells MonthView to still draw the scheme on the selected day.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        List<Calendar.Scheme> schemeList = calendar.getSchemes();
        if (schemeList == null || schemeList.size() == 0) return;

        int margin = dipToPx(getContext(), 2);

        Paint.FontMetrics metrics = getFontMetrics(mDataPaint);
        float height = metrics.bottom - metrics.top;
        // baseLineOffset places the baseline so the text sits vertically centred in a band
        // `height` tall, measured down from the band's top.
        float baseLineOffset = height / 2 + (metrics.descent - metrics.ascent) / 2 - metrics.descent;

        // Stacking starts 2dp above the cell bottom.
        int maxBottom = y + mItemHeight - margin;
        int bottom = maxBottom;

        for (Calendar.Scheme scheme : schemeList) {
            String text = scheme.getScheme();
            float textBottom = bottom - height;
            float width = mDataPaint.measureText(text);
            // mDataPaint is right-aligned, so drawing at x + half cell + half text width centres
            // the text horizontally in the cell.
            int right = (int) (x + mItemWidth / 2 + width / 2);
            int left = (int) (right - width - margin);

            int top = bottom;

            // Type 1 gets a green-tinted band and type 2 an orange-tinted one; other types get
            // text only.
            if (scheme.getType() == 1) {
                mDataBgPaint.setColor(Color.parseColor("#E7F8EB"));
                canvas.drawRect(left - DpUtil.dp2px(5), textBottom, right + margin + DpUtil.dp2px(5), top, mDataBgPaint);
            } else if (scheme.getType() == 2) {
                mDataBgPaint.setColor(Color.parseColor("#FEF3E6"));
                canvas.drawRect(left - DpUtil.dp2px(5), bottom - DpUtil.dp2px(1), right + margin + DpUtil.dp2px(5), textBottom + DpUtil.dp2px(1), mDataBgPaint);
            }
            mDataPaint.setColor(scheme.getShcemeColor());

            canvas.drawText(text, (float) right, textBottom + baseLineOffset, mDataPaint);

            // The next scheme's band ends 5dp above this one's top, so the schemes stack upward.
            top = (int) (textBottom - dipToPx(getContext(), 5));

            bottom = top;
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // This colour is set on every cell, replacing the one chosen in the constructor.
        mRectPaint.setColor(0x88efefef);
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mRectPaint);

        final int cx = x + mItemWidth;
        // The library's baseline is raised by a third of the cell height, lifting the day text
        // toward the top.
        final int top = y - mItemHeight / 3;

        boolean isInRange = isInRange(calendar);

        mSelectTextPaint.setTextSize(dipToPx(getContext(), 11));
        mSelectTextPaint.setColor(Color.parseColor("#1A1A1A"));
        mOtherMonthTextPaint.setColor(Color.parseColor("#E6E6E6"));
        mOtherMonthTextPaint.setTextSize(dipToPx(getContext(), 11));
        mOtherMonthTextPaint.setFakeBoldText(false);

        String text = calendar.isCurrentDay() ? "今日" : String.valueOf(calendar.getDay());
        // The text is placed half its measured width plus 4dp left of the cell's right edge. The
        // dark paint is used only for in-range days of the current month; all other days use the
        // light paint.
        canvas.drawText(text, cx - mSelectTextPaint.measureText(text) / 2 - dipToPx(getContext(), 4), mTextBaseLine + top,
                calendar.isCurrentMonth() && isInRange ? mSelectTextPaint : mOtherMonthTextPaint);
    }

    private Paint.FontMetrics getFontMetrics(Paint p){
        if (mFontMetricsTemp == null){
            mFontMetricsTemp = new Paint.FontMetrics();
        }
        p.getFontMetrics(mFontMetricsTemp);
        return mFontMetricsTemp;
    }

    private static int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 1dp at density 2.75 gives 3.25,
        // which becomes 3.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = getIndex();
        // getIndex gives the calendar under the touch. A null result or a day from another month
        // is dropped before the base class handles the click.
        if (calendar == null){
            return;
        }
        if (!calendar.isCurrentMonth()){
            return;
        }
        super.onClick(view);
    }
}
