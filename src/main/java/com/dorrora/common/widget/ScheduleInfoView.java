/*
 * Draws a one-day vertical timeline. The left column holds hour strings, each row has a horizontal
 * divider, optional text labels sit beside given hours, each schedule item is drawn as a text
 * block from its start time to its end time, and a dot and line mark the current time. setData
 * posts a task that copies the items and raises flag bits. fillItemData, run from onMeasure,
 * onLayout and onDraw, parses each item's times onto the chosen day, and getTimes builds the hour
 * rows. onLayout caches row and column sizes, fillItemContentLayout builds one StaticLayout per
 * item, and onDraw paints everything with the one shared TextPaint. Bits in mFlags let each stage
 * redo its work only when its inputs have changed.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.core.util.Pools;

import com.dorrora.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间轴
 */
@SuppressWarnings("ALL")
public final class ScheduleInfoView extends View {
    /**
     * StaticLayout.Builder, with its max-line limit, exists only from API 23; createLayout and
     * fillItemContentLayout branch on this.
     */
    private static final boolean IS_M = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private static final int MAX_HOUR = 24;
    /**
     * Hours 0 through 24 inclusive give 25 rows in the untruncated timeline, and this also caps
     * the size of the ContentInfo pool.
     */
    private static final int MAX_HOUR_COUNT = 25;
    private static final int MIN_HOUR = 0;

    private final TextConfig mLabelTextConfig;
    private final TextConfig mTimeTextConfig;
    private final TextConfig mContentTextConfig;
    private final TextConfig mContentCompleteTextConfig;

    private final Drawable mContentBgDrawable;
    private final Drawable mContentCompleteBgDrawable;

    private final int mDividerSize;
    private final int mCurrentPointRadius;
    private final int mCurrentDividerSize;
    private final int mDividerContentSpaceSize;
    private final int mTimeDividerSpaceSize;

    private final int mDividerColor;
    private final int mCurrentPointColor;
    private final int mCurrentDividerColor;
    private final String mTimeFormat;
    private final float mContentLineSpacingExtra;
    private final float mTimeSpacingExtraWidth;
    private final float mTimeLabelSpaceRate;

    /**
     * The instant whose local midnight anchors every time this view computes; getCalendar rebuilds
     * that midnight from it on each call.
     */
    private long mTodayTime = System.currentTimeMillis();
    private Calendar mCalendar;
    private int mFlags;

    private Runnable mUpdateCurrentTimeRunnable;
    /**
     * The current time moved onto the anchor day, or null when no current-time line should be
     * drawn.
     */
    private Long mCurrentTime;
    /**
     * The elapsedRealtime reading taken when mCurrentTime was set, so the drawn line can move
     * forward with real elapsed time.
     */
    private long mCurrentElapseTime;

    /**
     * Pixel height of one hour row, refreshed in onLayout from getSpanHeight;
     * mDrawEachMinuteHeight is one sixtieth of it.
     */
    private float mHourSpanHeight;
    private float mDrawEachMinuteHeight;
    private float mTimeWidth;
    /**
     * Millis of the anchor day's midnight, taken in onLayout; getTimeYValue measures every time
     * against it.
     */
    private long mTodayYMDMillisecond;
    /**
     * First and last hour covered by the rows; drawLabel hides labels outside this range and
     * getTimeYValue offsets times by mStartHour.
     */
    private int mStartHour;
    private int mEndHour;
    private String[] mTimes;
    private Rect mTempRect;
    private Paint.FontMetrics mFontMetrics;

    /**
     * Holds the caller's items as handed to setData; mItemInfoList is the parsed, drawable form
     * built from it.
     */
    private final List<IItemData> mDataList = new ArrayList<>();
    private final SparseArray<String> mLabelList = new SparseArray<>();
    /**
     * SimpleDateFormat instances keyed by the hash code of their pattern, filled by getDateFormat
     * and emptied on detach.
     */
    private final SparseArray<SimpleDateFormat> mDateFormats = new SparseArray<>();
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Recycles ContentInfo objects between data rebuilds and keeps at most MAX_HOUR_COUNT of them.
     */
    private final Pools.Pool<ContentInfo> mItemPool = new Pools.SimplePool<>(MAX_HOUR_COUNT);

    /**
     * Either an ArrayList built by fillItemData or the immutable empty list, so code must never
     * add to it until fillItemData has replaced it.
     */
    private List<ContentInfo> mItemInfoList = Collections.emptyList();

    /**
     * Bits held in mFlags. RECOMPUTE_TIMES rebuilds the hour rows, RECOMPUTE_DATA re-parses the
     * items, TRUNCATION_MODE limits the rows to the items' hours, and RECOMPUTE_LAYOUT rebuilds
     * the item text layouts.
     */
    private static final int FLAG_RECOMPUTE_TIMES = 1;
    private static final int FLAG_RECOMPUTE_DATA = 1 << 1;
    private static final int FLAG_TRUNCATION_MODE = 1 << 2;
    private static final int FLAG_RECOMPUTE_LAYOUT = 1 << 3;

    /**
     * 10 × 60 × 1000 = 600,000 ms, the interval at which the current-time line is redrawn.
     */
    private static final long DELAY_REFRESH_CURRENT_TIME = 10 * 60 * 1000;


    public ScheduleInfoView(Context context) {
        this(context, null);
    }

