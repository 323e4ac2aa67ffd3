/*
 * Binds each JobLog to a row of the job confirmation list and attaches a ConfirmClickListener that
 * opens the action menu for that row. Row requests go through executeCall, whose ConfirmCallback
 * later writes the new status back into logs and refreshes the list. Until setDisplayOptions is
 * called, mode, isAdmin and lossThreshold are zero: km shows, the admin options are off and any
 * positive loss is highlighted.
 */
package brameTra.jobConfirm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.http.HttpRequest;
import brameTra.http.OkHttpUtils;
import brameTra.jobConfirm.biz.JobConfirmBiz;
import brameTra.jobConfirm.view.JobConfirmView;
import brameTra.rptManger.model.JobLog;
import brameTra.utils.DateUtil;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class JobConfirmAdapter extends BaseListAdapter<JobLog> {
    Context context;
    /**
     * This is the list passed to the constructor; RefreshRunnable looks up a row in it by
     * position.
     */
    List<JobLog> logs;
    JobConfirmView view;
    JobConfirmBiz jobConfirmBiz;
    private int mode;
    int isAdmin;
    private double lossThreshold;
    /**
     * Used by the delete option of ConfirmMenuListener; it holds the last delete request built for
     * an admin.
     */
    HttpRequest pendingCall = null;
    public JobConfirmAdapter(Context context, List<JobLog> list, JobConfirmView view, JobConfirmBiz jobConfirmBiz) {
        super(list, R.layout.job_confirm_item_layout);
        this.context = context;
        this.logs = list;
        this.view = view;
        this.jobConfirmBiz = jobConfirmBiz;
    }

    /**
     * The status is not sent with the request. The callback carries it and writes it into the row
     * at position once the request succeeds, so the list must not have shifted in the meantime.
     */
    final void executeCall(int position, HttpRequest request, int status) {
        OkHttpUtils.request(request, new ConfirmCallback(this, position, status));
    }

    @Override
    public void convert(ViewHolder viewHolder, final JobLog jobLog, final int position, View convertView) {
        // Mode 1 hides the distance column; any other mode shows it.
        if (mode == 1)  {
            viewHolder.setVisibility2(R.id.tv_km, View.GONE);
        } else {
            viewHolder.setVisibility2(R.id.tv_km, View.VISIBLE);
        }

        if (jobLog.isShowTon()) {
            viewHolder.setVisibility2(R.id.tv_ton, View.VISIBLE).setText(R.id.tv_ton, jobLog.ton + context.getString(R.string.ton))
                    .setVisibility2(R.id.tv_unloading_ton, View.VISIBLE)
                    .setText(R.id.tv_unloading_ton, jobLog.unloadingTon + context.getString(R.string.ton));
        } else {
            viewHolder.setVisibility2(R.id.tv_ton, View.GONE);
            viewHolder.setVisibility2(R.id.tv_unloading_ton, View.GONE);
        }

        // highlight the unloaded amount when the loss rate exceeds the threshold
        double loss = jobLog.ton - jobLog.unloadingTon;
        // For example, ton 10 and unloadingTon 8.5 give a loss of 1.5 and a rate of 0.15, which
        // turns red when lossThreshold is 0.1. With ton 0 and unloadingTon 0 the rate is NaN,
        // which never compares greater, so the row is not highlighted.
        double lossRate = loss / jobLog.ton;
        if (lossRate > lossThreshold) {
            // Both branches set the background and the text colour, so a reused row view never
            // keeps the red highlight from an earlier item.
            viewHolder.setBackgroundRes(R.id.tv_unloading_ton, R.color.red)
                    .setTextColor2(R.id.tv_unloading_ton, Color.WHITE);
        } else {
            viewHolder.setBackgroundRes(R.id.tv_unloading_ton, R.color.transparent)
                    .setTextColor2(R.id.tv_unloading_ton, Color.parseColor("#FF3AA7FF"));
        }
        viewHolder.setText(R.id.tv_km, jobLog.km + "km");

        viewHolder.setText(R.id.tv_from_date, DateUtil.toDateMinute(jobLog.receiveBsTime))
                .setText(R.id.tv_to_date, DateUtil.toDateMinute(jobLog.receiveUnloadingTime))
                .setText(R.id.tv_zhaung_location, jobLog.bsName)
                .setText(R.id.tv_xie_lacation, jobLog.unloadingSite)
                .setText(R.id.tv_user, jobLog.userName)
                .setText(R.id.tv_car_num, jobLog.carNum)
                .setText(R.id.tv_index, jobLog.index + "");

        TextView tvStatus = (TextView) viewHolder.findView(R.id.tv_confim_status);
        final TextView tvAdd = (TextView) viewHolder.findView(R.id.tv_add);

        // Remark 4 shows the add marker; INVISIBLE rather than GONE keeps its space in the layout.
        if (jobLog.remark == 4) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.INVISIBLE);
        }

        // A status outside 0 to 3 matches no case and leaves the label as it was last set; this
        // happens after a delete writes -1 through RefreshRunnable.
        switch (jobLog.status) {
            case 0: //待处理
                tvStatus.setText(context.getString(R.string.operation));
                tvStatus.setBackgroundResource(R.drawable.job_confim_daiqueren);
                tvStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 1: //已完成
                tvStatus.setText(context.getString(R.string.completed));
                tvStatus.setBackgroundResource(R.drawable.job_confim_finish);
                tvStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 2: //已复核，待确认
                tvStatus.setText(context.getString(R.string.pending_review));
                tvStatus.setBackgroundResource(R.drawable.job_confim_daiqueren);
                tvStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 3: //已确认
                tvStatus.setText(context.getString(R.string.Confirmed));
                tvStatus.setBackgroundResource(R.drawable.job_confim_daiqueren);
                tvStatus.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
        }
        // A new listener is created on each bind and captures this row's log and position, so a
        // tap acts on the item currently shown.
        tvStatus.setOnClickListener(new ConfirmClickListener(this, jobLog, position));
    }

    /**
     * convert and the menu listeners read these values only when rows are next bound or tapped.
     */
    public void setDisplayOptions(int flowLibDisplayMode, int isAdmin, double lossAlarmThreshold) {
        this.mode = flowLibDisplayMode;
        this.isAdmin = isAdmin;
        this.lossThreshold = lossAlarmThreshold;
    }
}
