/*
 * Drives the home live screen as a RecyclerView with four kinds of row, chosen from each
 * LiveBean's type: a title row that can show the work time, a live tile with icon, name and value,
 * and basic or enterprise header blocks. getItemViewType maps a type to a code, onCreateViewHolder
 * inflates the holder for that code, and onBindViewHolder casts back to it, so the three must stay
 * in step. Header clicks start other screens directly, while tile clicks go to the optional
 * ItemClickListener.
 */
package brameTra.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.imageLoader.ImageLoader2;

import java.util.List;

import brameTra.jobManger.view.JobListActivity;
import brameTra.main.biz.HomeBiz;
import brameTra.main.model.LiveBean;
import brameTra.main.view.ItemClickListener;
import brameTra.monthlyIncome.view.MonthlyIncomeActivity;
import brameTra.monthlySalary.view.MonthlySalaryActivity;
import brameTra.rptManger.view.ShipmentQueryListActivity;
import brameTra.utils.DateUtil;
import brameTra.view.WebviewActivity;
import brameTra.widget.LivePopup;

import net.peldevia.bsms.R;

public class LiveListAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    /**
     * Public and read directly on every count, bind and click. A caller that changes its contents
     * has to notify the adapter. Header click handlers read item 0 from it.
     */
    public List<LiveBean> items;
    private final Context context;
    /**
     * Popup shown when the monthly block of the enterprise header is clicked; it is created once
     * from the constructor's context.
     */
    private LivePopup toastHelper;
    /**
     * Optional; tile clicks do nothing while it is null.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Shown only on the title row at position 1. Setting it does not rebind anything, so the new
     * text appears on the next bind of that row.
     */
    private String workTime;
    /**
     * Its versionCompUrl is read when the basic header logo is clicked, not at bind time, so a URL
     * set after binding is still used.
     */
    private HomeBiz homeBiz;
    /**
     * The same context builds the inflater and the popup and starts every activity opened from
     * this adapter.
     */
    public LiveListAdapter(List<LiveBean> items, Context context, HomeBiz homeBiz) {
        this.context = context;
        this.items = items;
        this.homeBiz = homeBiz;
        inflater = LayoutInflater.from(context);
        toastHelper = new LivePopup(context);
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps LiveBean types to the view-type codes 0, 2, 3 and 4. Code 1 is never returned, and a
     * type not listed falls back to 0, the title row.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getType() == LiveBean.Type.TypeOne) {
            return 0;
        } else if (items.get(position).getType() == LiveBean.Type.TypeTwo) {
            return 2;
        } else if (items.get(position).getType() == LiveBean.Type.TypeHeadBasic) {
            return 3;
        } else if (items.get(position).getType() == LiveBean.Type.TypeHeadEnterprise) {
            return 4;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The code is recomputed from the item rather than read from the holder, so the casts
        // below rely on the item at this position having the same type it had when its holder was
        // created.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // Only position 1 shows the work time; every other title row hides it, which also
                // clears a value left over in a reused holder.
                if (position == 1) {
                    ((WorkTimeHolder) holder).workTimeView.setText(workTime);
                    ((WorkTimeHolder) holder).workTimeView.setVisibility(View.VISIBLE);
                } else {
                    ((WorkTimeHolder) holder).workTimeView.setVisibility(View.GONE);
                }
                ((WorkTimeHolder) holder).titleView.setText(items.get(position).title);
                break;
            case 2:
                NewLiveHolder newLiveHolder = (NewLiveHolder) holder;
                newLiveHolder.nameView.setText(items.get(position).name);
                newLiveHolder.numView.setText(items.get(position).value);
                // The tile icon is loaded through ImageLoader2 with the adapter's context.
                ImageLoader2.loadWithContext(context, newLiveHolder.iconView, items.get(position).icon);
                break;
            case 3:
                ((BasicHeadHolder) holder).logoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebviewActivity.class);
                        intent.putExtra("title", context.getString(R.string.enterprise_and_basic));
                        intent.putExtra("url", homeBiz.versionCompUrl);
                        intent.putExtra("isHide", true);
                        context.startActivity(intent);

                    }
                });
                break;
            case 4:
                EnterpriseHeadHolder enterpriseHeadHolder = (EnterpriseHeadHolder) holder;
                // When the item has no top totals, nothing in the enterprise header is set or
                // wired, and its views keep what they already showed.
                if (items.get(position).getLiveTopTotal() != null) {

                    // isShowSetPrice 0 shows the first total. Any other value shows the no-data
                    // layout instead, whose click opens the job list.
                    if (items.get(position).getLiveTopTotal().getIsShowSetPrice() == 0) {
                        enterpriseHeadHolder.hasDataLayout.setVisibility(View.VISIBLE);
                        enterpriseHeadHolder.noDataLayout.setVisibility(View.GONE);
                        enterpriseHeadHolder.totalOneText.setText(items.get(position).getLiveTopTotal().getTotalOneText());
                        enterpriseHeadHolder.totalOneValue.setText(String.valueOf(items.get(position).getLiveTopTotal().getTotalOneValue()));
                    } else {
                        enterpriseHeadHolder.hasDataLayout.setVisibility(View.GONE);
                        enterpriseHeadHolder.noDataLayout.setVisibility(View.VISIBLE);
                    }
                    // Each remaining total is shown only when its label text is non-empty; for
                    // example, an empty getTotalThreeText hides the centre block. The numbers are
                    // turned into text with String.valueOf.
                    if (TextUtils.isEmpty(items.get(position).getLiveTopTotal().getTotalTwoText())) {
                        enterpriseHeadHolder.leftLayout.setVisibility(View.GONE);
                    } else {
                        enterpriseHeadHolder.leftLayout.setVisibility(View.VISIBLE);
                        enterpriseHeadHolder.totalTwoText.setText(items.get(position).getLiveTopTotal().getTotalTwoText());
                        enterpriseHeadHolder.totalTwoValue.setText(String.valueOf(items.get(position).getLiveTopTotal().getTotalTwoValue()));
                    }
                    if (TextUtils.isEmpty(items.get(position).getLiveTopTotal().getTotalThreeText())) {
                        enterpriseHeadHolder.centerLayout.setVisibility(View.GONE);
                    } else {
                        enterpriseHeadHolder.centerLayout.setVisibility(View.VISIBLE);
                        enterpriseHeadHolder.totalThreeText.setText(items.get(position).getLiveTopTotal().getTotalThreeText());
                        enterpriseHeadHolder.totalThreeValue.setText(String.valueOf(items.get(position).getLiveTopTotal().getTotalThreeValue()));
                    }
                    if (TextUtils.isEmpty(items.get(position).getLiveTopTotal().getTotalFourText())) {
                        enterpriseHeadHolder.monthKzLayout.setVisibility(View.GONE);
                    } else {
                        enterpriseHeadHolder.monthKzLayout.setVisibility(View.VISIBLE);
                        enterpriseHeadHolder.totalFourText.setText(items.get(position).getLiveTopTotal().getTotalFourText());
                        enterpriseHeadHolder.totalFourValue.setText(String.valueOf(items.get(position).getLiveTopTotal().getTotalFourValue()));
                    }
                    // These listeners are set on every bind, even on a layout just hidden above,
                    // so a hidden layout still keeps its listener.
                    enterpriseHeadHolder.noDataLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(context, JobListActivity.class);
                            context.startActivity(intent);
                        }

                    });
                    enterpriseHeadHolder.hasDataLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads item 0 rather than the bound position, so it expects the
                            // enterprise header to be first in the list. Top data type 1 opens
                            // monthly income; any other value opens monthly salary.
                            if (items.get(0).getLiveTopTotal().getTopDataType() == 1) {
                                Intent intent = new Intent();
                                intent.setClass(context, MonthlyIncomeActivity.class);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(context, MonthlySalaryActivity.class);
                                context.startActivity(intent);

                            }

                        }
                    });
                    // The bottom block opens the shipment report with a localized title and
                    // DateUtil's default from and to dates as the range.
                    enterpriseHeadHolder.bottomLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("nextTitle", context.getString(R.string.shipping_report));
                            intent.putExtra("date_from", DateUtil.getDefaultDateFrom());
                            intent.putExtra("date_to", DateUtil.getDefaultDateTo());
                            intent.setClass(context, ShipmentQueryListActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    enterpriseHeadHolder.monthKzLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup text also comes from item 0. It is anchored to the monthly
                            // block with no gravity.
                            toastHelper.showPopup(items.get(0).getLiveTopTotal().getClickToastMsg(), enterpriseHeadHolder.monthKzLayout, Gravity.NO_GRAVITY);
                        }
                    });
                }
        }

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every code getItemViewType can return needs a case here and in onBindViewHolder. Views
        // are inflated with attachToRoot false because RecyclerView attaches them itself.
        switch (viewType) {
            case 0:
                return new WorkTimeHolder(inflater.inflate(R.layout.item_one, parent, false));
            case 2:
                return new NewLiveHolder(inflater.inflate(R.layout.item_two, parent, false));
            case 3:
                return new BasicHeadHolder(inflater.inflate(R.layout.live_head_basic, parent, false));
            case 4:
                return new EnterpriseHeadHolder(inflater.inflate(R.layout.live_head_enterprise, parent, false));
        }
        return null;
    }

    /**
     * Holder for the title row. It is static because it needs nothing from the adapter.
     */
    public static class WorkTimeHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView workTimeView;

        public WorkTimeHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            workTimeView = itemView.findViewById(R.id.tv_work_time);
        }
    }


    /**
     * Not static, because its click listener reads the adapter's itemClickListener field at click
     * time; a listener set after the holder was created still applies.
     */
    public class NewLiveHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView numView;
        private final ImageView iconView;

        public NewLiveHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_new_live_icon);
            nameView = itemView.findViewById(R.id.tv_new_live_name);
            numView = itemView.findViewById(R.id.tv_new_live_num);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition gives the position at click time and can be
                        // RecyclerView.NO_POSITION (-1) while the adapter is updating. The
                        // listener also receives the holder's view type.
                        itemClickListener.onItemClick(v, getAdapterPosition(), getItemViewType());
                    }
                }
            });
        }
    }

    /**
     * Holder for the enterprise header. Its fields are package-private so onBindViewHolder can
     * fill and wire them.
     */
    public static class EnterpriseHeadHolder extends RecyclerView.ViewHolder {

        TextView totalOneText;
        TextView totalOneValue;

        TextView totalTwoText;
        TextView totalTwoValue;

        TextView totalThreeText;
        TextView totalThreeValue;
        TextView totalFourText;
        TextView totalFourValue;
        LinearLayout noDataLayout;
        LinearLayout bottomLayout;
        LinearLayout monthKzLayout;
        FrameLayout hasDataLayout;
        LinearLayout centerLayout;
        LinearLayout leftLayout;

        public EnterpriseHeadHolder(View itemView) {
            super(itemView);
            ImageView logo = itemView.findViewById(R.id.ivLogo);
            totalOneText = itemView.findViewById(R.id.total_one_text);
            totalOneValue = itemView.findViewById(R.id.total_one_value);
            totalTwoText = itemView.findViewById(R.id.total_two_text);
            totalTwoValue = itemView.findViewById(R.id.total_two_value);
            totalThreeText = itemView.findViewById(R.id.total_three_text);
            totalThreeValue = itemView.findViewById(R.id.total_three_value);
            totalFourText = itemView.findViewById(R.id.total_four_text);
            totalFourValue = itemView.findViewById(R.id.total_four_value);
            noDataLayout = itemView.findViewById(R.id.llNodata);
            bottomLayout = itemView.findViewById(R.id.llBottom);
            monthKzLayout = itemView.findViewById(R.id.llMonthKz);
            hasDataLayout = itemView.findViewById(R.id.flHasData);
            centerLayout = itemView.findViewById(R.id.llCenter);
            leftLayout = itemView.findViewById(R.id.llLeft);
        }
    }

    /**
     * Holder for the basic header, which exposes only the logo whose click opens the web page.
     */
    public static class BasicHeadHolder extends RecyclerView.ViewHolder {

        ImageView logoView;

        public BasicHeadHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.ivLogo);
        }
    }


}
