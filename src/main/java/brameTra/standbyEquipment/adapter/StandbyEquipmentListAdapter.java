/*
 * Shows StandbyEquipment items as rows with a device number, a due date and a copy button, and
 * filters them by pinyin name. The constructor hands dts to the superclass and keeps it as
 * mSearchList. searchItem empties that list and refills it from datas, which holds every item.
 */
package brameTra.standbyEquipment.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorrora.common.ext.ToastUtil;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.standbyEquipment.model.StandbyEquipment;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class StandbyEquipmentListAdapter extends CustomBaseAdapter<StandbyEquipment> {
    private Context context;
    private List<StandbyEquipment> datas; //全部数据
    private List<StandbyEquipment> mSearchList;

    /**
     * dts and datas must be separate list objects, because searchItem clears dts before copying
     * from datas.
     */
    public StandbyEquipmentListAdapter(
            List<StandbyEquipment> dts, List<StandbyEquipment> datas, Context context) {
        super(dts, R.layout.standby_equipment_list_adapter);
        this.mSearchList = dts;
        this.datas = datas;
        this.context = context;
    }

    public void searchItem(String value) {
        mSearchList.clear();
        if (value == null || value.equals("")) {
            //列表全部数据
            mSearchList.addAll(datas);
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            StandbyEquipment standbyEquipment = datas.get(i);
            //先转为小写之后再做对比
            if (standbyEquipment.pingYinName.toLowerCase().indexOf(value.toLowerCase()) != -1) {
                mSearchList.add(datas.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final StandbyEquipment item, int position, View view) {
        // A null or empty dueDate leaves nothing after the colon instead of printing null.
        String dueDate = "";
        if (!TextUtils.isEmpty(item.dueDate)) {
            dueDate = item.dueDate;
        }
        holder.setText(R.id.tv_equipment, context.getString(com.dorrora.scene.R.string.equipment_number) + ":" + item.deviceId)
                .setText(R.id.tv_due_time, context.getString(com.dorrora.scene.R.string.due_time) + ":" + dueDate);

        // Each bind sets a fresh listener that captures this item, so a reused view copies the
        // device id it now shows.
        holder.getView(R.id.btn_copy).setOnClickListener(
                view1 -> copy(context, item.deviceId));
    }

    /**
     * 复制内容到剪切板
     */
    private void copy(Context context, String copyStr) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("text", copyStr));
        ToastUtil.showText(context, context.getString(com.dorrora.scene.R.string.the_information_has_been_copied_Go_to_paste_it), 1);
    }
}
