/*
 * Popup listing companies to switch to, driven by a SwitchEnterprisePopBiz that is built with this
 * object as its view. The constructor creates the data list, the adapter over that list and the
 * PopupWindow. showPopupWindow dims the host Activity, shows the popup, asks the biz for the list,
 * wires item taps to switchMasterCompany and attaches the adapter. The biz reports back through
 * the overridden methods: data setters, notify, messages, loading and dismiss. Dismissal is passed
 * on to the host through ISwitchCompanyDismiss.
 */
package brameTra.user.view;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.view.ISwitchCompanyDismiss;
import brameTra.main.adapter.SwitchEnterpriseAdapter;
import brameTra.main.biz.SwitchEnterprisePopBiz;
import brameTra.main.model.SwitchCompanyInfo;
import brameTra.main.view.ISwitchEnterprisePop;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 切换企业弹窗(列表)
 */

public class SwitchEnterprisePop implements ISwitchEnterprisePop {
    private final PopupWindow switchCompanyWindow;
    private final View contentView;
    private AutoListView listView;
    private final Context mContext;
    private final SwitchEnterpriseAdapter adapter;
    /**
     * Not final: setDatas replaces this reference, while the adapter keeps the list it was built
     * with.
     */
    private List<SwitchCompanyInfo> datas;
    private final ISwitchCompanyDismiss iView;
    private final SwitchEnterprisePopBiz mBiz;

    public SwitchEnterprisePop(Context context, ISwitchCompanyDismiss iView) {
        this.mContext = context;
        mBiz = new SwitchEnterprisePopBiz(this);
        datas = new ArrayList<>();
        this.iView = iView;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The adapter gets the biz as well as the list, so it can call into the biz directly.
        adapter = new SwitchEnterpriseAdapter(datas, mBiz);

        //设置弹窗的View
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_switch_enterprise, null);
        // Integer division happens first: 1080 px wide gives 1080 / 11 = 98, times 9 = 882. The
        // last argument makes the popup focusable.
        switchCompanyWindow = new PopupWindow(contentView, dm.widthPixels / 11 * 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * shift is the vertical offset from screen center; view supplies the window to attach to.
     */
    public void showPopupWindow(View view, int shift) {
        // mContext must be an Activity, or the cast in backgroundAlpha throws.
        backgroundAlpha(0.5f);
        // Looked up on each show, so the field is null before the first call.
        listView = (AutoListView) contentView.findViewById(R.id.list);
        switchCompanyWindow.showAtLocation(view, Gravity.CENTER, 0, shift);
        mBiz.getList();
        // Reads the tapped row from the datas field at the same position and passes its companyKey
        // and type to the biz.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            SwitchCompanyInfo company = datas.get(position);
            mBiz.switchMasterCompany(company.companyKey,company.type);
        });
        //消失监听
        switchCompanyWindow.setOnDismissListener(() -> iView.onDismiss(false));
        //设置适配器
        listView.setAdapter(adapter);
        // Runs after setAdapter, so the list has its adapter before refreshing.
        listView.onRefresh();
    }

    @Override
    public List<SwitchCompanyInfo> getDatas() {
        return datas;
    }

    @Override
    public void setDatas(List<SwitchCompanyInfo> datas) {
        this.datas = datas;
    }

    @Override
    public void clearDatas() {
        // Empties in place, so the adapter sees the change unless setDatas has swapped the field.
        datas.clear();
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(int typeId, String msg) {
        showToast(typeId, msg);
    }

    /**
     * 提示弹窗
     */
    private void showToast(int i, String msg) {
        // A typeId of zero maps to mode 1; any other value maps to mode 2.
        if (i == 0) {
            BaseApp.showToast(msg, 1);
        } else BaseApp.showToast(msg, 2);
    }

    /**
     * 设置背景透明度
     */
    private void backgroundAlpha(float f) {
        //获取Window对象
        Window window = ((Activity) mContext).getWindow();
        //设置WindowManager.LayoutParams 参数
        WindowManager.LayoutParams wl = window.getAttributes();
        //这个参数表示界面的透明度，1f表示不透明，0f表示完全透明。0.5f表示一半透明。
        wl.alpha = f;
        //使背景变暗
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置窗口属性
        window.setAttributes(wl);
    }

    /**
     * If the popup was showing, dismissing fires the listener set in showPopupWindow; the host
     * window's alpha is then set back to 1.
     */
    @Override
    public void dismiss() {
        if (null != switchCompanyWindow) {
            switchCompanyWindow.dismiss();
            backgroundAlpha(1f);
        }
    }

    /**
     * Same effect as notifyData.
     */
    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String msg) {
        // A loading dialog appears only when the context is a BaseActivity; otherwise the call
        // does nothing, as does hideLoading.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog(msg);
        }
    }

    @Override
    public void hideLoading() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).removeLoadingDialog();
        }
    }

    /**
     * Empty: refresh completion and its count are not acted on.
     */
    @Override
    public void completeRefresh(boolean isState, int allNum) {

    }
}
