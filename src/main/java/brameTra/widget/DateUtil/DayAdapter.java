/*
 * Binds one month's day cells and turns taps into changes to the static DatesActivity.startDate
 * and endDate. A tap sets the start if none exists, sets the end if it is on or after the start,
 * and otherwise restarts the range at the tapped day. It then posts a DateChangedEvent so the
 * activity rebinds every month. Binding compares each cell with both ends by year, month and day
 * to draw the solid ends and their hints, and uses the month position stored in DayInfo to shade
 * the days in between.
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

public class DayAdapter extends RecyclerView.Adapter<DayViewHolder> {
    /**
     * Blank cells with day 0, followed by the month's days, as built by MonthAdapter.
     */
    private ArrayList<DayInfo> days;
    private Context context;


    public DayAdapter(ArrayList<DayInfo> days, Context context) {
        this.days = days;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, final int position) {
        final DayInfo info = this.days.get(position);
        // Day 0 marks a blank cell before the first weekday; it is disabled and its text is
        // cleared.
        if (info.getDay() != 0) {
            if (info.getType() == 101) {
                holder.dayText.setText("今天");
                holder.dayLayout.setEnabled(true);
            } else {
                holder.dayText.setText(info.getDay() + "");
                holder.dayLayout.setEnabled(true);
            }
        } else {
            holder.dayText.setText("");
            holder.dayLayout.setEnabled(false);
        }
        // The text colour is reset on every bind because holders are recycled; selected cells then
        // override it with white.
        holder.dayText.setTextColor(Color.parseColor("#43494E"));
        // Blank cells are disabled above, so they do not deliver this click.
        holder.dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A start year of 0 is taken as no start, so the tap becomes the start.
                if (DatesActivity.startDate.getYear() == 0) {
                    DatesActivity.startDate.setDay(info.getDay());
                    DatesActivity.startDate.setMonth(info.getMonth());
                    DatesActivity.startDate.setYear(info.getYear());
                    DatesActivity.startDate.setPosition(info.getPosition());
                    DatesActivity.startDate.setIndex(position);
                } else if (DatesActivity.startDate.getYear() > 0 && DatesActivity.endDate.getYear() == -1) {
                    if (info.getYear() > DatesActivity.startDate.getYear()) {
                        DatesActivity.endDate.setDay(info.getDay());
                        DatesActivity.endDate.setMonth(info.getMonth());
                        DatesActivity.endDate.setYear(info.getYear());
                        DatesActivity.endDate.setPosition(info.getPosition());
                        DatesActivity.endDate.setIndex(position);
                    } else if (info.getYear() == DatesActivity.startDate.getYear()) {
                        if (info.getMonth() > DatesActivity.startDate.getMonth()) {
                            DatesActivity.endDate.setDay(info.getDay());
                            DatesActivity.endDate.setMonth(info.getMonth());
                            DatesActivity.endDate.setYear(info.getYear());
                            DatesActivity.endDate.setPosition(info.getPosition());
                            DatesActivity.endDate.setIndex(position);
                        } else if (info.getMonth() == DatesActivity.startDate.getMonth()) {
                            // Using >= lets the same day be both start and end, which the bind
                            // step draws with the start_end hint.
                            if (info.getDay() >= DatesActivity.startDate.getDay()) {
                                DatesActivity.endDate.setDay(info.getDay());
                                DatesActivity.endDate.setMonth(info.getMonth());
                                DatesActivity.endDate.setYear(info.getYear());
                                DatesActivity.endDate.setPosition(info.getPosition());
                                DatesActivity.endDate.setIndex(position);
                            } else {
                                DatesActivity.startDate.setDay(info.getDay());
                                DatesActivity.startDate.setMonth(info.getMonth());
                                DatesActivity.startDate.setYear(info.getYear());
                                DatesActivity.startDate.setPosition(info.getPosition());
                                DatesActivity.startDate.setIndex(position);
                                DatesActivity.endDate.setDay(-1);
                                DatesActivity.endDate.setMonth(-1);
                                DatesActivity.endDate.setYear(-1);
                                DatesActivity.endDate.setPosition(-1);
                                DatesActivity.endDate.setIndex(-1);
                            }
                        } else {
                            DatesActivity.startDate.setDay(info.getDay());
                            DatesActivity.startDate.setMonth(info.getMonth());
                            DatesActivity.startDate.setYear(info.getYear());
                            DatesActivity.startDate.setPosition(info.getPosition());
                            DatesActivity.startDate.setIndex(position);
                            DatesActivity.endDate.setDay(-1);
                            DatesActivity.endDate.setMonth(-1);
                            DatesActivity.endDate.setYear(-1);
                            DatesActivity.endDate.setPosition(-1);
                            DatesActivity.endDate.setIndex(-1);
                        }
                    } else {
                        DatesActivity.startDate.setDay(info.getDay());
                        DatesActivity.startDate.setMonth(info.getMonth());
                        DatesActivity.startDate.setYear(info.getYear());
                        DatesActivity.startDate.setPosition(info.getPosition());
                        DatesActivity.startDate.setIndex(position);
                        DatesActivity.endDate.setDay(-1);
                        DatesActivity.endDate.setMonth(-1);
                        DatesActivity.endDate.setYear(-1);
                        DatesActivity.endDate.setPosition(-1);
                        DatesActivity.endDate.setIndex(-1);
                    }
                } else if (DatesActivity.startDate.getYear() > 0 && DatesActivity.startDate.getYear() > 1) {
                    DatesActivity.startDate.setDay(info.getDay());
                    DatesActivity.startDate.setMonth(info.getMonth());
                    DatesActivity.startDate.setYear(info.getYear());
                    DatesActivity.startDate.setPosition(info.getPosition());
                    DatesActivity.startDate.setIndex(position);
                    DatesActivity.endDate.setDay(-1);
                    DatesActivity.endDate.setMonth(-1);
                    DatesActivity.endDate.setYear(-1);
                    DatesActivity.endDate.setPosition(-1);
                    DatesActivity.endDate.setIndex(-1);
                }
                // Posted after every tap, even one that changes nothing, so DatesActivity
                // refreshes all months and labels.
                EventBus.getDefault().post(new DateChangedEvent());
            }
        });

        // Checks in order: a cell equal to both ends, then the start, then the end, then cells
        // between them by month position. The first three compare the full year, month and day.
        if (DatesActivity.startDate.getYear() == info.getYear() && DatesActivity.startDate.getMonth() == info.getMonth() && DatesActivity.startDate.getDay() == info.getDay() && DatesActivity.endDate.getYear() == info.getYear() && DatesActivity.endDate.getMonth() == info.getMonth() && DatesActivity.endDate.getDay() == info.getDay()) {
            holder.dayLayout.setBackgroundResource(R.drawable.bg_all_bule);
            if (!DatesActivity.isSingleSelect) {
                holder.dayHint.setText(context.getString(R.string.start_end));
                holder.dayHint.setVisibility(View.VISIBLE);
            }
            holder.dayText.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (DatesActivity.startDate.getYear() == info.getYear() && DatesActivity.startDate.getMonth() == info.getMonth() && DatesActivity.startDate.getDay() == info.getDay()) {
            holder.dayLayout.setBackgroundResource(R.drawable.bg_all_bule);
            if (!DatesActivity.isSingleSelect) {
                holder.dayHint.setText(context.getString(R.string.start_date));
                holder.dayHint.setVisibility(View.VISIBLE);
            }
            holder.dayText.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (DatesActivity.endDate.getYear() == info.getYear() && DatesActivity.endDate.getMonth() == info.getMonth() && DatesActivity.endDate.getDay() == info.getDay()) {
            // In single mode the end is not drawn, since only the start is returned.
            if (!DatesActivity.isSingleSelect) {
                holder.dayLayout.setBackgroundResource(R.drawable.bg_all_bule);
                holder.dayHint.setText(context.getString(R.string.by_date));
                holder.dayHint.setVisibility(View.VISIBLE);
                holder.dayText.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else if (info.getPosition() >= DatesActivity.startDate.getPosition() && info.getPosition() <= DatesActivity.endDate.getPosition()) {
            holder.dayHint.setVisibility(View.GONE);
            // When both ends are in the same month, only days strictly between them are shaded;
            // other cells get the light background for type 100, or white.
            if (info.getPosition() == DatesActivity.startDate.getPosition() && info.getPosition() == DatesActivity.endDate.getPosition()) {
                if (info.getDay() > DatesActivity.startDate.getDay() && info.getDay() < DatesActivity.endDate.getDay()) {
                    holder.dayLayout.setBackgroundResource(R.color.color_AFDBFE);
                } else if (info.getType() == 100) {
                    holder.dayLayout.setBackgroundResource(R.drawable.bg_all_light_bule);
                } else {
                    holder.dayLayout.setBackgroundResource(R.color.white);
                }
            } else if (DatesActivity.startDate.getPosition() != DatesActivity.endDate.getPosition()) {
                if (info.getPosition() == DatesActivity.startDate.getPosition() && info.getDay() > DatesActivity.startDate.getDay()) {
                    holder.dayLayout.setBackgroundResource(R.color.color_AFDBFE);
                } else if (info.getPosition() == DatesActivity.endDate.getPosition() && info.getDay() < DatesActivity.endDate.getDay()) {
                    holder.dayLayout.setBackgroundResource(R.color.color_AFDBFE);
                } else if (info.getPosition() == DatesActivity.startDate.getPosition() || info.getPosition() == DatesActivity.endDate.getPosition()) {
                    if (info.getType() == 100) {
                        holder.dayLayout.setBackgroundResource(R.drawable.bg_all_light_bule);
                    } else {
                        holder.dayLayout.setBackgroundResource(R.color.white);
                    }
                } else {
                    holder.dayLayout.setBackgroundResource(R.color.color_AFDBFE);
                }
            }
        } else {
            // Outside the range, the background returns to white and the hint is hidden, undoing
            // any highlight left on a recycled holder.
            holder.dayLayout.setBackgroundResource(R.color.white);
            holder.dayHint.setVisibility(View.GONE);
        }
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recycler_selectday, parent, false);
        DayViewHolder vh = new DayViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return null != days ? days.size() : 0;
    }
}
