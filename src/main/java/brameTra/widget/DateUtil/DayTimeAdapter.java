/*
 * Binds calendar day cells for a RecyclerView and turns taps into a start/stop date range held in
 * the static startDay and stopDay objects of DatesActivity. Each bind fills a cell's text from its
 * DayTimeEntity and attaches a click handler that edits those two objects. It then styles the cell
 * by comparing its year, month, day and month position against them. Clicks do not refresh the
 * list here; they post an UpdataCalendar event on the default EventBus, and the new selection
 * appears when cells are bound again. Because the selection is static, every instance of this
 * adapter reads and writes the same range.
 */
package brameTra.widget.DateUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;

public class DayTimeAdapter extends RecyclerView.Adapter<DayTimeViewHolder> {

    /**
     * Cells in display order; the adapter position indexes straight into this list, and a null
     * list gives an item count of zero.
     */
    private ArrayList<DayTimeEntity> days;
    /**
     * Used both to inflate rows and to look up the today and label strings.
     */
    private Context context;


    /**
     * Together with isShowBottom, selects single mode, where a tap only moves startDay; if either
     * flag is false, taps build a two-click range.
     */
    private final boolean isSingle; // 是否单选
    private final boolean isShowBottom;

    /**
     * Keeps the given list reference as is, so later edits to that list show up on the next bind
     * or count.
     */
    public DayTimeAdapter(ArrayList<DayTimeEntity> days, Context context, boolean isSingle, boolean isShowBottom) {
        this.days = days;
        this.context = context;
        this.isSingle = isSingle;
        this.isShowBottom = isShowBottom;

    }

