/*
 * Fills job-confirmation rows and filters them by plate number. Each row shows the car number, a
 * status label with its background, mileage divided by 1000 with a kilometre unit, the car count,
 * and ACC times, where an empty time becomes blank. filterByCarNum rebuilds the shown list from
 * the full list and refreshes the adapter. setJobType should be called before rows are drawn,
 * because convert reads jobType.
 */
package brameTra.jobConfirm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.jobConfirm.model.AllJobConfirm;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class AllJobConfirmAdapter extends BaseListAdapter<AllJobConfirm> {
    /**
     * dataList is the list given to the base adapter and is refilled in place; originalList keeps
     * the full set and is only read here.
     */
    private List<AllJobConfirm> dataList, originalList;
    private Context context;
    // 为1时隐藏里程
    private int jobType;

    public AllJobConfirmAdapter(List<AllJobConfirm> dataList,List<AllJobConfirm> originalList, Context context) {
        super(dataList, R.layout.adapter_all_job_confirm);

        this.dataList = dataList;
        this.originalList = originalList;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, AllJobConfirm data, int position, View convertView) {
        holder.setText(R.id.car_num, data.carNum);

        if (jobType == 1) {
            //里程
            holder.setVisibility2(R.id.tv_mil, View.GONE);
        }

        // Status 1 shows completed and 2 shows pending review; 0 and any other value show waiting
        // for confirmation.
        switch (data.jobConfirm) {
            case 1:
                holder.setText(R.id.tv_finish, context.getString(R.string.completed))
                        .setBackgroundResIdSecond(R.id.tv_finish, R.drawable.all_job_confirm_finish);
                break;

            case 2:
                holder.setText(R.id.tv_finish, context.getString(R.string.pending_review))
                        .setBackgroundResIdSecond(R.id.tv_finish, R.drawable.job_confim_add);
                break;

            case 0:
            default:
                holder.setText(R.id.tv_finish, context.getString(R.string.waiting_for_confirmation))
                        .setBackgroundResIdSecond(R.id.tv_finish, R.drawable.job_confim_add);
                break;
        }

        // 总里程
        holder.setText(R.id.tv_mil, data.mil / 1000 + context.getString(R.string.kilometer));
        // 总车辆
        holder.setText(R.id.tv_user_name, data.qty + context.getString(R.string.car));

        // 时间
        holder.setText(R.id.tv_timer, " ACC · " + (TextUtils.isEmpty(data.accOnTime) ? "" : data.accOnTime) + " " +
                (TextUtils.isEmpty(data.accWorkTime) ? "" : data.accWorkTime));

    }

    /**
     * 车牌号过滤
     */
    public void filterByCarNum(String filterNum) {
        // 清空显示的集合，重新赋值
        dataList.clear();
        //如果搜索框内容为空，则添加原始集合originalList
        if (filterNum == null || filterNum.equals("")) {
            // A null or empty filter restores every row.
            dataList.addAll(originalList);
            //刷新适配器数据
            notifyDataSetChanged();
            return;
        }

        // Matching is by case-sensitive substring, so the filter A12 keeps a row whose plate
        // contains A12 anywhere.
        for (int i = 0; i < originalList.size(); i++) {
            // 过滤车牌号
            if (originalList.get(i).carNum.indexOf(filterNum) != -1) {
                dataList.add(originalList.get(i));
            }
        }
        //刷新适配器数据
        notifyDataSetChanged();
    }


    public void setJobType(int jobType) {
        this.jobType = jobType;
    }
}
