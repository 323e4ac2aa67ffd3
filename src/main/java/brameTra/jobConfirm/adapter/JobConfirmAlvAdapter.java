/*
 * Binds JobLog records into the rows of a job confirmation list, and tracks row selection on the
 * same JobLog objects it displays. onBindViewHolder fills each row from one item: loaded-trip time
 * and distance, an empty-trip block when carEmptyTime is present, fuel figures when isHasLitre is
 * 1, tonnage, dates, sites, and a status button whose label comes from btnStatus. Selection state
 * lives in each item's showSelect and isChecked flags. showSelect and checked change those flags
 * and call notifyDataSetChanged so the rows rebind, and getSelectIds reads the flags back. Taps on
 * the select icon and the status button go to the ActionListener set with setOnActionListener;
 * with none set, taps do nothing.
 */
package brameTra.jobConfirm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrora.common.utils.DateUtil;
import com.dorrora.common.utils.StringUtil;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.rptManger.model.JobLog;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class JobConfirmAlvAdapter extends CustomBaseAdapter<JobLog> {

    private final List<JobLog> jobLogs;
    private final Context context;
    /**
     * Stays null until setOnActionListener is called; both click handlers check it before calling.
     */
    private ActionListener mListener;
    private int hideKm;
    private int isAdmin;
    private double maxTonGap; //最大的吨位差
    private String mVkey; //非空时列表显示用户名而不是车牌号

    /**
     * Sets four display options in one call. A non-empty mVkey takes effect on the next bind,
     * where the car column switches to user names.
     */
    public void setHideKm(int hideKm, int isAdmin, double maxTonGap, String mVkey) {
        this.hideKm = hideKm;
        this.isAdmin = isAdmin;
        this.maxTonGap = maxTonGap;
        this.mVkey = mVkey;
    }

    /**
     * The list goes to the base adapter together with the row layout, and the same reference is
     * also kept in jobLogs.
     */
    public JobConfirmAlvAdapter(Context context, List<JobLog> jobLogs) {
        super(jobLogs, R.layout.job_confirm_item_layout);
        this.context = context;
        this.jobLogs = jobLogs;
    }

    /**
     * Row views are reused across items, so most views are set in both branches of each condition;
     * otherwise a row would keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final JobLog item, int position, View convertView) {
        ImageView img_select = (ImageView) holder.getView(R.id.img_select);
        // The icon and its click handler appear only in selection mode, which showSelect(boolean)
        // switches for all items at once.
        if (item.showSelect) {
            img_select.setVisibility(View.VISIBLE);
            if (item.isChecked) {
                img_select.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select);
            } else {
                img_select.setImageResource(com.dorrora.scene.R.mipmap.icon_common_select_not);
            }
            // Passes the item's current isChecked as readOnly. Calling checked(item, thatValue)
            // stores its negation, so the round trip toggles the item.
            img_select.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onCheckedClick(item, item.isChecked);
                }
            });
        } else {
            img_select.setVisibility(View.GONE);
        }

        // Empty or null times from the record are shown as a dash.
        String workTimeStr, carEmptyAccTimeStr;
        if (TextUtils.isEmpty(item.workTimes)) {
            workTimeStr = "-";
        } else {
            workTimeStr = item.workTimes;
        }
        if (TextUtils.isEmpty(item.carEmptyAccTime)) {
            carEmptyAccTimeStr = "-";
        } else {
            carEmptyAccTimeStr = item.carEmptyAccTime;
        }
        // Without an empty-trip time the row uses the single-block layout: tv_index_1 replaces
        // tv_index, and the empty-trip views are hidden.
        if (TextUtils.isEmpty(item.carEmptyTime)) {
            /*无空车数据*/
            holder.setVisibility(R.id.tv_index_1, View.VISIBLE)
                    .setText(R.id.tv_index_1, item.index + "")
                    .setVisibility(R.id.tv_index, View.GONE);
            // part1 ends with a colon, so the distance in part2 starts exactly at part1.length();
            // the span below depends on that offset.
            String part1 = StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.oil_85),
                    workTimeStr,
                    "     ",
                    context.getString(com.dorrora.scene.R.string.oil_21),
                    "："
            );
            String part2;
            // With fuel data, a second line adds the litres consumed and the average per 100 km.
            if (item.isHasLitre == 1) {
                part2 = StringUtil.contact(
                        item.km + "km",
                        "\n",
                        context.getString(com.dorrora.scene.R.string.oil_consumption),
                        "：",
                        item.curiLitreConsume + "L(",
                        item.carCarryConsumAvg + "L/100km)"
                );
            } else {
                part2 = StringUtil.contact(item.km + "km");
            }
            SpannableStringBuilder style = new SpannableStringBuilder(part1 + part2);
            // Styles only the numeric distance, not the "km" suffix. If km renders as 12.5, the
            // span starts at part1.length() and covers 4 characters. String.valueOf produces the
            // same text as item.km + "km" before the suffix, so the two lengths agree.
            style.setSpan(new TextAppearanceSpan(context, com.dorrora.scene.R.style.text_style_1),
                    part1.length(),
                    part1.length() + String.valueOf(item.km).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setVisibility(R.id.ll_kong, View.GONE).setVisibility(R.id.ll_kong_child, View.GONE)
                    .setVisibility(R.id.line_kong, View.GONE).setText(R.id.tv_load_data, style);
        } else {
            /*有空车数据*/
            holder.setVisibility(R.id.tv_index_1, View.GONE)
                    .setText(R.id.tv_index, item.index + "")
                    .setVisibility(R.id.tv_index, View.VISIBLE);
            // Built the same way as the loaded block, but from the empty-trip accumulated time,
            // distance and fuel fields.
            String kongText = StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.oil_85),
                    carEmptyAccTimeStr,
                    "     ",
                    context.getString(com.dorrora.scene.R.string.oil_21),
                    "："
            );
            String kongText2;
            if (item.isHasLitre == 1) {
                kongText2 = StringUtil.contact(
                        item.carEmptyKm + "km",
                        "\n",
                        context.getString(com.dorrora.scene.R.string.oil_consumption),
                        "：",
                        item.carEmptyLitreConsume + "L(",
                        item.carEmptyConsumAvg + "L/100km)"
                );
            } else {
                kongText2 = StringUtil.contact(item.carEmptyKm + "km");
            }
            SpannableStringBuilder kongStyle = new SpannableStringBuilder(kongText + kongText2);
            // Styles the empty-trip distance digits, offset from the end of kongText.
            kongStyle.setSpan(new TextAppearanceSpan(context, com.dorrora.scene.R.style.text_style_1),
                    kongText.length(),
                    kongText.length() + String.valueOf(item.carEmptyKm).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String loadText = StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.oil_85),
                    workTimeStr,
                    "     ",
                    context.getString(com.dorrora.scene.R.string.oil_21),
                    "："
            );
            String loadText2;
            if (item.isHasLitre == 1) {
                loadText2 = StringUtil.contact(
                        item.km + "km",
                        "\n",
                        context.getString(com.dorrora.scene.R.string.oil_consumption),
                        "：",
                        item.curiLitreConsume + "L(",
                        item.carCarryConsumAvg + "L/100km)"
                );
            } else {
                loadText2 = StringUtil.contact(item.km + "km");
            }
            SpannableStringBuilder loadStyle = new SpannableStringBuilder(loadText + loadText2);
            loadStyle.setSpan(new TextAppearanceSpan(context, com.dorrora.scene.R.style.text_style_1),
                    loadText.length(),
                    loadText.length() + String.valueOf(item.km).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Shows both blocks and the empty-trip time. tv_load_data is filled in either branch.
            holder.setVisibility(R.id.ll_kong, View.VISIBLE).setVisibility(R.id.ll_kong_child, View.VISIBLE)
                    .setVisibility(R.id.line_kong, View.VISIBLE)
                    .setText(R.id.tv_kong_data, kongStyle)
                    .setText(R.id.tv_load_data, loadStyle)
                    .setText(R.id.tv_kong_time, item.carEmptyTime);
        }

        if (item.isHasLitre == 1) {
            // Total fuel is rounded to two decimals, so 3.456 becomes 3.46L. String.format uses
            // the default locale, so the decimal mark may be a comma.
            holder.setText(R.id.tv_oil, String.format("%.2f", item.totalLitreConsume) + "L");
            holder.setVisibility(R.id.ll_oil, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.ll_oil, View.GONE);
        }

        // Loading and unloading tonnage are shown or hidden together.
        if (item.isShowTon()) {
            holder.setVisibility(R.id.tv_ton, View.VISIBLE).setText(R.id.tv_ton, item.ton + context.getString(com.dorrora.carapply.R.string.ton));
            holder.setVisibility(R.id.tv_unloading_ton, View.VISIBLE).
                    setText(R.id.tv_unloading_ton, item.unloadingTon + context.getString(com.dorrora.carapply.R.string.ton));

        } else {
            holder.setVisibility(R.id.tv_ton, View.GONE);
            holder.setVisibility(R.id.tv_unloading_ton, View.GONE);
        }
        // Unloading tonnage is flagged whenever tonGapExcess is positive. Both branches set the
        // background and the text colour, so the flag does not carry over to a reused row.
        if (item.tonGapExcess > 0) {//异常
            holder.setBackgroundColorResource(R.id.tv_unloading_ton, com.dorrora.scene.R.color.red).setTextColor(R.id.tv_unloading_ton, Color.WHITE);
        } else {
            holder.setBackgroundColorResource(R.id.tv_unloading_ton, com.dorrora.scene.R.color.transparent).setTextColor(R.id.tv_unloading_ton, Color.parseColor("#3AA7FF"));
        }

        // The car column shows userName when mVkey is non-empty, and carNum otherwise.
        holder.setText(R.id.tv_total_times, item.totalAccWorkTime)
                .setText(R.id.tv_km, String.format("%.2f", item.totalKm) + "km") //总公里数
                .setText(R.id.tv_from_date, DateUtil.stringToDateYMDHm(item.receiveBsTime))
                .setText(R.id.tv_zhaung_location, item.bsName)
                .setText(R.id.tv_car_num, TextUtils.isEmpty(mVkey) ? item.carNum : item.userName);
        // When unload data is hidden, the date shows a dash and the site is blank.
        if (item.isHideUnloadData == 1) {
            holder.setText(R.id.tv_to_date, "-").setText(R.id.tv_xie_lacation, "");
        } else {
            holder.setText(R.id.tv_to_date, DateUtil.stringToDateYMDHm(item.receiveUnloadingTime))
                    .setText(R.id.tv_xie_lacation, item.unloadingSite);
        }
        TextView tvConfirmStatus = (TextView) holder.getView(R.id.tv_confim_status);
        TextView tvAdd = (TextView) holder.getView(R.id.tv_add);
        // remark values 1 to 3 choose a source label. Any other value hides the label with
        // INVISIBLE, which keeps its space in the layout.
        if (item.remark == 1) {
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setText("自动");
        } else if (item.remark == 2) {
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setText(context.getString(com.dorrora.scene.R.string.customer_stories_30));
        } else if (item.remark == 3) {
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setText("手动");
        } else {
            tvAdd.setVisibility(View.INVISIBLE);
        }

        ImageView ivUnloading = (ImageView) holder.getView(R.id.iv_unloading);


        // btnStatus maps to button labels in groups: 11; 12 or 13; 14 or 16; 15 or 17. Any other
        // value sets no text here.
        if (item.btnStatus == 11) {
            tvConfirmStatus.setText(context.getString(com.dorrora.scene.R.string.text_8_14_0_50));
        } else if (item.btnStatus == 12 || item.btnStatus == 13) {
            tvConfirmStatus.setText(context.getString(com.dorrora.scene.R.string.text_9_0_0_150));
        } else if (item.btnStatus == 14 || item.btnStatus == 16) {
            tvConfirmStatus.setText(context.getString(com.dorrora.scene.R.string.operation));
        } else if (item.btnStatus == 15 || item.btnStatus == 17) {
            tvConfirmStatus.setText(context.getString(com.dorrora.common.R.string.Confirmed));
        }
        // The button background and white text are applied whatever the status.
        tvConfirmStatus.setBackgroundResource(R.drawable.job_confim_daiqueren);
        tvConfirmStatus.setTextColor(Color.parseColor("#FFFFFF"));
        //延时卸货流程图标
        if (item.isDelayUnload == 1) {
            // The tv_ya marker appears only for statuses 14 to 17 of a delayed-unload job.
            if ((item.btnStatus == 14 || item.btnStatus == 15 || item.btnStatus == 16 || item.btnStatus == 17)) {
                holder.setVisibility(R.id.tv_ya, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_ya, View.GONE);
            }
            String statusName;
            int statusBg;
            int statusTextColor;
            int bgColor;
            // Status 11 gets the orange style, and every other status of a delayed job gets the
            // blue one. Both row tints carry a partial alpha of 0x91.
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
            // Rows without delayed unloading go back to a white background and hide both
            // delayed-unload markers.
            int bgColor = Color.parseColor("#ffffff");
            holder.setVisibility(R.id.tv_status_name, View.GONE).setBackgroundColor(R.id.bg, bgColor).setVisibility(R.id.tv_ya, View.GONE);
        }
        // Forwards the row position with the item so the listener can find the row.
        tvConfirmStatus.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSureClick(item, position);
            }
        });
        // An isUnSiteConFirm of 0 picks one unload icon; any other value picks the alternate icon.
        if (item.isUnSiteConFirm == 0) {
            ivUnloading.setImageResource(R.drawable.icon_unload_xie);
        } else {
            ivUnloading.setImageResource(R.drawable.icon_unload_xie_01);
        }
    }

    /**
     * Sets showSelect on every item in the base adapter's list. With a null or empty list, only
     * the refresh runs.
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
     * Joins the ids of checked items in list order. For ids 5 and 9 the builder holds ",5,9", and
     * dropping the leading comma gives "5,9". With nothing checked, the result is an empty string.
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
     * Callbacks for the select icon and the status button. onCheckedClick receives the item's
     * checked state at the time of the tap.
     */
    public interface ActionListener {
        void onCheckedClick(JobLog item, boolean readOnly);

        void onSureClick(JobLog item, int pos);
    }

}
