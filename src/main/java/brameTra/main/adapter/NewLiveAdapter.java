/*
 * Renders a mixed list of LiveBean rows in four layouts picked by each bean's type: title rows,
 * icon/name/value rows, a basic header whose logo opens a web page, and an enterprise header that
 * shows four totals from a LiveTopTotal. getItemViewType maps the type to a view-type constant,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the same
 * list entry. The work time and message passed to getWorkTime appear only on the title row at
 * position 0, so they should be set before that row binds. The enterprise header keeps two flags
 * in preferences, one for dismissing the guide and one for hiding the output value. Its click
 * areas start activities only when the matching display flag is 1.
 */
package brameTra.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.dorrora.common.utils.SpUtil;
import com.dorrora.common.utils.StringUtil;
import com.dorrora.scene.ui.activity.transport.TransportationOutputValueActivity;
import com.imageLoader.ImageLoad;

import java.util.List;

import brameTra.fix.ui.activity.CarLoadingActivity;
import brameTra.fix.ui.activity.CarUnLoadActivity;
import brameTra.fix.ui.activity.scene.DriverOutputActivity;
import brameTra.jobConfirm.view.AllJobConfirmActivity;
import brameTra.jobConfirm.view.JobConfirmActivity;
import brameTra.main.biz.NewLiveBiz;
import brameTra.main.model.LiveBean;
import brameTra.main.model.LiveTopTotal;
import brameTra.main.view.LiveOnItemClickListener;
import brameTra.view.WebViewExperienceActivity;
import brameTra.widget.PopupWindowLive;

import net.peldevia.bsms.R;

/**
 * 实时监控列表适配器
 */
public class NewLiveAdapter extends RecyclerView.Adapter {

    /**
     * The view-type values only need to be distinct. getItemViewType produces them from the bean
     * type, and onCreateViewHolder and onBindViewHolder switch on them.
     */
    private static final int VIEW_TYPE_ONE = 0;
    private static final int VIEW_TYPE_TWO = 2;
    private static final int VIEW_TYPE_HEAD_BASIC = 3;
    private static final int VIEW_TYPE_HEAD_ENTERPRISE = 4;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Every bind and getItemCount read this list directly, so changes to it must be followed by
     * the matching RecyclerView notify call.
     */
    public List<LiveBean> list;
    private LiveOnItemClickListener listener;
    /**
     * workTime and workMsg are written by getWorkTime and read only while binding the type-one row
     * at position 0.
     */
    private String workTime;
    private String workMsg;
    private PopupWindowLive popupWindowLive;

    /**
     * Supplies versionCompUrl, which is read when the basic header's logo is clicked, not when the
     * row binds.
     */
    private NewLiveBiz mBiz;


    public NewLiveAdapter(List<LiveBean> list, Context context, NewLiveBiz mBiz) {
        this.context = context;
        this.list = list;
        this.mBiz = mBiz;
        inflater = LayoutInflater.from(context);
        popupWindowLive = new PopupWindowLive(context);
    }

