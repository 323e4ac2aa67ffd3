/*
 * Adapts one trip to the ScheduleInfoView.IItemData contract so the day view can read its text,
 * completion state and time span; the fields have no setters here and are only read.
 */
package com.dorrora.carapply.model;

import com.dorrora.common.widget.ScheduleInfoView;

/** Assistant/travelCalendarDetail: one trip of the selected day, laid out on the day's time line. */
public class TravelCalendarBean implements ScheduleInfoView.IItemData {
    private String content;
    private String startTime;
    private String endTime;
    private int status; //1 已完成

    @Override
    public CharSequence getContextText() {
        return content == null ? "" : content;
    }

    @Override
    public boolean isCompleted() {
        return status == 1;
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
        // Declares startTime and endTime as 24-hour hour:minute strings, such as "14:05".
        return "HH:mm";
    }
}
