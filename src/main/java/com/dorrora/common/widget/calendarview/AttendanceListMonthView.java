/*
 * Draws each day cell of a haibin CalendarView month grid for an attendance list. onDrawText
 * paints a fixed light border and the day number, or "今日" for today, near the top right corner.
 * onDrawScheme draws the day's single scheme string in green on a light green box centred at the
 * cell bottom. Selection paints a transparent rectangle, and clicks on days outside the current
 * month are ignored.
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

public class AttendanceListMonthView extends MonthView {

    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDataBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * One FontMetrics object is reused by getFontMetrics and overwritten on each call.
     */
    private Paint.FontMetrics mFontMetricsTemp;

    public AttendanceListMonthView(Context context) {
        super(context);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(dipToPx(context, 1));
        mRectPaint.setColor(0xffeeeeee);

        mDataPaint.setAntiAlias(true);
        mDataPaint.setTextAlign(Paint.Align.RIGHT);
        mDataPaint.setColor(0xff3ac25a);
        mDataPaint.setTextSize(dipToPx(context, 10));

        mDataBgPaint.setAntiAlias(true);
        mDataBgPaint.setColor(0xffe7f8eb);
        mDataBgPaint.setTextSize(dipToPx(context, 10));

        // mSelectedPaint and the day text paints come from the library's MonthView.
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

        Paint.FontMetrics metrics = getFontMetrics(mDataPaint);
        float height = metrics.bottom - metrics.top;
        // baseLineOffset places the baseline so the text sits vertically centred in a band
        // `height` tall, measured down from the band's top.
        float baseLineOffset = height / 2 + (metrics.descent - metrics.ascent) / 2 - metrics.descent;

        String text = calendar.getScheme();
        float width = mDataPaint.measureText(text);
        // The text band's bottom edge sits 2dp above the cell bottom.
        int bottom = y + mItemHeight - DpUtil.dp2px(2);
        // mDataPaint is right-aligned, so this x centres the text horizontally in the cell.
        int right = (int) (x + mItemWidth / 2 + width / 2);

        float rectBottom = bottom - height;

        // The box pads the text band by 5dp on each side and 1dp above and below.
        canvas.drawRect(right - width - DpUtil.dp2px(5), rectBottom - DpUtil.dp2px(1), right + DpUtil.dp2px(5), bottom + DpUtil.dp2px(1), mDataBgPaint);

        canvas.drawText(text, (float) right, rectBottom + baseLineOffset, mDataPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Unlike the detail view, the border keeps the constructor's colour.
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mRectPaint);

        final int cx = x + mItemWidth;
        // The library's baseline is raised by a third of the cell height, lifting the day text
        // toward the top.
        final int top = y - mItemHeight / 3;

        boolean isInRange = isInRange(calendar);

        mSelectTextPaint.setTextSize(DpUtil.dp2px(11));
        mSelectTextPaint.setColor(Color.parseColor("#1A1A1A"));
        mOtherMonthTextPaint.setColor(Color.parseColor("#E6E6E6"));
        mOtherMonthTextPaint.setTextSize(DpUtil.dp2px(11));
        mOtherMonthTextPaint.setFakeBoldText(false);

        String text = calendar.isCurrentDay() ? "今日" : String.valueOf(calendar.getDay());
        // The text is placed half its measured width plus 4dp left of the cell's right edge. The
        // dark paint is used only for in-range days of the current month; all other days use the
        // light paint.
        canvas.drawText(text, cx - mSelectTextPaint.measureText(text) / 2 - DpUtil.dp2px(4), mTextBaseLine + top,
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
        // Adding 0.5 rounds to the nearest pixel. For example, 10dp at density 1.5 gives exactly
        // 15.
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
