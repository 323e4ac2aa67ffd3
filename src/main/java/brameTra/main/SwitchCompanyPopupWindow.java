/*
 * Shows a drop-down popup with an expandable list of companies in groups and lets the user switch
 * to one or remove a saved one. SwitchCompanyPopupBiz does the loading and switching and reports
 * back through the ISwitchCompany methods here: setDatas, notifyData, showMsg, success and close.
 * showPopupWindow must run before the biz results arrive, because it is where the list view is
 * found and the adapter is attached. Closing the popup by any route ends in the host's
 * onDismiss(true), and a finished switch or removal also posts a ChangeCompanyEvent.
 */
package brameTra.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.dorrora.common.dialog.TipsDialogFragment;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.view.ISwitchCompany;
import brameTra.carManger.view.ISwitchCompanyDismiss;
import brameTra.main.adapter.SwitchCompanyPopupAdapter;
import brameTra.main.biz.SwitchCompanyPopupBiz;
import brameTra.main.model.ChangeCompanyEvent;
import brameTra.main.model.SwitchCompany;
import brameTra.main.model.SwitchCompanyInfo;
import brameTra.widget.expandable.AutoExpandableHeightListView;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择车队后弹出的窗口数据（包含收藏车队和我发起的车队）
 */

public class SwitchCompanyPopupWindow implements
        ISwitchCompany,
        SwitchCompanyPopupAdapter.ActionListener{
    /**
     * Built once in the constructor and reused on each show. It is created focusable, so it takes
     * key input and Back closes it.
     */
    private PopupWindow switchCompanyWindow = null;
    private SwitchCompanyPopupAdapter adapter;
    private ActionListener mListener;
    private Context mContext;
    private AutoExpandableHeightListView listView;
    private View contentView;
    /**
     * Group rows; each group's exCompanyAboutMeInfos holds its child rows, and clicks are resolved
     * by group index and then child index.
     */
    private List<SwitchCompany> datas;
    private SwitchCompanyPopupBiz mBiz;
    private ISwitchCompanyDismiss iView;   //当前主界面实现ISwitchCompanyDismiss接口，获取接口传递的值

    public SwitchCompanyPopupWindow( Context context, ISwitchCompanyDismiss iView) {
        this.mContext = context;
        // The biz gets this object as its view, so its results come back through the interface
        // methods below, not as return values.
        mBiz = new SwitchCompanyPopupBiz(this);
        this.datas = new ArrayList<>();
        this.iView = iView;
        // The adapter is given this same list object, so clearDatas and in-place changes show up
        // after notifyData.
        adapter = new SwitchCompanyPopupAdapter(datas, this);
        adapter.setOnActionListener(this);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // 引入窗口配置文件
        contentView = inflater.inflate(R.layout.popup_switch_ompany, null);
        // 创建PopupWindow对象
        switchCompanyWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        switchCompanyWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.swith_company_button));
    }

    public void showPopupWindow(View top_channel) {
        // Looked up here rather than in the constructor, so setDatas and onClickShow would find
        // listView null if called before the first show.
        listView = (AutoExpandableHeightListView) contentView.findViewById(R.id.list);
        switchCompanyWindow.showAsDropDown(top_channel);
        // The list is requested after the popup is shown; the groups arrive later through
        // setDatas.
        mBiz.getList();
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // groupPosition picks the group and childPosition the entry inside it. Returning true
            // marks the click as handled.
            SwitchCompanyInfo switchCompanyInfo = datas.get(groupPosition).exCompanyAboutMeInfos.get(childPosition);
            mBiz.switchCompany(switchCompanyInfo.type, switchCompanyInfo.companyKey, null, null);
            return true;
        });
        // Fires for every dismissal, including the one started by close(), so the host is told
        // each time the popup goes away.
        switchCompanyWindow.setOnDismissListener(() -> {
            iView.onDismiss(true);
        });
        listView.setAdapter(adapter);
    }

    @Override
    public List<SwitchCompany> getDatas() {
        return datas;
    }

    @Override
    public void setDatas(List<SwitchCompany> datas) {
        this.datas = datas;

        // Every group is opened, so all companies are visible without tapping a header; for 3
        // groups, indices 0 to 2 are expanded.
        for (int i = 0; i < datas.size(); i++) {
            listView.expandGroup(i);
            listView.isEnabled();
        }
    }

    @Override
    public void clearDatas() {
        datas.clear();
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(int id, String errorInfo) {
        showToast(id, errorInfo);

    }

    @Override
    public void onCollectClick(SwitchCompanyInfo info) {
        // Removal waits for confirmation. Only the sure button cancels the saved company and then
        // closes the popup.
        TipsDialogFragment dialogFragment = new TipsDialogFragment();
        dialogFragment.setOnSureClickListener(v -> {
            // 取消收藏
            mBiz.cancelCollectionCompany(info.companyKey);
            close();
        });
        Bundle bundle = new Bundle();
        bundle.putString("tips", mContext.getString(com.dorrora.scene.R.string.text_9_0_0_464));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "TipsDialogFragment");
    }

    private void showToast(int id, String errorInfo) {
        // An id of 0 counts as success and shows toast style 1; any other id shows style 2.
        if (id == 0) {
            //成功 SUCCESS
            BaseApp.showToast(errorInfo, 1);
        } else {
            //失败
            BaseApp.showToast(errorInfo, 2);
        }
    }

    @Override
    public void onClickShow(int groupPosition) {
        // Each call flips one group: open groups close, closed groups open.
        if (listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroup(groupPosition);
        } else {
            listView.expandGroup(groupPosition);
        }
    }

    private void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        if (switchCompanyWindow != null) {
            switchCompanyWindow.dismiss();
        }
    }

    @Override
    public void completeRefresh(boolean isLoadFinish, int loadCount) {

    }

    @Override
    public void success() {
        // After a switch succeeds, the detail is reloaded first and then the optional listener is
        // told.
        mBiz.getDetail();
        if (mListener != null) {
            mListener.onChangeCompanySucceed();
        }
    }

    public void setOnActionListener(ActionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void close() {
        // The event is posted before dismissing, so subscribers hear of the change before the
        // host's onDismiss runs.
        EventBus.getDefault().post(new ChangeCompanyEvent());
        dismiss();
    }

    @Override
    public void showLoading(String msg) {
        // The loading indicator is shown only when the popup was built from a BaseActivity.
        if (mContext instanceof BaseActivity) {
            BaseApp.showLoading(msg);
        }
    }

    @Override
    public void hideLoading() {
        if (mContext instanceof BaseActivity) {
            BaseApp.dismissToast();
        }
    }

    public interface ActionListener {
        void onChangeCompanySucceed();
    }

}
