/*
 * List adapter for standby devices: each row shows the device number, the due date and a circular
 * battery gauge whose colours depend on the level. It holds two lists. The first is handed to the
 * base adapter and is what gets drawn; the second is the source that filterEquipments copies from
 * whenever the search text changes.
 */
package brameTra.standbyEquipment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.standbyEquipment.model.StandbyEquipment;
import brameTra.standbyEquipment.view.CircleProgressView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class StandbyEquipmentAdapter extends BaseListAdapter<StandbyEquipment> {

    /**
     * This is the same list passed to super, so clearing and refilling it changes the rows that
     * are shown.
     */
    private List<StandbyEquipment> equipments;
    private List<StandbyEquipment> allEquipments;
    private Context context;
    private CircleProgressView progressView;

    public StandbyEquipmentAdapter(List<StandbyEquipment> equipments, List<StandbyEquipment> allEquipments, Context context) {
        super(equipments, R.layout.standby_equipment_list_adapter);
        this.equipments = equipments;
        this.allEquipments = allEquipments;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, StandbyEquipment item, int position, View convertView) {
        // A null or empty due date is shown as an empty string after the label instead of the word
        // null.
        String dueData = "";
        if (!TextUtils.isEmpty(item.dueDate)){
            dueData = item.dueDate;
        }
        helper.setText(R.id.tv_equipment, context.getString(R.string.equipment_number)+":"+item.deviceId)
        .setText(R.id.tv_due_time,context.getString(R.string.due_time)+":"+dueData);
        // The field is overwritten on every bind, so after binding it points only at the last
        // row's gauge.
        progressView = (CircleProgressView) helper.findView(R.id.circleProgressView);
        progressView.setProgress(item.battery, context);
        // There are three colour bands: 70 and above, 40 to 69, and below 40. For example, a
        // battery of 55 fails the first test and takes the middle pair.
        if (item.battery >= 70) {
            progressView.setRoundProgressColor(context.getResources().getColor(R.color.top_bar_normal_bg));
            progressView.setRoundColor(context.getResources().getColor(R.color.color_E4F3FF));
        } else if (item.battery >= 40) {
            progressView.setRoundProgressColor(context.getResources().getColor(R.color.color_FF953A));
            progressView.setRoundColor(context.getResources().getColor(R.color.color_FFEDDE));
        } else {
            progressView.setRoundProgressColor(context.getResources().getColor(R.color.color_FF6960));
            progressView.setRoundColor(context.getResources().getColor(R.color.color_FFE4E3));
        }
    }

    public void filterEquipments(String input){
        // Null or empty input restores every source item. Otherwise the method keeps the items
        // whose deviceId contains the input as a case-sensitive substring; for example, 12 matches
        // A123. Both paths call notifyDataSetChanged so the list redraws.
        equipments.clear();
        if (input == null || input.equals("")){
            equipments.addAll(allEquipments);
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < allEquipments.size(); i++) {
            if (allEquipments.get(i).deviceId.indexOf(input) != -1){
                equipments.add(allEquipments.get(i));
            }
        }
        notifyDataSetChanged();
    }
}
