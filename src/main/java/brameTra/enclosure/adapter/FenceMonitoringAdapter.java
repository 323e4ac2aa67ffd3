/*
 * Renders fence monitoring rows with the fence name, the monitored and in-fence car counts, a
 * shape label and a category icon. The icon is chosen from fenceIcon with the same mapping
 * EnclosureAdapter uses.
 */
package brameTra.enclosure.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.enclosure.Biz.FenceMonitorBiz;
import brameTra.enclosure.model.FenceMonitoring;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class FenceMonitoringAdapter extends BaseListAdapter<FenceMonitoring> {
    private final List<FenceMonitoring> monitorings;
    private final Context context;

    public FenceMonitoringAdapter(List<FenceMonitoring> asList, Context context, FenceMonitorBiz biz) {
        super(asList, R.layout.enclosure_monitoring_list_item);
        this.context = context;
        this.monitorings = asList;
    }

    @Override
    public void convert(ViewHolder holder, FenceMonitoring item, final int position, View view) {

        // Starts from the circular string so shapeType values outside 1 to 3 still read as
        // circular. Case 1 replaces it with a literal label instead of the resource.
        String units = context.getString(R.string.circular);

        switch (item.shapeType) {
            case 1:
                units = "圆形";
                break;
            case 2:
                units = context.getString(R.string.polygon);
                break;
            case 3:
                units = context.getString(R.string.administrative_division);
                break;
        }

        // The counts are set inside fixed text on each side of the numbers. For example, carCount
        // 5 and inFence 2 put 5 into the monitored line and 2 into the in-fence line.
        holder
                .setText(R.id.text_name, item.fenceName)
                .setText(R.id.text_car_count, "监控车辆：" + item.carCount + "辆")
                .setText(R.id.text_in_count, "入围车辆：" + item.inFence + "辆")
                .setText(R.id.text_shape, units);

        // fenceIcon 1 to 12 picks a category drawable, and any other value keeps ic_other.
        int picId = R.drawable.ic_other;
        switch (item.fenceIcon) {
            case 1:
                picId = R.drawable.ic_wei;
                break;
            case 2:
                picId = R.drawable.ic_repair_factory;
                break;
            case 3:
                picId = R.drawable.ic_gasstation;
                break;
            case 4:
                picId = R.drawable.ic_family;
                break;
            case 5:
                picId = R.drawable.ic_school;
                break;
            case 6:
                picId = R.drawable.ic_hospital;
                break;
            case 7:
                picId = R.drawable.ic_company;
                break;
            case 8:
                picId = R.drawable.ic_railway_station;
                break;
            case 9:
                picId = R.drawable.ic_wharf;
                break;
            case 10:
                picId = R.drawable.ic_airport;
                break;
            case 11:
                picId = R.drawable.ic_paringlot;
                break;
            case 12:
                picId = R.drawable.ic_checkpoint;
                break;

        }
        holder.setImageRes(R.id.image, picId);
    }

}
