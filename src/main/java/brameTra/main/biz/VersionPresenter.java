/*
 * Asks the server whether a newer app version exists for a given registration car type. It then
 * either shows the update through the view or toasts that the app is already current. The check
 * goes through requestObject, not the async variant the other presenters use, and the Context is
 * used only to build toasts.
 */
package brameTra.main.biz;

import android.content.Context;
import android.widget.Toast;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.main.model.Version;
import brameTra.main.view.VersionView;

public class VersionPresenter extends BaseDataLoader<Version> {

    private VersionView view;
    private Context context;

    public VersionPresenter(VersionView view,Context context) {
        this.context = context;
        this.view = view;
    }

    public void checkVersion(boolean withVersionToast, int registerCarType) {
        requestObject(RequestFactory.checkVersion(registerCarType), new DataCallback() {
            @Override
            public void onError(int type, String msg) {
                // Only error type 4 produces the already-latest toast; any other error is silent.
                if (type == 4) {
                    BaseApp.toast("已经是最新版了");
                }
            }

            @Override
            public void onData(String successString, Object object) {
                // A null payload always shows the already-latest toast, whatever withVersionToast
                // is.
                if (object == null) {
                    Toast.makeText(context, "已经是最新版了", Toast.LENGTH_SHORT).show();
                } else {
                    Version version = (Version) object;
                    // isUpdate decides the outcome: with 0 the toast appears only if the caller
                    // asked for it, a positive value shows the version on the view, and a negative
                    // value does nothing. For example, withVersionToast false with isUpdate 0
                    // stays silent.
                    if (withVersionToast && version.isUpdate == 0) {
                        Toast.makeText(context, "已经是最新版了", Toast.LENGTH_SHORT).show();
                    } else if (version.isUpdate > 0) {
                        view.showVersion(version);
                    }
                }
            }
        });
    }


}
