/*
 * Binds JobLog records into a compact row: car number, loading and unloading sites, index,
 * distance, a source label taken from remark, and a status button labelled from btnStatus.
 * Delayed-unload jobs get a status tag and a tinted row, chosen by whether btnStatus is 11. Taps
 * on the status button go to the ActionListener if one is set. It keeps the same selection helpers
 * as the full list adapter and stores showSelect and isChecked on the items themselves.
 */
package brameTra.jobConfirm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrora.common.utils.StringUtil;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.rptManger.model.JobLog;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class JobConfirmAlvSimpleAdapter extends CustomBaseAdapter<JobLog> {

    /**
     * Stays null until setOnActionListener is called; the click handler checks it before calling.
     */
    private ActionListener mListener;
    private final Context context;

    public JobConfirmAlvSimpleAdapter(Context context, List<JobLog> jobLogs) {
        super(jobLogs, R.layout.job_confirm_item_layout_simple);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final JobLog item, int position, View convertView) {
        // Distance is formatted to two decimals in the default locale after the label text, so a
        // km of 7.5 shows as 7.50.
        holder.setText(R.id.tv_car_num, item.carNum)
                .setText(R.id.tv_device_load, item.bsName)
                .setText(R.id.tv_index, item.index + "")
                .setText(R.id.tv_mil, StringUtil.contact(context.getString(com.dorrora.scene.R.string.oil_61), String.format("%.2f", item.km), "km"))
                .setText(R.id.tv_device_unload, item.unloadingSite);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        // remark values 1 to 3 choose a source label. Any other value hides the label with
        // INVISIBLE, which keeps its space in the layout.
        if (item.remark == 1) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(context.getString(com.dorrora.scene.R.string.preferences_front_light_auto));
        } else if (item.remark == 2) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(context.getString(com.dorrora.scene.R.string.customer_stories_30));
        } else if (item.remark == 3) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("手动");
        } else {
            tvStatus.setVisibility(View.INVISIBLE);
        }

        TextView tvBtnStatus = (TextView) holder.getView(R.id.btn_status);
        // Same status groups as the full adapter, except that 14 and 16 use the sure string. Any
        // other value sets no text.
        if (item.btnStatus == 11) {
            tvBtnStatus.setText(context.getString(com.dorrora.scene.R.string.text_8_14_0_50));
        } else if (item.btnStatus == 12 || item.btnStatus == 13) {
            tvBtnStatus.setText(context.getString(com.dorrora.scene.R.string.text_9_0_0_150));
        } else if (item.btnStatus == 14 || item.btnStatus == 16) {
            tvBtnStatus.setText(context.getString(com.dorrora.scene.R.string.sure));
        } else if (item.btnStatus == 15 || item.btnStatus == 17) {
            tvBtnStatus.setText(context.getString(com.dorrora.common.R.string.Confirmed));
        }

        tvBtnStatus.setBackgroundResource(R.drawable.job_confim_daiqueren);
        tvBtnStatus.setTextColor(Color.parseColor("#FFFFFF"));
        // Forwards the item and its row position to the listener.
        tvBtnStatus.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSureClick(item, position);
            }
        });


        //延时卸货流程图标
        if (item.isDelayUnload == 1) {
            String statusName;
            int statusBg;
            int statusTextColor;
            int bgColor;
            // Status 11 gets the orange style and every other status the blue one. This row has no
            // tv_ya marker to toggle.
            if (item.btnStatus == 11) {
                statusName = "重车";
                statusBg = R.drawable.bg_instruction_status_04;
                statusTextColor = Color.parseColor("#F39F32");
                bgColor = Color.parseColor("#91FEF3E6");
            } else {
                statusName = context.getString(com.dorrora.common.R.string.text_9_4_0_52);
                statusBg = com.dorrora.scene.R.drawable.bg_blue1_radius_4;
                statusTextColor = Color.parseColor("#3794FF");
                bgColor = Color.parseColor("#91E6F2FF");
            }
            holder.setVisibility(R.id.tv_status_name, View.VISIBLE)
                    .setText(R.id.tv_status_name, statusName)
                    .setBackgroundResource(R.id.tv_status_name, statusBg)
                    .setTextColor(R.id.tv_status_name, statusTextColor)
                    .setBackgroundColor(R.id.bg, bgColor);
        } else {
            // Rows without delayed unloading go back to a white background with the status tag
            // hidden.
            int bgColor = Color.parseColor("#ffffff");
            holder.setVisibility(R.id.tv_status_name, View.GONE).setBackgroundColor(R.id.bg, bgColor);
        }
    }

    /**
     * Sets showSelect on every item and refreshes. A null or empty list skips the loop.
     */
    public void showSelect(boolean show) {
        List<JobLog> datas = getList();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).showSelect = show;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the ids of checked items with commas: checked ids 3 and 8 give ",3,8", then "3,8".
     * With nothing checked, the result is an empty string.
     */
    public String getSelectIds() {
        List<JobLog> datas = getList();
        StringBuilder ids = new StringBuilder();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                JobLog jobLog = datas.get(i);
                if (jobLog.isChecked) {
                    ids.append(",").append(jobLog.id);
                }
            }
        }
        String res = ids.toString();
        if (!TextUtils.isEmpty(res)) {
            res = res.substring(1);
        }
        return res;
    }

    /**
     * Stores the negation of readOnly as the checked flag, then rebinds all rows.
     */
    public void checked(JobLog item, boolean readOnly) {
        item.isChecked = !readOnly;
        notifyDataSetChanged();
    }

    public void setOnActionListener(ActionListener listener) {
        mListener = listener;
    }

    /**
     * Only the status button reports taps; there is no select callback here.
     */
    public interface ActionListener {

        void onSureClick(JobLog item, int pos);
    }

}