    /**
     * Creates a new view.
     *
     * @param context      The context
     * @param attributeSet The XML attribute set
     */
    public ScheduleInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ScheduleInfoView);

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, metrics);
        // One dp in pixels, rounded to the nearest integer; for example, 2.625 at a density of
        // 2.625 becomes 3, and it is the default for the divider widths.
        final int defaultOneDp = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics) + 0.5f);

        mLabelTextConfig = new TextConfig();
        mLabelTextConfig.gravity = typedArray.getInt(R.styleable.ScheduleInfoView_siv_labelTextGravity, Gravity.CENTER);
        mLabelTextConfig.textColor = typedArray.getColor(R.styleable.ScheduleInfoView_siv_labelTextColor, Color.BLACK);
        mLabelTextConfig.textSize = typedArray.getDimension(R.styleable.ScheduleInfoView_siv_labelTextSize, defaultTextSize);

        mTimeTextConfig = new TextConfig();
        mTimeTextConfig.gravity = typedArray.getInt(R.styleable.ScheduleInfoView_siv_timeTextGravity, Gravity.CENTER);
        mTimeTextConfig.textColor = typedArray.getColor(R.styleable.ScheduleInfoView_siv_timeTextColor, Color.BLACK);
        mTimeTextConfig.textSize = typedArray.getDimension(R.styleable.ScheduleInfoView_siv_timeTextSize, defaultTextSize);

        mContentTextConfig = new TextConfig();
        mContentTextConfig.gravity = typedArray.getInt(R.styleable.ScheduleInfoView_siv_contentTextGravity, Gravity.START);
        mContentTextConfig.textColor = typedArray.getColor(R.styleable.ScheduleInfoView_siv_contentTextColor, Color.BLACK);
        mContentTextConfig.textSize = typedArray.getDimension(R.styleable.ScheduleInfoView_siv_contentTextSize, defaultTextSize);

        mContentCompleteTextConfig = new TextConfig();
        mContentCompleteTextConfig.gravity = typedArray.getInt(R.styleable.ScheduleInfoView_siv_completeTextGravity, Gravity.START);
        mContentCompleteTextConfig.textColor = typedArray.getColor(R.styleable.ScheduleInfoView_siv_completeTextColor, Color.BLACK);
        mContentCompleteTextConfig.textSize = typedArray.getDimension(R.styleable.ScheduleInfoView_siv_completeTextSize, defaultTextSize);


        mDividerSize = typedArray.getDimensionPixelSize(R.styleable.ScheduleInfoView_siv_dividerHeight, defaultOneDp);
        mCurrentPointRadius = typedArray.getDimensionPixelSize(R.styleable.ScheduleInfoView_siv_currentPointRadius, defaultOneDp * 2);
        mCurrentDividerSize = typedArray.getDimensionPixelSize(R.styleable.ScheduleInfoView_siv_currentDividerHeight, defaultOneDp);

        mDividerContentSpaceSize = typedArray.getDimensionPixelSize(R.styleable.ScheduleInfoView_siv_dividerContentSpaceSize, 0);
        mTimeDividerSpaceSize = typedArray.getDimensionPixelSize(R.styleable.ScheduleInfoView_siv_timeDividerSpaceSize, 0);

        mDividerColor = typedArray.getColor(R.styleable.ScheduleInfoView_siv_dividerColor, Color.BLACK);
        mCurrentPointColor = typedArray.getColor(R.styleable.ScheduleInfoView_siv_currentPointColor, Color.BLACK);
        mCurrentDividerColor = typedArray.getColor(R.styleable.ScheduleInfoView_siv_currentDividerColor, Color.BLACK);

        mContentBgDrawable = typedArray.getDrawable(R.styleable.ScheduleInfoView_siv_contentBackground);
        mContentCompleteBgDrawable = typedArray.getDrawable(R.styleable.ScheduleInfoView_siv_completeBackground);

        // Truncation mode is the only flag that is set from XML; the other bits start cleared.
        if (typedArray.getBoolean(R.styleable.ScheduleInfoView_siv_isTruncationMode, false)) {
            addFlag(FLAG_TRUNCATION_MODE);
        } else {
            clearFlag(FLAG_TRUNCATION_MODE);
        }

        String timeFormat = typedArray.getString(R.styleable.ScheduleInfoView_siv_timeFormat);
        // The pattern for the hour strings, and also, through its length, the width of the time
        // column and the maximum label length.
        mTimeFormat = TextUtils.isEmpty(timeFormat) ? "HH:mm" : timeFormat;

        mContentLineSpacingExtra = typedArray.getDimension(R.styleable.ScheduleInfoView_siv_contentLineSpacingExtra, 0);
        mTimeSpacingExtraWidth = typedArray.getDimension(R.styleable.ScheduleInfoView_siv_timeSpacingExtraWidth, 10 * defaultOneDp);
        // Row height is label text height times this rate, so a value below 1 would make a row
        // shorter than one line of label text.
        mTimeLabelSpaceRate = typedArray.getFloat(R.styleable.ScheduleInfoView_siv_timeLabelSpaceRatio, 2);
        if (mTimeLabelSpaceRate < 1) {
            throw new IllegalArgumentException("rate must more than one ");
        }

        typedArray.recycle();
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // In the layout editor, sample data is loaded so the preview shows items, a label and the
        // current-time line.
        if (isInEditMode()) {
            fillEditData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Formats are rebuilt lazily by getDateFormat after the view is attached again.
        mDateFormats.clear();
    }

    /**
     * 设置显示今天零时点的 时间
     *
     * @param date
     */
    public void setTodayDate(Date date) {
        setTodayDate(date.getTime());
    }

    /**
     * 设置显示 now 的零时点的时间
     *
     * @param now
     */
    public void setTodayDate(long now) {
        // An equal value changes nothing, so layout and redraw are skipped.
        if (mTodayTime == now) {
            return;
        }
        mTodayTime = now;
        addFlag(FLAG_RECOMPUTE_TIMES);
        requestLayout();
        // The current time keeps only its hour, minute and second, so it is placed again on the
        // new day.
        if (mCurrentTime != null) {
            setCurrentTime(mCurrentTime);
        } else {
            invalidate();
        }
    }

    /**
     * 添加Label 一般为提示的文案 例如： 早餐 午餐等
     *
     * @param time  label 所在的时间点 , NOTES 如果指定的HOUR 点可能不在展示范围内 label 将不显示
     * @param label 文案
     */
    public void addLabel(@IntRange(from = 0, to = 24) int time, String label) {
        // Labels are cut to the length of the time pattern, so with "HH:mm" the text "Breakfast"
        // becomes "Break". A second label for the same hour replaces the first.
        if (label.length() > mTimeFormat.length()) {
            label = label.substring(0, mTimeFormat.length());
        }
        mLabelList.put(time, label);
        invalidate();
    }

    public void removeLabel(@IntRange(from = 0, to = 24) int time) {
        final int index = mLabelList.indexOfKey(time);
        if (index >= 0) {
            mLabelList.removeAt(index);
            invalidate();
        }
    }

    /**
     * 设置当前时间，需要重设的时候需要调用该方法
     *
     * @param date
     */
    public void setCurrentTime(Date date) {
        setCurrentTime(date.getTime());
    }

    /**
     * 设置当前时间，需要重设的时候需要调用该方法
     *
     * @param time
     */
    public void setCurrentTime(long time) {
        // Only the time of day from the argument is kept: fillHMS copies its hour, minute and
        // second onto the anchor day's midnight.
        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(time);
        final Calendar calendar = getCalendar();
        // getCalendar returns the shared calendar reset to midnight, so its millis must be read
        // before anything else calls getCalendar.
        fillHMS(now, calendar);
        // drawCurrentDivider adds the real time elapsed since this reading, so the line keeps
        // moving without further calls.
        mCurrentElapseTime = SystemClock.elapsedRealtime();
        mCurrentTime = calendar.getTimeInMillis();
        invalidate();

        // The runnable keeps reposting itself while a current time exists; once mCurrentTime is
        // null it stops after its next run.
        if (mUpdateCurrentTimeRunnable == null) {
            mUpdateCurrentTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    if (mCurrentTime != null) {
                        invalidate();
                        postDelayed(this, DELAY_REFRESH_CURRENT_TIME);
                    }
                }
            };
        }
        // Removing first keeps repeated calls from stacking several refresh loops.
        removeCallbacks(mUpdateCurrentTimeRunnable);
        postDelayed(mUpdateCurrentTimeRunnable, DELAY_REFRESH_CURRENT_TIME);
    }

    /**
     * 设置是否是截断模式，如果为true，只展示有数据的 hour 时间间隔
     *
     * @param is
     */
    public void setTruncationMode(boolean is) {
        // The flags are compared before and after, so the rows are rebuilt only when the mode
        // really changes.
        final int lastFlags = mFlags;
        if (is) {
            addFlag(FLAG_TRUNCATION_MODE);
        } else {
            clearFlag(FLAG_TRUNCATION_MODE);
        }
        if (lastFlags != mFlags) {
            addFlag(FLAG_RECOMPUTE_TIMES);
            requestLayout();
            invalidate();
        }
    }

    /**
     * 设置ScheduleInfoView 数据
     *
     * @param list
     */
    public void setData(final List<? extends IItemData> list) {
        // Nothing is shown before or after, so no task is posted.
        if (mDataList.isEmpty() && isEmpty(list)) {
            return;
        }
        // The list's contents are copied when the task runs, not when setData is called, so
        // changes made to the list before then are included.
        final Runnable task = () -> {
            addFlag(FLAG_RECOMPUTE_DATA);
            mDataList.clear();
            if (!isEmpty(list)) {
                mDataList.addAll(list);
            }
            // Only truncated rows depend on the items' hours, so only then must the rows and the
            // measured height be rebuilt.
            if (hasFlag(FLAG_TRUNCATION_MODE)) {
                addFlag(FLAG_RECOMPUTE_TIMES);
                requestLayout();
            }
            invalidate();
        };
        // In edit mode the task runs at once, so the preview sees the data in the same pass.
        if (isInEditMode()) {
            task.run();
        } else {
            post(task);
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Items must be parsed first, because truncated rows, and so the height, come from their
        // hours.
        fillItemData();

        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        int height;

        // For an exact height the given size is used and rows are not shrunk to fit.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        } else {
            // The last hour string is centered on the last divider, at row height × row count
            // below the padding; half a text height more keeps its lower half inside the view. For
            // example, 25 rows of 32 px with 16 px text give 800 + 8 px plus padding.
            final float spanHeight = getSpanHeight();
            final int top = getPaddingTop();
            final int bottom = getPaddingBottom();
            // 多算一个0点
            height = (int) (top + bottom
                    + Math.round((spanHeight * (getTimes().length)))
                    + getTextHeight(mTimeTextConfig.textSize) / 2);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // onLayout can run without a new measure pass, so the items are brought up to date here as
        // well.
        fillItemData();

        mTimeWidth = getTimeSpaceWidth();
        mHourSpanHeight = getSpanHeight();
        mDrawEachMinuteHeight = mHourSpanHeight / 60;
        // The shared calendar is read at once into a plain long, so later getCalendar calls do not
        // change this value.
        mTodayYMDMillisecond = getCalendar().getTimeInMillis();

        // New bounds change the item widths, so the text layouts must be rebuilt.
        if (changed) {
            addFlag(FLAG_RECOMPUTE_LAYOUT);
        }
        fillItemContentLayout();
    }


    private void fillItemContentLayout() {
        if (mItemInfoList.isEmpty()) {
            return;
        }
        // Text layouts are rebuilt only when the items have been rebuilt or the view bounds have
        // changed.
        if (hasFlag(FLAG_RECOMPUTE_LAYOUT)) {
            clearFlag(FLAG_RECOMPUTE_LAYOUT);
        } else {
            return;
        }
        final List<ContentInfo> list = mItemInfoList;

        if (mTempRect == null) {
            mTempRect = new Rect();
        }

        // The rect is emptied before each getPadding call, so a missing drawable gives zero
        // padding instead of the previous drawable's padding.
        mTempRect.setEmpty();

        if (mContentBgDrawable != null) {
            mContentBgDrawable.getPadding(mTempRect);
        }
        final int contentBgPaddingLeft = mTempRect.left;
        final int contentBgPaddingTop = mTempRect.top;
        final int contentBgPaddingHorizontal = mTempRect.left + mTempRect.right;

        mTempRect.setEmpty();

        if (mContentCompleteBgDrawable != null) {
            mContentCompleteBgDrawable.getPadding(mTempRect);
        }
        final int contentCompleteBgPaddingTop = mTempRect.top;
        final int contentCompleteBgPaddingLeft = mTempRect.left;
        final int contentCompleteBgPaddingHorizontal = mTempRect.left + mTempRect.right;

        // Item blocks run from the end of the time column, plus both spacers, to the right
        // padding; their text width is that span minus the background's horizontal padding.
        final int itemContentRight = getWidth() - getPaddingRight();
        final int itemContentLeft = getPaddingLeft() + (int) Math.ceil(mTimeWidth) + mDividerContentSpaceSize + mTimeDividerSpaceSize;
        final int labelMaxWith = itemContentRight - itemContentLeft;
        float itemTextSize = 0;
        int itemGravity = 0;
        float eachLineHeight = 0;
        Layout.Alignment labelAlignment = Layout.Alignment.ALIGN_NORMAL;


        int bgPaddingTop, bgPaddingLeft, bgPaddingHorizontal;
        float itemX, itemY;
        TextConfig itemTextConfig;
        CharSequence content;
        ContentInfo ci;

        for (int i = 0, length = list.size(); i < length; i++) {
            ci = list.get(i);
            content = ci.content;
            ci.left = itemContentLeft;
            ci.right = itemContentRight;
            ci.top = getPaddingTop() + getTimeYValue(ci.startTime);
            ci.bottom = getPaddingTop() + getTimeYValue(ci.endTime);

            // Both times sit on the anchor day, so an item such as 22:00 to 01:00 ends above its
            // start. Its bottom is then moved to the last divider.
            if (ci.bottom < ci.top) {
                ci.bottom = getPaddingTop() + (int) Math.ceil(mHourSpanHeight * getTimes().length);
            }

            if (ci.isCompleted) {
                itemTextConfig = mContentCompleteTextConfig;
                bgPaddingTop = contentCompleteBgPaddingTop;
                bgPaddingLeft = contentCompleteBgPaddingLeft;
                bgPaddingHorizontal = contentCompleteBgPaddingHorizontal;
                itemX = itemContentLeft + bgPaddingLeft;

                itemY = ci.top + bgPaddingTop;
            } else {
                itemTextConfig = mContentTextConfig;
                bgPaddingTop = contentBgPaddingTop;
                bgPaddingLeft = contentBgPaddingLeft;
                bgPaddingHorizontal = contentBgPaddingHorizontal;
                itemX = itemContentLeft + bgPaddingLeft;
                itemY = ci.top + bgPaddingTop;
            }
            // Line height changes only with text size. Caching it across items keeps mPaint at
            // this item's size when createLayout uses it.
            if (itemTextConfig.textSize != itemTextSize) {
                itemTextSize = itemTextConfig.textSize;
                eachLineHeight = getTextHeight(itemTextSize) + mContentLineSpacingExtra;
            }

            // END maps to opposite alignment and START to normal; every other gravity value, not
            // only CENTER, centers the text.
            if (itemTextConfig.gravity != itemGravity) {
                itemGravity = itemTextConfig.gravity;
                switch (itemGravity) {
                    case Gravity.END:
                        labelAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                        break;
                    case Gravity.START:
                        labelAlignment = Layout.Alignment.ALIGN_NORMAL;
                        break;
                    case Gravity.CENTER:
                    default:
                        labelAlignment = Layout.Alignment.ALIGN_CENTER;
                }
            }

            // Clamped at zero so a narrow view never passes a negative width to StaticLayout.
            final int maxLabelWidth = Math.max(labelMaxWith - bgPaddingHorizontal, 0);
            final int totalHeight = ci.bottom - ci.top;
            // The whole lines that fit in the item's height; for example, an 85 px block with 20
            // px lines holds floor(4.25) = 4 lines.
            final int maxLine = (int) Math.floor(totalHeight / eachLineHeight);
            Layout layout = createLayout(content, content.length(), labelAlignment, maxLabelWidth,
                    maxLine, maxLabelWidth);

            // The pre-API-23 constructor has no line limit, so the text is cut at the end of the
            // last line that fits and laid out again, ellipsized at 95% of the width.
            if (!IS_M && layout.getLineCount() > maxLine) {
                layout = createLayout(
                        content,
                        layout.getLineEnd(maxLine - 1),
                        labelAlignment,
                        maxLabelWidth,
                        maxLine,
                        (int) (maxLabelWidth * 0.95f));
            }
            ci.x = itemX;
            ci.y = itemY;
            ci.layout = layout;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fillItemData();
        fillItemContentLayout();
        drawDivider(canvas);
        drawTime(canvas);
        drawLabel(canvas);
        if (!mItemInfoList.isEmpty()) {
            drawContent(canvas, mItemInfoList);
        }
        drawCurrentDivider(canvas);
    }


    private void drawContent(Canvas canvas, List<ContentInfo> list) {
        // Every item's layout is built with mPaint, so the paint's size, color and strike-through
        // must be set for each item before its layout draws.
        mPaint.setTextAlign(Paint.Align.LEFT);
        float itemTextSize = 0;
        Drawable itemBackgroundDrawable;
        boolean isStrike = false;
        int itemTextColor = 0;
        ContentInfo info;
        TextConfig itemTextConfig;
        for (int i = 0, length = list.size(); i < length; i++) {
            info = list.get(i);
            if (info.isCompleted) {
                isStrike = true;
                itemBackgroundDrawable = mContentCompleteBgDrawable;
                itemTextConfig = mContentCompleteTextConfig;
                mPaint.setStrikeThruText(isStrike);
            } else {
                isStrike = false;
                itemBackgroundDrawable = mContentBgDrawable;
                itemTextConfig = mContentTextConfig;
            }

            // The background fills the item's block from its start time to its end time, across
            // the full content width.
            if (itemBackgroundDrawable != null) {
                itemBackgroundDrawable.setBounds(
                        info.left,
                        info.top,
                        info.right,
                        info.bottom);
                itemBackgroundDrawable.draw(canvas);
            }

            // Size and color start at 0 and are set only when they differ from the previous item,
            // which avoids redundant paint calls in long lists.
            if (itemTextConfig.textSize != itemTextSize) {
                itemTextSize = itemTextConfig.textSize;
                mPaint.setTextSize(itemTextSize);
            }

            if (itemTextConfig.textColor != itemTextColor) {
                itemTextColor = itemTextConfig.textColor;
                mPaint.setColor(itemTextColor);
            }
            // Set on every item because the shared paint would otherwise carry strike-through from
            // a completed item onto the next one.
            mPaint.setStrikeThruText(isStrike);
            canvas.save();
            final Layout layout = info.layout;
            canvas.translate(
                    info.x,
                    info.y);
            layout.draw(canvas);
            canvas.restore();
        }

        // The last item decides this, and clearing it here keeps strike-through from reaching the
        // time and label text drawn next frame.
        if (isStrike) {
            mPaint.setStrikeThruText(false);
        }
    }

    /**
     * 画当前时间对应的时间的分隔线
     *
     * @param canvas
     */
    private void drawCurrentDivider(Canvas canvas) {
        // A null time becomes -1 and fails the check below, so no line or dot is drawn.
        final long currentTime = mCurrentTime == null ? -1 : mCurrentTime;

        if (currentTime <= 0) {
            return;
        }
        // For example, a time set to 09:00 and drawn 25 minutes later adds 1,500,000 ms, so the
        // line sits at 09:25.
        final long millisecond = currentTime + (SystemClock.elapsedRealtime() - mCurrentElapseTime);
        final float startX = getPaddingLeft() + mTimeWidth + mTimeDividerSpaceSize;
        final float y = getPaddingTop() + getTimeYValue(millisecond);

        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(mCurrentDividerSize);
        mPaint.setColor(mCurrentDividerColor);
        // The line starts one dot diameter after the column edge, so it begins where the dot ends
        // and runs to the view's right edge.
        canvas.drawLine(startX + mCurrentPointRadius * 2, y, getWidth(), y, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mCurrentPointColor);
        // The dot is centered one radius in from the divider start.
        canvas.drawCircle(startX + mCurrentPointRadius, y, mCurrentPointRadius, mPaint);
    }

    @SuppressWarnings("UnusedAssignment")
    private void drawDivider(Canvas canvas) {
        // The first divider is one row below the top padding, matching the first hour string and
        // getTimeYValue's one-row offset.
        float height = mHourSpanHeight;
        float startY = getPaddingTop() + height;
        float startX = getPaddingLeft() + mTimeWidth + mTimeDividerSpaceSize;
        float stopX = getWidth();
        // mTimes was filled by getTimes during measure; one divider is drawn per hour string.
        int count = mTimes.length;

        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(mDividerSize);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        while (count > 0) {
            canvas.drawLine(startX, startY, stopX, startY, mPaint);
            startY += height;
            count--;
        }
    }

    private void drawLabel(Canvas canvas) {
        final int size = mLabelList.size();
        if (size == 0) {
            return;
        }
        final float time1Y;
        final float timeX;
        final int gravity = mLabelTextConfig.gravity;
        switch (gravity) {
            case Gravity.START:
                timeX = getPaddingLeft();
                mPaint.setTextAlign(Paint.Align.LEFT);
                break;
            case Gravity.END:
                mPaint.setTextAlign(Paint.Align.RIGHT);
                timeX = getPaddingLeft() + mTimeWidth;
                break;
            case Gravity.CENTER:
            default:
                mPaint.setTextAlign(Paint.Align.CENTER);
                timeX = getPaddingLeft() + mTimeWidth / 2;
                break;
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mLabelTextConfig.textColor);

        final float rowHeight = mHourSpanHeight;
        final Paint.FontMetrics fontMetrics = getFontMetrics(mLabelTextConfig.textSize);
        // drawText takes a baseline, so half the text height minus the descent is added to move
        // the text's vertical center onto the target y.
        final float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // The labels sit halfway between rows, using the metrics of the label text size.
        time1Y = getPaddingTop() + rowHeight / 2 + (textHeight / 2 - fontMetrics.descent);

        int time;
        float y;

        for (int i = 0; i < size; i++) {
            time = mLabelList.keyAt(i);
            // Labels outside the shown hour range are skipped; a label for hour h is drawn half a
            // row above the divider of h, that is, at paddingTop + (h − mStartHour + 0.5) ×
            // rowHeight.
            if (!(time < mStartHour || time > mEndHour)) {
                y = time1Y + (time - mStartHour) * rowHeight;
                canvas.drawText(mLabelList.valueAt(i), timeX, y, mPaint);
            }
        }
    }

    private void drawTime(Canvas canvas) {
        final float time1Y;
        final float timeX;
        final int gravity = mTimeTextConfig.gravity;
        switch (gravity) {
            case Gravity.START:
                timeX = getPaddingLeft();
                mPaint.setTextAlign(Paint.Align.LEFT);
                break;
            case Gravity.END:
                mPaint.setTextAlign(Paint.Align.RIGHT);
                timeX = getPaddingLeft() + mTimeWidth;
                break;
            case Gravity.CENTER:
            default:
                mPaint.setTextAlign(Paint.Align.CENTER);
                timeX = getPaddingLeft() + mTimeWidth / 2;
                break;
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mTimeTextConfig.textColor);

        float currentY;
        final float rowHeight = mHourSpanHeight;

        final Paint.FontMetrics fontMetrics = getFontMetrics(mTimeTextConfig.textSize);
        final float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // This is the same centering offset as for labels; the first hour string is added one row
        // lower, so string i is centered on divider i.
        time1Y = getPaddingTop() + (textHeight / 2 - fontMetrics.descent);
        currentY = time1Y;

        for (String label : mTimes) {
            currentY += rowHeight;
            canvas.drawText(label, timeX, currentY, mPaint);
        }
    }

    /**
     * Turns an instant on the anchor day into a y offset from the top padding; the hour at
     * mStartHour lands on the first divider, one row down.
     */
    private int getTimeYValue(long millisecond) {
        final long currentHourMinute = (millisecond - mTodayYMDMillisecond) / 1000 / 60;
        // For example, with 60 px rows (1 px per minute) and mStartHour 0, 02:30 is 150 minutes
        // and gives 60 + 150 = 210. With mStartHour 2 it gives 60 + 30 = 90. The result is rounded
        // up.
        int yValue = (int) Math.ceil(
                mHourSpanHeight
                        + (currentHourMinute - (mStartHour * 60)) * mDrawEachMinuteHeight
        );
        return yValue;
    }


    private float getSpanHeight() {
        // For example, 16 px label text with the default rate of 2 gives 32 px rows.
        return getTextHeight(mLabelTextConfig.textSize) * mTimeLabelSpaceRate;
    }

    /**
     * 得到左边时间展示区域占据的宽度
     *
     * @return
     */
    private float getTimeSpaceWidth() {
        mPaint.setTextSize(mTimeTextConfig.textSize);
        // The pattern string itself is measured, not a formatted time, and mPaint is left at the
        // time text size.
        return mPaint.measureText(mTimeFormat) + mTimeSpacingExtraWidth;
    }


    /**
     * Only hour, minute and second are copied, so the target keeps its own date and its cleared
     * milliseconds.
     */
    private void fillHMS(Calendar src, Calendar target) {
        target.set(Calendar.HOUR_OF_DAY, src.get(Calendar.HOUR_OF_DAY));
        target.set(Calendar.MINUTE, src.get(Calendar.MINUTE));
        target.set(Calendar.SECOND, src.get(Calendar.SECOND));
    }

    //------------------------------------------------------------------------------------------------------
    //
    //
    //          flag 操作相关方法
    //
    //
    //------------------------------------------------------------------------------------------------------

    private boolean hasFlag(int flag) {
        // True if any bit of the mask is set.
        return (flag & mFlags) != 0;
    }

    private void clearFlag(int flag) {
        mFlags = (mFlags & ~flag);
    }

    private void addFlag(int flag) {
        mFlags |= flag;
    }

    /**
     * Sets mPaint's text size as a side effect, so callers that draw afterwards must set the size
     * they need.
     */
    private float getTextHeight(float textSize) {
        final Paint.FontMetrics fontMetrics = getFontMetrics(textSize);
        return fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     * Returns one shared metrics object that the next call overwrites, so callers read the fields
     * they need right away.
     */
    private Paint.FontMetrics getFontMetrics(float textSize) {
        if (mFontMetrics == null) {
            mFontMetrics = new Paint.FontMetrics();
        }
        mPaint.setTextSize(textSize);
        mPaint.getFontMetrics(mFontMetrics);
        return mFontMetrics;
    }

    private String[] getTimes() {
        // The cached array is reused until RECOMPUTE_TIMES is raised; the flag is cleared before
        // rebuilding.
        if (hasFlag(FLAG_RECOMPUTE_TIMES)) {
            clearFlag(FLAG_RECOMPUTE_TIMES);
        } else {
            if (mTimes != null) {
                return mTimes;
            }
        }

        String[] times;
        if (hasFlag(FLAG_TRUNCATION_MODE)) {
            times = getTruncationTimes();
        } else {
            final SimpleDateFormat dateFormat = getDateFormat(mTimeFormat);
            // Full mode always produces 25 strings and covers hours 0 to 24.
            times = new String[MAX_HOUR_COUNT];
            Calendar calendar = getCalendar();
            int i = 0;
            while (i < MAX_HOUR_COUNT) {
                // Calendar is lenient by default, so hour 24 rolls over to the next day's midnight
                // and formats as 00:00 with "HH:mm".
                calendar.set(Calendar.HOUR_OF_DAY, i);
                times[i] = dateFormat.format(calendar.getTime());
                i++;
            }
            mStartHour = MIN_HOUR;
            mEndHour = MAX_HOUR;
        }

        mTimes = times;
        return times;
    }

    /**
     * The rows span from the first item's start hour to the last item's end hour in list order;
     * the items are not sorted here.
     */
    private String[] getTruncationTimes() {
        if (isEmpty(mItemInfoList)) {
            return new String[0];
        }
        // Both items are read from the parsed list, so fillItemData must have run first.
        final IItemData data1 = mItemInfoList.get(0).data;
        final IItemData data2 = mItemInfoList.get(mItemInfoList.size() - 1).data;
        int startHour = MIN_HOUR;
        int endHour = MAX_HOUR;
        Calendar calendar = getCalendar();
        // Any failure, such as a parse error or a null format, leaves the default range of 0 to
        // 24.
        try {
            calendar.setTime(getDateFormat(data1.getTimeFormat()).parse(data1.getStartTime()));
            startHour = calendar.get(Calendar.HOUR_OF_DAY);
            calendar.setTime(getDateFormat(data2.getTimeFormat()).parse(data2.getEndTime()));
            endHour = calendar.get(Calendar.HOUR_OF_DAY);
        } catch (Throwable ignore) {
        }

        // An end of 00:xx means midnight and becomes 24. Any other end hour gets one more row, so
        // 11:30 ends at 12 and the row holding its minutes is shown.
        if (endHour == 0) {
            endHour = MAX_HOUR;
        } else {
            endHour++;
        }
        // The range is stored before the next clamp, so labels use the unclamped end hour.
        mStartHour = startHour;
        mEndHour = endHour;

        // An end before the start, for example 22:00 to 01:00, extends the rows to 24; strings
        // 22:00, 23:00 and 00:00 follow.
        if (endHour < startHour) {
            endHour = MAX_HOUR;
        }

        calendar = getCalendar();
        final SimpleDateFormat dateFormat = getDateFormat(mTimeFormat);

        final int len = (endHour - startHour) + 1;
        // For example, start 9 and end 12 give 4 strings, 09:00 to 12:00. The length is capped at
        // MAX_HOUR_COUNT.
        final String[] times = new String[Math.min(len, MAX_HOUR_COUNT)];
        int i = 0;
        while (i < times.length) {
            calendar.set(Calendar.HOUR_OF_DAY, startHour);
            times[i] = dateFormat.format(calendar.getTime());
            i++;
            startHour++;
        }
        return times;
    }


    /**
     * The cache is keyed by the pattern's hash code; a format is created with the default locale
     * on first use.
     */
    private SimpleDateFormat getDateFormat(String format) {
        final int hashCode = format.hashCode();
        SimpleDateFormat dateFormat = mDateFormats.get(hashCode, null);
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            mDateFormats.put(hashCode, dateFormat);
        }
        return dateFormat;
    }

    private boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Items with no start, no end or no text are left out and never shown.
     */
    private boolean isInvalidItemData(IItemData data) {
        return TextUtils.isEmpty(data.getStartTime()) || TextUtils.isEmpty(data.getEndTime()) || TextUtils.isEmpty(data.getContextText());
    }

    /**
     * Rebuilds mItemInfoList when the data changed or the list is empty, parsing each item's start
     * and end time onto the anchor day.
     */
    private void fillItemData() {
        if (mDataList.isEmpty()) {
            releaseAll();
            return;
        }
        // Old entries go back to the pool before a rebuild, so their objects can be reused below.
        if (hasFlag(FLAG_RECOMPUTE_DATA) || mItemInfoList.isEmpty()) {
            clearFlag(FLAG_RECOMPUTE_DATA);
            releaseAll();
        }

        // A non-empty list that is not marked for recompute is current, so measure, layout and
        // draw passes reuse it.
        if (!mItemInfoList.isEmpty()) {
            return;
        }
        addFlag(FLAG_RECOMPUTE_LAYOUT);
        // A new ArrayList replaces the immutable empty list before any item is added.
        mItemInfoList = new ArrayList<>(mDataList.size());

        final Calendar now = Calendar.getInstance();
        final Calendar dest = getCalendar();

        // One unparsable time empties the whole list. Because mDataList is still non-empty, the
        // parse is tried again on the next measure, layout or draw.
        try {
            for (IItemData data : mDataList) {
                if (isInvalidItemData(data)) {
                    continue;
                }
                // acquire returns null once the pool is drained, so a new object is made.
                ContentInfo info = mItemPool.acquire();
                if (info == null) {
                    info = new ContentInfo();
                }
                info.data = data;
                info.content = data.getContextText();
                info.isCompleted = data.isCompleted();

                // Each item is parsed with its own pattern; with "HH:mm", only hour, minute and
                // second survive the move onto the anchor day.
                final SimpleDateFormat dateFormat = getDateFormat(data.getTimeFormat());
                now.setTimeInMillis(dateFormat.parse(data.getStartTime()).getTime());
                fillHMS(now, dest);

                info.startTime = dest.getTimeInMillis();
                now.setTimeInMillis(dateFormat.parse(data.getEndTime()).getTime());
                fillHMS(now, dest);
                info.endTime = dest.getTimeInMillis();
                mItemInfoList.add(info);
            }
        } catch (ParseException e) {
            mItemInfoList = Collections.emptyList();
        }
    }


    /**
     * Hands each ContentInfo back to the pool after dropping its references; objects beyond the
     * pool's 25 slots are left to garbage collection.
     */
    private void releaseAll() {
        if (mItemInfoList.isEmpty()) {
            return;
        }
        for (ContentInfo info : mItemInfoList) {
            info.clear();
            mItemPool.release(info);
        }
        mItemInfoList.clear();
        // The ArrayList is emptied first, then swapped for the shared empty list, which is what
        // the isEmpty checks elsewhere rely on.
        mItemInfoList = Collections.emptyList();
    }

    /**
     * Sample items for the layout editor. The first item's text repeats one phrase five times,
     * filling a two-hour block, and the first item is marked completed.
     */
    private void fillEditData() {
        List<EditData> data = new ArrayList<>(5);
        StringBuilder stringBuilder = new StringBuilder(19 * 5);
        for (int i = 0; i < 5; i++) {
            stringBuilder.append("first_content_data_");
        }
        data.add(new EditData(stringBuilder.toString(), "00:00", "02:00", true));
        data.add(new EditData("second content data", "02:50", "05:00", false));
        data.add(new EditData("third content data", "06:50", "12:00", false));
        setCurrentTime(System.currentTimeMillis());
        addLabel(0, "Label");
        setData(data);
    }


    /**
     * Returns one shared calendar reset to midnight of mTodayTime; each call overwrites the state
     * of the last one, so callers must not hold it across another call.
     */
    private Calendar getCalendar() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mCalendar.setTimeInMillis(mTodayTime);
        mCalendar.clear(Calendar.MINUTE);
        mCalendar.clear(Calendar.SECOND);
        mCalendar.set(Calendar.HOUR_OF_DAY, MIN_HOUR);
        mCalendar.clear(Calendar.MILLISECOND);
        return mCalendar;
    }

    /**
     * 生成 item 文案的布局，超出 maxLines 行时以省略号结尾
     */
    private Layout createLayout(CharSequence content, int end, Layout.Alignment alignment, int width, int maxLines,
                                int ellipsizedWidth) {
        // The builder limits lines and ellipsizes the last one; text from 0 to end is laid out
        // with the given width.
        if (IS_M) {
            return StaticLayout.Builder.obtain(content, 0, end, mPaint, width)
                    .setLineSpacing(mContentLineSpacingExtra, 1f)
                    .setAlignment(alignment)
                    .setEllipsizedWidth(ellipsizedWidth)
                    .setMaxLines(maxLines)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setIncludePad(true)
                    .build();
        }
        // This constructor ellipsizes but cannot limit lines, which is why fillItemContentLayout
        // cuts the text itself.
        return new StaticLayout(content, 0, end, mPaint, width, alignment, 1f, mContentLineSpacingExtra, true,
                TextUtils.TruncateAt.END, ellipsizedWidth);
    }


    /**
     * Gravity, color and size for one kind of text: labels, hour strings, pending items or
     * completed items.
     */
    private static class TextConfig {
        private int gravity;
        private int textColor;
        private float textSize;
    }

    /**
     * One item ready to draw: start and end millis on the anchor day, the block bounds in view
     * pixels, the text origin (x, y) and its laid-out text.
     */
    private static final class ContentInfo {
        private IItemData data;
        private boolean isCompleted;
        private long startTime;
        private long endTime;
        private int left;
        private int right;

        private int bottom;
        private int top;
        private CharSequence content;
        private Layout layout;
        private float x;
        private float y;

        /**
         * Drops references so a pooled object holds no caller data or layout; the number fields
         * are overwritten on reuse.
         */
        public void clear() {
            data = null;
            layout = null;
            content = null;
        }
    }

    /**
     * ScheduleInfoView 每个item内容数据接口，如果无数据，将不展示该Item
     */
    public interface IItemData {
        /**
         * 返回Item 文案内容
         */
        CharSequence getContextText();

        /**
         * 该日程是否已完成
         *
         * @return completed
         */
        boolean isCompleted();

        /**
         * 返回日程开始的时间，格式和 {@link #getTimeFormat}一致
         */
        String getStartTime();

        /**
         * 返回日程结束的时间 ，格式和 {@link #getTimeFormat}一致
         */
        String getEndTime();

        /**
         * 返回 时间format 例如 HH:mm
         */
        String getTimeFormat();

    }

    /**
     * A fixed IItemData used only by fillEditData.
     */
    private static final class EditData implements IItemData {
        private final String context;
        private final String startTime;
        private final String endTime;
        private final boolean isCompleted;

        private EditData(String context, String startTime, String endTime, boolean isCompleted) {
            this.context = context;
            this.startTime = startTime;
            this.endTime = endTime;
            this.isCompleted = isCompleted;
        }

        @Override
        public String getContextText() {
            return context;
        }

        @Override
        public boolean isCompleted() {
            return isCompleted;
        }

        @Override
        public String getStartTime() {
            return startTime;
        }

        @Override
        public String getEndTime() {
            return endTime;
        }

        @Override
        public String getTimeFormat() {
            // Every sample time uses this pattern, so all of them parse with the same cached
            // format.
            return "HH:mm";
        }
    }
}
