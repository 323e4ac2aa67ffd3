/*
 * Shows a centred popup that dims the host window and lists companies the user can switch to. It
 * acts as the SwitchCompanyView for a SwitchCompanyInfoPresenter it creates. The constructor
 * builds the presenter, adapter and PopupWindow once. showAt then dims the window, shows the
 * popup, wires the list and asks the presenter to load. Tapping a row submits that company's key
 * and type to the presenter. However the popup closes, the dismiss listener restores full opacity
 * and calls the ProgressView's showProgress(false) so the host can react.
 */
package brameTra.user.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.carManger.view.ProgressView;
import brameTra.main.adapter.SwitchEnterpriseAdapter;
import brameTra.main.biz.SwitchCompanyInfoPresenter;
import brameTra.main.model.SwitchCompanyInfo;
import brameTra.main.view.SwitchCompanyView;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class CompanySwitchPopup implements SwitchCompanyView {
    private Context context;
    private View contentView;
    private PopupWindow popupWindow = null;
    private SwitchEnterpriseAdapter adapter;
    private SwitchCompanyInfoPresenter biz;
    // **********列表**************
    private List<SwitchCompanyInfo> companyInfos;
    private AutoListView listView;
    /**
     * Host that the dismiss listener notifies; UserSelfActivity passes itself and reloads on that
     * call.
     */
    private ProgressView callback;

    @Override
    public void showLoading() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.toast(msg);
    }

    @Override
    public void setItems(List<SwitchCompanyInfo> items) {
        // Replaces the list reference; row clicks read positions from whichever list this field
        // holds at the time.
        this.companyInfos = items;

    }


    @Override
    public List<SwitchCompanyInfo> getItems() {
        return companyInfos;
    }

    @SuppressLint("InflateParams")
    public CompanySwitchPopup(Context context, ProgressView callback) {
        this.context = context;
        biz = new SwitchCompanyInfoPresenter(this);

        companyInfos = new ArrayList<SwitchCompanyInfo>();
        this.callback = callback;
        // 选择公司窗口
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width is 9/11 of the screen, divided first in integer math: 1080 px gives 1080/11 = 98,
        // then 98*9 = 882.
        int width = metrics.widthPixels / 11 * 9;
        adapter = new SwitchEnterpriseAdapter(companyInfos, biz);

        contentView = LayoutInflater.from(context).inflate(R.layout.popup_switch_enterprise, null);

        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * The cast needs the constructor's Context to be an Activity, otherwise it throws
     * ClassCastException. FLAG_DIM_BEHIND with an alpha below 1 fades the host window, and 1.0f
     * restores it.
     */
    private void setWindowAlpha(float alpha) {

        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            setWindowAlpha(1.0f);
        }
    }

    public void showAt(View parent, int y) {
        // 显示窗口
        setWindowAlpha(0.5f);
        listView = (AutoListView) contentView.findViewById(R.id.list);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, y);
        biz.loadCompanyInfos();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 修改用户主公司
                SwitchCompanyInfo obj = companyInfos.get(position);
                biz.submitCompanyInfo(obj.companyKey, obj.type);
            }
        });

        // Runs however the popup closes, so the host's showProgress(false) call follows every
        // close.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                callback.showProgress(false);
            }
        });

        listView.setAdapter(adapter);
        listView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean result, int errorNo) {

    }
}
