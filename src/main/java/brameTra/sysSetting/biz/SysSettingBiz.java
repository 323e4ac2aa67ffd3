/*
 * Loads and saves the settings screen's parking sign-in option through the shared request loader,
 * and reports back through a SysSettingView. Each call shows a loading message first. On error it
 * dismisses that message and toasts the server's error text. On success the view either receives
 * the parsed SysSetting or is told the save finished.
 */
package brameTra.sysSetting.biz;

import android.content.Context;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.sysSetting.model.SysSetting;
import brameTra.sysSetting.view.SysSettingView;

import net.peldevia.bsms.R;

public class SysSettingBiz extends BaseDataLoader<SysSetting> {

    private SysSettingView view;
    private Context context;

    public SysSettingBiz(SysSettingView view, Context context){
        this.view = view;
        this.context = context;
    }

    public void loadSetting(){
        BaseApp.showLoading(context.getString(R.string.querying));
        // The callback receives the response as a plain Object. onData casts it to SysSetting,
        // which matches the loader's type parameter.
        requestObject(RequestFactory.getSignDetail(), new DataCallback() {
            @Override
            public void onError(int code, String error) {
                BaseApp.dismissToast();
                BaseApp.showToast(error);
            }

            @Override
            public void onData(String action, Object data) {
                BaseApp.dismissToast();
                view.showSetting((SysSetting) data);
            }
        });
    }

    public void saveSetting(){
        BaseApp.showLoading(context.getString(R.string.is_save));
        // The request body is whatever the view's getData returns when save is pressed, paired
        // with the signed-in user's company key. UserSession.user must already be set before this
        // runs.
        requestObject(RequestFactory.saveParkingSetting(view.getData(), UserSession.user.companyKey), new DataCallback() {
            @Override
            public void onError(int code, String error) {
                BaseApp.dismissToast();
                BaseApp.showToast(error);
            }

            @Override
            public void onData(String action, Object data) {
                BaseApp.dismissToast();
                view.onSaved();
            }
        });
    }
}