    /**
     * 跳转动作
     */
    public void setOnItemClickListener(LiveOnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Any type other than the four listed falls back to VIEW_TYPE_ONE, so such a bean is drawn as
     * a title row.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == LiveBean.Type.TypeOne) {
            return VIEW_TYPE_ONE;
        } else if (list.get(position).getType() == LiveBean.Type.TypeTwo) {
            return VIEW_TYPE_TWO;
        } else if (list.get(position).getType() == LiveBean.Type.TypeHeadBasic) {
            return VIEW_TYPE_HEAD_BASIC;
        } else if (list.get(position).getType() == LiveBean.Type.TypeHeadEnterprise) {
            return VIEW_TYPE_HEAD_ENTERPRISE;
        } else {
            return VIEW_TYPE_ONE;
        }
    }

    /**
     * Each view type gets its own layout and holder class, and onBindViewHolder casts the holder
     * to the class chosen here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ONE) {
            return new ViewHolderOne(inflater.inflate(R.layout.item_one, parent, false));
        } else if (viewType == VIEW_TYPE_TWO) {
            return new ViewHolderTwo(inflater.inflate(R.layout.item_two, parent, false));
        } else if (viewType == VIEW_TYPE_HEAD_BASIC) {
            return new ViewHolderHeadBasic(inflater.inflate(R.layout.live_head_basic, parent, false));
        } else if (viewType == VIEW_TYPE_HEAD_ENTERPRISE) {
            return new ViewHolderHeadEnterprise(inflater.inflate(R.layout.live_head_output, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the bean at this position, which matches the holder as
        // long as the list has not changed since the row was created.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_ONE:
                // Only the first row shows the work time, and the tips button appears only when
                // workMsg is non-empty. Other rows hide both views explicitly, because a recycled
                // holder may still have them visible from position 0.
                if (position == 0) {
                    ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
                    viewHolderOne.tvWorkTime.setText(workTime);

                    viewHolderOne.tvWorkTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(workMsg)) {
                        viewHolderOne.btnTips.setVisibility(View.VISIBLE);
                        // The lambda reads the workMsg field when the button is clicked, so a
                        // later getWorkTime call changes what is passed to onTipsClick.
                        viewHolderOne.btnTips.setOnClickListener(v -> {
                            if (mListener != null) {
                                mListener.onTipsClick(((ViewHolderOne) holder).btnTips, workMsg);
                            }
                        });
                    } else {
                        viewHolderOne.btnTips.setVisibility(View.GONE);
                    }
                } else {
                    ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
                    viewHolderOne.tvWorkTime.setVisibility(View.GONE);
                    viewHolderOne.btnTips.setVisibility(View.GONE);
                }
                ((ViewHolderOne) holder).title.setText(list.get(position).title);
                break;
            case VIEW_TYPE_TWO:
                ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;
                viewHolderTwo.name.setText(list.get(position).name);
                viewHolderTwo.value.setText(list.get(position).value);
                ImageLoad.loadImageWithAnimation(context, viewHolderTwo.icon, list.get(position).icon);
                break;
            case VIEW_TYPE_HEAD_BASIC:
                ViewHolderHeadBasic headBasic = (ViewHolderHeadBasic) holder;
                // The listener is attached on every bind. The URL comes from mBiz when clicked,
                // and isHide is always passed as true.
                headBasic.ivLogo.setOnClickListener(v -> {
                    Intent intent = new Intent(context, WebViewExperienceActivity.class);
                    intent.putExtra("title", context.getString(com.dorrora.scene.R.string.enterprise_and_basic));
                    intent.putExtra("url", mBiz.versionCompUrl);
                    intent.putExtra("isHide", true);
                    context.startActivity(intent);
                });
                break;
            case VIEW_TYPE_HEAD_ENTERPRISE:
                ViewHolderHeadEnterprise headEnterprise = (ViewHolderHeadEnterprise) holder;
                LiveBean bean = list.get(position);
                // The guide stays visible until "isShowLiveGuide" is stored as true, which only
                // the value-area and guide click handlers below do.
                boolean isShowLiveGuide = SharePreferenceUtil.getInstance().getValue("isShowLiveGuide", false);
                if (!isShowLiveGuide) {
                    headEnterprise.mGuideView.setVisibility(View.VISIBLE);
                } else {
                    headEnterprise.mGuideView.setVisibility(View.GONE);
                }
                // If the bean or its totals are null, no text or listener is updated, so a
                // recycled header keeps whatever the previous bind set.
                if (bean != null) {
                    LiveTopTotal liveTopTotal = bean.getLiveTopTotal();
                    if (liveTopTotal != null) {
                        //相关输出值
                        if (liveTopTotal.getTotalOneIsDisplay() == 1) {
                            headEnterprise.mTvOutputValue.setText(liveTopTotal.getTotalOneValue());
                        } else {
                            headEnterprise.mTvOutputValue.setText("***");
                        }
                        headEnterprise.mTvOutputValueTips.setText(liveTopTotal.getTotalOneText());
                        //今日输出值（任务）
                        if (liveTopTotal.getTotalTwoIsDisplay() == 1) {
                            headEnterprise.mTvOutputToday.setText(liveTopTotal.getTotalTwoValue());
                        } else {
                            headEnterprise.mTvOutputToday.setText("***");
                        }
                        headEnterprise.mTvOutputTodayTips.setText(liveTopTotal.getTotalTwoText());
                        //今日车辆装车
                        if (liveTopTotal.getTotalThreeIsDisplay() == 1) {
                            headEnterprise.mTvLoadingNum.setText(liveTopTotal.getTotalThreeValueV2());
                        } else {
                            headEnterprise.mTvLoadingNum.setText("***");
                        }
                        headEnterprise.mTvLoadingTips.setText(liveTopTotal.getTotalThreeText());
                        //今日车辆卸货
                        if (liveTopTotal.getTotalFourIsDisplay() == 1) {
                            headEnterprise.mTvUnloadNum.setText(liveTopTotal.getTotalFourValue());
                        } else {
                            headEnterprise.mTvUnloadNum.setText("***");
                        }
                        headEnterprise.mTvUnloadTips.setText(liveTopTotal.getTotalFourText());
                        // A click on the value area dismisses the guide permanently and then opens
                        // a screen only if total one is displayable. For example, with flag 1 and
                        // isDriver 1 it opens DriverOutputActivity, with isDriver 0 it opens
                        // TransportationOutputValueActivity, and with flag 0 it only hides the
                        // guide.
                        headEnterprise.mClValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SharePreferenceUtil.getInstance().setValue("isShowLiveGuide", true);
                                headEnterprise.mGuideView.setVisibility(View.GONE);
                                if (liveTopTotal.getTotalOneIsDisplay() == 1) {
                                    Intent intent;
                                    if (liveTopTotal.getIsDriver() == 1) {
                                        intent = new Intent(context, DriverOutputActivity.class);
                                    } else {
                                        intent = new Intent(context, TransportationOutputValueActivity.class);
                                    }
                                    context.startActivity(intent);
                                }
                            }
                        });
                        // The guide itself behaves exactly like the value area, so tapping either
                        // one dismisses it and navigates the same way.
                        headEnterprise.mGuideView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SharePreferenceUtil.getInstance().setValue("isShowLiveGuide", true);
                                headEnterprise.mGuideView.setVisibility(View.GONE);
                                if (liveTopTotal.getTotalOneIsDisplay() == 1) {
                                    Intent intent;
                                    if (liveTopTotal.getIsDriver() == 1) {
                                        intent = new Intent(context, DriverOutputActivity.class);
                                    } else {
                                        intent = new Intent(context, TransportationOutputValueActivity.class);
                                    }
                                    context.startActivity(intent);
                                }
                            }
                        });
                        //剩余信息
                        if (liveTopTotal.getDueDays() > 0) {
                            //是否显示退出体验
                            if (BaseUser.currentUser.isShowExtTrial == 1) {
                                // The exit-trial button also depends on the global current user's
                                // isShowExtTrial flag being 1. Its click goes to
                                // mListener.onExitTry and is ignored when no listener is set.
                                headEnterprise.mBtnExitTry.setVisibility(View.VISIBLE);
                                headEnterprise.mBtnExitTry.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (mListener != null) {
                                            mListener.onExitTry();
                                        }
                                    }
                                });
                            } else {
                                headEnterprise.mBtnExitTry.setVisibility(View.GONE);
                            }
                            headEnterprise.mLlNotice.setVisibility(View.VISIBLE);
                            headEnterprise.mTvNotice.setText(StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_9_0_0_901),
                                    String.valueOf(liveTopTotal.getDueDays()), "天"));
                        } else {
                            headEnterprise.mLlNotice.setVisibility(View.GONE);
                        }
                        //相关输出值按钮
                        headEnterprise.mCbLook.setChecked(!SpUtil.getInstance().getBooleanValue("liveLook"));
                        // This overrides the text written earlier for total one. The value shows
                        // only when its display flag is 1 and the box is checked, and the text
                        // color is white in every case.
                        if (headEnterprise.mCbLook.isChecked()) {
                            if (liveTopTotal.getTotalOneIsDisplay() == 1) {
                                headEnterprise.mTvOutputValue.setText(liveTopTotal.getTotalOneValue());
                            } else {
                                headEnterprise.mTvOutputValue.setText("***");
                            }
                            headEnterprise.mTvOutputValue.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            headEnterprise.mTvOutputValue.setText("***");
                            headEnterprise.mTvOutputValue.setTextColor(Color.parseColor("#ffffff"));
                        }
                        // Toggling reapplies the same show-or-mask rule and persists the inverse
                        // of the new state, keeping the preference in step with the box.
                        headEnterprise.mCbLook.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            if (isChecked) {
                                if (liveTopTotal.getTotalOneIsDisplay() == 1) {
                                    headEnterprise.mTvOutputValue.setText(liveTopTotal.getTotalOneValue());
                                } else {
                                    headEnterprise.mTvOutputValue.setText("***");
                                }
                                headEnterprise.mTvOutputValue.setTextColor(Color.parseColor("#ffffff"));
                            } else {
                                headEnterprise.mTvOutputValue.setText("***");
                                headEnterprise.mTvOutputValue.setTextColor(Color.parseColor("#ffffff"));
                            }
                            SpUtil.getInstance().setBooleanValue("liveLook", !isChecked);
                        });
                        //今日输出值
                        headEnterprise.mBtnOutputToday.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (liveTopTotal.getTotalTwoIsDisplay() == 1) {
                                    Intent intent;
                                    if (liveTopTotal.getIsDriver() == 1) {
                                        intent = new Intent(context, JobConfirmActivity.class);
                                    } else {
                                        intent = new Intent(context, AllJobConfirmActivity.class);
                                    }
                                    context.startActivity(intent);
                                }
                            }
                        });
                        //今日车辆已装车
                        headEnterprise.mBtnLoad.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (liveTopTotal.getTotalThreeIsDisplay() == 1) {
                                    Intent intent = new Intent(context, CarLoadingActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        });
                        //今日车辆已卸货
                        headEnterprise.mBtnUnLoad.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (liveTopTotal.getTotalFourIsDisplay() == 1) {
                                    Intent intent = new Intent(context, CarUnLoadActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must not be null.
        return list.size();
    }

    /**
     * 位置0 的View使用
     */
    public void getWorkTime(String workTime, String workMsg) {
        this.workTime = workTime;
        this.workMsg = workMsg;
    }

    /**
     * The title view is looked up through a different module's R class than the other two views.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView tvWorkTime;
        private final AppCompatImageView btnTips;

        public ViewHolderOne(View itemView) {
            super(itemView);
            title = itemView.findViewById(com.dorrora.maintain.R.id.tv_title);
            tvWorkTime = itemView.findViewById(R.id.tv_work_time);
            btnTips = itemView.findViewById(R.id.btn_tips);
        }
    }

    /**
     * Not static, because the click handler reads the adapter's listener field. It passes the
     * layout position and the old position of the clicked row.
     */
    public class ViewHolderTwo extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;
        private final TextView value;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_new_live_icon);
            name = itemView.findViewById(R.id.tv_new_live_name);
            value = itemView.findViewById(R.id.tv_new_live_num);
            // The listener is read at click time, so setOnItemClickListener still takes effect for
            // holders that were created earlier.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v, getLayoutPosition(), getOldPosition());
                }
            });
        }
    }

    public static class ViewHolderHeadBasic extends RecyclerView.ViewHolder {
        ImageView ivLogo;

        public ViewHolderHeadBasic(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.ivLogo);
        }
    }

    /**
     * All child views are looked up once here. onBindViewHolder then rewrites their text,
     * visibility and listeners on every bind.
     */
    public static class ViewHolderHeadEnterprise extends RecyclerView.ViewHolder {
        LinearLayoutCompat mGuideView;
        ConstraintLayout mClValue;
        TextView mTvOutputValue;
        AppCompatCheckBox mCbLook;
        TextView mTvOutputValueTips;
        TextView mTvOutputToday;
        TextView mTvOutputTodayTips;
        TextView mTvLoadingNum;
        TextView mTvLoadingTips;
        TextView mTvUnloadNum;
        TextView mTvUnloadTips;
        ImageView mIvLogo;
        LinearLayoutCompat mBtnOutputToday;
        LinearLayoutCompat mBtnLoad;
        LinearLayoutCompat mBtnUnLoad;
        LinearLayoutCompat mLlNotice;
        TextView mTvNotice;
        TextView mBtnExitTry;

        public ViewHolderHeadEnterprise(View view) {
            super(view);
            mGuideView = view.findViewById(R.id.guide_help);
            mClValue = view.findViewById(R.id.cl_value);
            mTvOutputValue = view.findViewById(R.id.tv_output_value);
            mCbLook = view.findViewById(R.id.cb_look);
            mTvOutputValueTips = view.findViewById(R.id.tv_output_value_tips);
            mTvOutputToday = view.findViewById(R.id.tv_output_today);
            mTvOutputTodayTips = view.findViewById(R.id.tv_output_today_tips);
            mTvLoadingNum = view.findViewById(R.id.tv_loading_num);
            mTvLoadingTips = view.findViewById(R.id.tv_loading_tips);
            mTvUnloadNum = view.findViewById(R.id.tv_unload_num);
            mTvUnloadTips = view.findViewById(R.id.tv_unload_tips);
            mIvLogo = view.findViewById(R.id.ivLogo);
            mBtnOutputToday = view.findViewById(R.id.btn_output_today);
            mBtnLoad = view.findViewById(R.id.btn_load);
            mBtnUnLoad = view.findViewById(R.id.btn_unload);
            mLlNotice = view.findViewById(R.id.ll_notice);
            mTvNotice = view.findViewById(R.id.tv_notice);
            mBtnExitTry = view.findViewById(R.id.btn_exit_try);
        }
    }

    /**
     * Receives tips and exit-trial clicks from the bound rows. While it is null, both clicks are
     * ignored.
     */
    private ActionListener mListener;

    public interface ActionListener {
        void onTipsClick(View v, String msg);

        void onExitTry();
    }

    /**
     * Can be set at any time, because the click handlers read mListener only when clicked.
     */
    public void setOnActionListener(ActionListener mListener) {
        this.mListener = mListener;
    }
}
