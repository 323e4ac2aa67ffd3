/*
 * Binds each DueDate to a row with its car number and its insurance and inspection due dates. A
 * date equal to today turns orange with an about-to-expire label, and a flagged past date turns
 * orange with an expired label and a visible icon. Rows are recycled, so the first bound row's
 * text colors and icon visibility are captured once and restored before every bind. filterByCarNum
 * refills the shown list from the full list by substring match on car number.
 */
package brameTra.dueDate.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.dueDate.model.DueDate;
import brameTra.utils.DateUtil;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class DueDateAdapter extends BaseListAdapter<DueDate> {
    /**
     * The list given to the base adapter; filterByCarNum clears and refills this same object.
     */
    private List<DueDate> shownDates;
    /**
     * The source that filterByCarNum copies matching entries from.
     */
    private List<DueDate> allDates;
    private Context context;
    private ColorStateList insuranceDefaultColors;
    private ColorStateList inspectDefaultColors;
    private int insuranceImgDefaultVisibility;
    private int inspectImgDefaultVisibility;

    public DueDateAdapter(Context context, List<DueDate> dueDates, List<DueDate> allDates) {
        super(dueDates, R.layout.adapter_due_date);
        this.context = context;
        this.shownDates = dueDates;
        this.allDates = allDates;
    }

    @Override
    public void convert(ViewHolder hoder, DueDate item, int position, View view) {
        // Both dates first get the overdue label; the branches below overwrite the text and color
        // for a date due today or a flagged date.
        hoder.setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_insurance_due_date, item.insuranceDueDate + " " + context.getString(R.string.be_overdue))
                .setText(R.id.tv_inspect_due_date, item.inspectDueDate + " " + context.getString(R.string.be_overdue));
        ImageView insuranceImg = (ImageView) hoder.findView(R.id.image);
        ImageView inspectDueDateImg = (ImageView) hoder.findView(R.id.image_inspect);
        TextView insuranceTv = (TextView) hoder.findView(R.id.tv_insurance_due_date);
        TextView inspectTv = (TextView) hoder.findView(R.id.tv_inspect_due_date);
        // The null color acts as a "not yet captured" marker. The defaults come from the first row
        // bound, before any recoloring, so restoring them below undoes the orange text and visible
        // icon a recycled row may still carry.
        if (insuranceDefaultColors == null) {
            insuranceDefaultColors = insuranceTv.getTextColors();
            inspectDefaultColors = inspectTv.getTextColors();
            insuranceImgDefaultVisibility = insuranceImg.getVisibility();
            inspectImgDefaultVisibility = inspectDueDateImg.getVisibility();
        }
        insuranceTv.setTextColor(insuranceDefaultColors);
        inspectTv.setTextColor(inspectDefaultColors);
        insuranceImg.setVisibility(insuranceImgDefaultVisibility);
        inspectDueDateImg.setVisibility(inspectImgDefaultVisibility);
        // The equals checks below match only when a stored date string has exactly the format
        // formatMillisAsDate produces.
        String currentDate = DateUtil.formatMillisAsDate(new Date().getTime());
        boolean idStartFlag = DateUtil.isStartDateBeforeEnd(item.insuranceDueDate, currentDate);
        boolean inspectFlag = DateUtil.isStartDateBeforeEnd(item.inspectDueDate, currentDate);
        // A date due today gets the about_to_expire label in orange, and its icon keeps the
        // default visibility.
        if (item.insuranceDueDate != null && item.insuranceDueDate.equals(currentDate)) {
            hoder.setTextColor2(R.id.tv_insurance_due_date, Color.parseColor("#FF6F3A"))
                    .setText(R.id.tv_insurance_due_date, item.insuranceDueDate + " " + context.getString(R.string.about_to_expire));
        } else {
            // isStartDateBeforeEnd is true only when the due date is after today, so a due date
            // before today marks the row expired and shows its icon; a null date shows empty text.
            if (!idStartFlag) {
                hoder.setTextColor2(R.id.tv_insurance_due_date, Color.parseColor("#FF6F3A"))
                        .setText(R.id.tv_insurance_due_date, item.insuranceDueDate == null ? "" : item.insuranceDueDate + "  " + context.getString(R.string.expired));
                insuranceImg.setVisibility(View.VISIBLE);
            }
        }
        // The inspection date follows the same rules as the insurance date, with its own flag and
        // icon.
        if (item.inspectDueDate != null && item.inspectDueDate.equals(currentDate)) {
            hoder.setTextColor2(R.id.tv_inspect_due_date, Color.parseColor("#FF6F3A"))
                    .setText(R.id.tv_inspect_due_date, item.inspectDueDate + " " + context.getString(R.string.about_to_expire));
        } else {
            if (!inspectFlag) {
                hoder.setTextColor2(R.id.tv_inspect_due_date, Color.parseColor("#FF6F3A"))
                        .setText(R.id.tv_inspect_due_date, item.inspectDueDate != null ? item.inspectDueDate + "  " + context.getString(R.string.expired) : "");
                inspectDueDateImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The shown list is changed in place. Null or empty input restores every entry of allDates;
     * any other text keeps only entries whose carNum contains it.
     */
    public void filterByCarNum(String s) {
        shownDates.clear();
        if (s == null || s.equals("")) {
            shownDates.addAll(allDates);
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < allDates.size(); i++) {
                // The match is a case-sensitive substring anywhere in carNum, so "A1" matches
                // "XA12" but not "xa12".
                if (allDates.get(i).carNum.indexOf(s) != -1) {
                    shownDates.add(allDates.get(i));
                }
            }
            notifyDataSetChanged();
        }
    }
}