    @Override
    public DayTimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_selectday, viewGroup, false);
        return new DayTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DayTimeViewHolder dayHolder, final int position) {


        // Captured as final so the listener created below acts on the day bound at this moment,
        // not on whatever the holder shows later.
        final DayTimeEntity dayTimeEntity = days.get(position);
        // Both real-day branches enable the layout again, because a recycled holder may have been
        // disabled while showing a padding cell of day 0.
        if (dayTimeEntity.getDay() != 0) {
            if (dayTimeEntity.getStatus() == 101) {//状态101表示今天
                dayHolder.select_txt_day.setText(context.getString(com.dorrora.scene.R.string.today) + "");
                dayHolder.select_ly_day.setEnabled(true);
            } else {
                dayHolder.select_txt_day.setText(dayTimeEntity.getDay() + "");
                dayHolder.select_ly_day.setEnabled(true);
            }
        } else {//days里面的day为0则是不在当月的数据，设置这一天不能点击
            dayHolder.select_txt_day.setText("");
            dayHolder.select_ly_day.setEnabled(false);
        }
        // Reset on every bind so a recycled cell drawn white as a selected endpoint falls back to
        // the normal color unless the styling below sets white again.
        dayHolder.select_txt_day.setTextColor(Color.parseColor("#43494E"));
        // A new listener is attached on each bind, replacing the one from the item this holder
        // showed before.
        dayHolder.select_ly_day.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // 单选则只修改 开始时间
                if (isSingle && isShowBottom) {

                    // Single mode overwrites all five startDay fields and never touches stopDay.
                    if (DatesActivity.startDay != null) {
                        DatesActivity.startDay.setDay(dayTimeEntity.getDay());
                        DatesActivity.startDay.setMonth(dayTimeEntity.getMonth());
                        DatesActivity.startDay.setYear(dayTimeEntity.getYear());
                        DatesActivity.startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                        DatesActivity.startDay.setDayPosition(position);

                    }

                    // Posted after every single-mode tap, even when startDay is null.
                    UpdataCalendar updataCalendar = new UpdataCalendar();
                    EventBus.getDefault().post(updataCalendar);
                } else {
                    if (DatesActivity.startDay != null) {
                        // A year of 0 in startDay is the unset marker, so this tap becomes the
                        // start and stopDay is left as it is.
                        if (DatesActivity.startDay.getYear() == 0) {//startDay的年份为0表示还未选择，即第一次点击，
                            //将此次点击的时间和量以及信息存入 startDay
                            DatesActivity.startDay.setDay(dayTimeEntity.getDay());
                            DatesActivity.startDay.setMonth(dayTimeEntity.getMonth());
                            DatesActivity.startDay.setYear(dayTimeEntity.getYear());
                            DatesActivity.startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                            DatesActivity.startDay.setDayPosition(position);

                        } else if (DatesActivity.startDay.getYear() > 0 && DatesActivity.stopDay.getYear() == -1) {

                            // 第二次点击，若点中的那天大于第一次点击的那天，则将第二次点击的那天存入stopDay
                            if (dayTimeEntity.getYear() > DatesActivity.startDay.getYear()) {
                                // Any later year is after the start, so the tap becomes stopDay
                                // whatever its month and day.
                                DatesActivity.stopDay.setDay(dayTimeEntity.getDay());
                                DatesActivity.stopDay.setMonth(dayTimeEntity.getMonth());
                                DatesActivity.stopDay.setYear(dayTimeEntity.getYear());
                                DatesActivity.stopDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                                DatesActivity.stopDay.setDayPosition(position);


                            } else if (dayTimeEntity.getYear() == DatesActivity.startDay.getYear()) {// 年相同比较月
                                // Same year: a later month ends the range, the same month falls
                                // through to a day comparison, and an earlier month restarts the
                                // range.
                                if (dayTimeEntity.getMonth() > DatesActivity.startDay.getMonth()) {
                                    DatesActivity.stopDay.setDay(dayTimeEntity.getDay());
                                    DatesActivity.stopDay.setMonth(dayTimeEntity.getMonth());
                                    DatesActivity.stopDay.setYear(dayTimeEntity.getYear());
                                    DatesActivity.stopDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                                    DatesActivity.stopDay.setDayPosition(position);

                                    // 月相同比较日
                                } else if (dayTimeEntity.getMonth() == DatesActivity.startDay.getMonth()) {
                                    // The >= lets the start day itself be chosen as the end,
                                    // giving a one-day range. Example: with the start on day 10 of
                                    // this month, tapping day 10 sets stopDay to day 10, while
                                    // tapping day 8 moves the start to 8 and clears stopDay.
                                    if (dayTimeEntity.getDay() >= DatesActivity.startDay.getDay()) {
                                        DatesActivity.stopDay.setDay(dayTimeEntity.getDay());
                                        DatesActivity.stopDay.setMonth(dayTimeEntity.getMonth());
                                        DatesActivity.stopDay.setYear(dayTimeEntity.getYear());
                                        DatesActivity.stopDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                                        DatesActivity.stopDay.setDayPosition(position);
                                    } else {
                                        // 如果第二次点击的那天比第一次点击的那天小，则覆盖第一次点击的那天，将第二次点击的那天当作第一次点击的那天重新进入
                                        DatesActivity.startDay.setDay(dayTimeEntity.getDay());
                                        DatesActivity.startDay.setMonth(dayTimeEntity.getMonth());
                                        DatesActivity.startDay.setYear(dayTimeEntity.getYear());
                                        DatesActivity.startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                                        DatesActivity.startDay.setDayPosition(position);

                                        // 将stopDay的值初始化
                                        DatesActivity.stopDay.setDay(-1);
                                        DatesActivity.stopDay.setMonth(-1);
                                        DatesActivity.stopDay.setYear(-1);
                                        DatesActivity.stopDay.setMonthPosition(-1);
                                        DatesActivity.stopDay.setDayPosition(-1);
                                    }
                                } else {
                                    // Earlier month in the same year: the tap becomes the new
                                    // start and the end is cleared.
                                    DatesActivity.startDay.setDay(dayTimeEntity.getDay());
                                    DatesActivity.startDay.setMonth(dayTimeEntity.getMonth());
                                    DatesActivity.startDay.setYear(dayTimeEntity.getYear());
                                    DatesActivity.startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                                    DatesActivity.startDay.setDayPosition(position);


                                    DatesActivity.stopDay.setDay(-1);
                                    DatesActivity.stopDay.setMonth(-1);
                                    DatesActivity.stopDay.setYear(-1);
                                    DatesActivity.stopDay.setMonthPosition(-1);
                                    DatesActivity.stopDay.setDayPosition(-1);

                                }
                            } else {
                                //第二次点击的那天比第一次点击的那天小，覆盖第一次点击的时间，将第二次点击的那天当作第一次点击的那天
                                DatesActivity.startDay.setDay(dayTimeEntity.getDay());
                                DatesActivity.startDay.setMonth(dayTimeEntity.getMonth());
                                DatesActivity.startDay.setYear(dayTimeEntity.getYear());
                                DatesActivity.startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                                DatesActivity.startDay.setDayPosition(position);


                                DatesActivity.stopDay.setDay(-1);
                                DatesActivity.stopDay.setMonth(-1);
                                DatesActivity.stopDay.setYear(-1);
                                DatesActivity.stopDay.setMonthPosition(-1);
                                DatesActivity.stopDay.setDayPosition(-1);
                            }


                            // 第三次点击，就是说在选第一天选完第二天的情况下，又点击了，即想重新选时间，则需要将之前选择的数据清空，从第一天开始选就好
                        } else if (DatesActivity.startDay.getYear() > 0 && DatesActivity.startDay.getYear() > 1) {
                            DatesActivity.startDay.setDay(dayTimeEntity.getDay());
                            DatesActivity.startDay.setMonth(dayTimeEntity.getMonth());
                            DatesActivity.startDay.setYear(dayTimeEntity.getYear());
                            DatesActivity.startDay.setMonthPosition(dayTimeEntity.getMonthPosition());
                            DatesActivity.startDay.setDayPosition(position);


                            DatesActivity.stopDay.setDay(-1);
                            DatesActivity.stopDay.setMonth(-1);
                            DatesActivity.stopDay.setYear(-1);
                            DatesActivity.stopDay.setMonthPosition(-1);
                            DatesActivity.stopDay.setDayPosition(-1);
                        }

                    }

                    // 每当点击时，需要更新数据刷新页面
                    UpdataCalendar updataCalendar = new UpdataCalendar();
                    // Posted in range mode even when startDay is null, so subscribers hear about
                    // every tap.
                    EventBus.getDefault().post(updataCalendar);
                }


            }
        });


        // 开始时间存在时，根据选中范围设置item的样式
        if (DatesActivity.startDay != null) {


            //如果开始时间与时间item是同一天，并且结束时间也与时间item是同一天，那么直接将item内容背景色改为选中色彩
            if (DatesActivity.startDay.getYear() == dayTimeEntity.getYear() && DatesActivity.startDay.getMonth() == dayTimeEntity.getMonth()
                    && DatesActivity.startDay.getDay() == dayTimeEntity.getDay() && DatesActivity.stopDay.getYear() == dayTimeEntity.getYear()
                    && DatesActivity.stopDay.getMonth() == dayTimeEntity.getMonth() && DatesActivity.stopDay.getDay() == dayTimeEntity.getDay()) {
                // Matches a same-day range where startDay and stopDay are the same date; the blue
                // drawable and white number mark it in both modes, and only the label depends on
                // the mode.
                dayHolder.select_ly_day.setBackgroundResource(R.drawable.bg_all_bule);
                // The label checks read the static DatesActivity.isSingle, not this adapter's
                // isSingle field.
                if (!DatesActivity.isSingle) {
                    dayHolder.select_txt.setText(context.getString(com.dorrora.scene.R.string.start_end) + "");
                    dayHolder.select_txt.setVisibility(View.VISIBLE);
                }


                dayHolder.select_txt_day.setTextColor(Color.parseColor("#FFFFFF"));


                //如果只有开始时间与时间item是同一天，将开始时间item改为蓝色背景
            } else if (DatesActivity.startDay.getYear() == dayTimeEntity.getYear() && DatesActivity.startDay.getMonth() == dayTimeEntity.getMonth() && DatesActivity.startDay.getDay() == dayTimeEntity.getDay()) {
                // Start-only match: the start cell gets the blue background and, outside single
                // mode, the start label.
                dayHolder.select_ly_day.setBackgroundResource(R.drawable.bg_all_bule);
                if (!DatesActivity.isSingle) {
                    dayHolder.select_txt.setText(context.getString(com.dorrora.scene.R.string.start_date) + "");
                    dayHolder.select_txt.setVisibility(View.VISIBLE);
                }


                dayHolder.select_txt_day.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (DatesActivity.stopDay.getYear() == dayTimeEntity.getYear() && DatesActivity.stopDay.getMonth() == dayTimeEntity.getMonth() && DatesActivity.stopDay.getDay() == dayTimeEntity.getDay()) {
                if (!DatesActivity.isSingle) {
                    dayHolder.select_ly_day.setBackgroundResource(R.drawable.bg_all_bule);

                    dayHolder.select_txt.setText(context.getString(com.dorrora.scene.R.string.by_date) + "");
                    dayHolder.select_txt.setVisibility(View.VISIBLE);

                    dayHolder.select_txt_day.setTextColor(Color.parseColor("#FFFFFF"));
                }

            } else {

                //与开始时间与当前item不为同一天，那么判断当前item的月份位置是否在开始时间之间，若是，就需要做如，浅蓝色处理
                if (dayTimeEntity.getMonthPosition() >= DatesActivity.startDay.getMonthPosition() && dayTimeEntity.getMonthPosition() <= DatesActivity.stopDay.getMonthPosition()) {
                    // Cells in the month-position window between start and stop carry no label;
                    // only endpoints get one.
                    dayHolder.select_txt.setVisibility(View.GONE);

                    //如果当前月就是开始时间月，并且结束时间也在这个月，那么需要再做判断
                    if (dayTimeEntity.getMonthPosition() == DatesActivity.startDay.getMonthPosition() && dayTimeEntity.getMonthPosition() == DatesActivity.stopDay.getMonthPosition()) {

                        // 当天位于开始日与结束日之间则设为浅蓝色
                        if (dayTimeEntity.getDay() > DatesActivity.startDay.getDay() && dayTimeEntity.getDay() < DatesActivity.stopDay.getDay()) {
                            // Same-month range: only days strictly between the endpoints get the
                            // plain light-blue color, since the endpoints were matched above.
                            dayHolder.select_ly_day.setBackgroundResource(com.dorrora.scene.R.color.color_AFDBFE);

                        } else if (dayTimeEntity.getStatus() == 100) {
                            // Cells with status 100 that are not between the endpoints get the
                            // light-blue drawable; the rest get white.
                            dayHolder.select_ly_day.setBackgroundResource(R.drawable.bg_all_light_bule);

                        } else {
                            dayHolder.select_ly_day.setBackgroundResource(com.dorrora.common.R.color.white);
                        }
                    } else {
                        // 如果开始时间月和结束时间月不为同月,那么将范围内的item设置为比较浅的蓝色
                        if (DatesActivity.startDay.getMonthPosition() != DatesActivity.stopDay.getMonthPosition()) {

                            // 如果当前item的月份位置等于开始时间的月，且日期大于开始时间点击的那天，那么就设置item为浅蓝色
                            if (dayTimeEntity.getMonthPosition() == DatesActivity.startDay.getMonthPosition() && dayTimeEntity.getDay() > DatesActivity.startDay.getDay()) {
                                // Example: start at month position 2 day 20, stop at month
                                // position 3 day 5. Day 25 at position 2 is shaded here, day 3 at
                                // position 3 by the next branch, and day 10 at position 3 fails
                                // both and falls to the status check.
                                dayHolder.select_ly_day.setBackgroundResource(com.dorrora.scene.R.color.color_AFDBFE);

                                // 如果当前item的月份位置等于结束时间的月，且日期小于结束时间点击的那天，那么就设置item为浅蓝色
                            } else if (dayTimeEntity.getMonthPosition() == DatesActivity.stopDay.getMonthPosition() && dayTimeEntity.getDay() < DatesActivity.stopDay.getDay()) {
                                dayHolder.select_ly_day.setBackgroundResource(com.dorrora.scene.R.color.color_AFDBFE);
                            } else if (dayTimeEntity.getMonthPosition() != DatesActivity.startDay.getMonthPosition() && dayTimeEntity.getMonthPosition() != DatesActivity.stopDay.getMonthPosition()) {
                                // Months strictly between the start and stop months are shaded on
                                // every cell, whatever its day.
                                dayHolder.select_ly_day.setBackgroundResource(com.dorrora.scene.R.color.color_AFDBFE);
                            } else if (dayTimeEntity.getStatus() == 100) {
                                dayHolder.select_ly_day.setBackgroundResource(R.drawable.bg_all_light_bule);

                            } else {
                                // Also reached by days in the start month up to the start day and
                                // in the stop month from the stop day on, when their status is not
                                // 100.
                                dayHolder.select_ly_day.setBackgroundResource(com.dorrora.common.R.color.white);
                            }
                        }
                    }

                } else {//当传入的日期超出 开始日期与结束日期范围时，需要将item设置为白色背景
                    // This branch also hides the label, so a cell recycled from the start or end
                    // shows no stale tag here.
                    dayHolder.select_ly_day.setBackgroundResource(com.dorrora.common.R.color.white);
                    dayHolder.select_txt.setVisibility(View.GONE);
                }


            }

        }


    }

    @Override
    public int getItemCount() {
        // A null list shows an empty calendar instead of throwing.
        if (days != null) {
            return days.size();
        } else return 0;
    }


}
