/*
 * Shows each FaultType as a single row holding only its titleShow text, using the
 * adapter_fault_type layout.
 */
package brameTra.faultCar.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.faultCar.model.FaultType;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

/**
 * 故障适配器
 */

public class FaultTypeAdapter extends BaseListAdapter<FaultType> {

    public FaultTypeAdapter(List<FaultType> list) {
        super(list, R.layout.adapter_fault_type);
    }

    /**
     * Only tv_fault_type is set per item; nothing else in the row changes between records.
     */
    @Override
    public void convert(ViewHolder viewHolder, FaultType carEntity, int position, View convertView) {
        // 基础信息展示
        viewHolder.setText(R.id.tv_fault_type, carEntity.titleShow);
    }
}
