/*
 * Sends edit requests for unloading sites through requestObjectAsync and forwards each result to a
 * callback from the caller. fetchUnloadingSiteList changes only a status, either on a location or
 * on the site itself depending on a flag, and shows the server message as a toast.
 * saveUnloadingSite sends the id, name and status and tells a SiteRequestCallback to warn, then to
 * report success or error, then to complete, without any toast.
 */
package brameTra.bsManger.biz;

import android.content.Context;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.bsManger.view.SiteRequestCallback;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

import net.peldevia.bsms.R;

/*卸货地保存数据*/
public class UnloadingSiteEditBiz extends BaseDataLoader<UnloadingSite> {
    private Context context;

    public UnloadingSiteEditBiz(Context context) {
        super();
        this.context = context;
    }

    /**
     * When isNameOrLoc is true, the location status is updated; when it is false, the site status
     * is updated. The error code is replaced by -1 before it is forwarded.
     */
    public void fetchUnloadingSiteList(final int id, int status, boolean isNameOrLoc, final DataCallback callback) {
        HttpRequest request = null;
        if (isNameOrLoc) {
            request = RequestFactory.updateUnloadingLocationStatus(id, status);
        } else {
            request = RequestFactory.updateUnloadingSiteStatus(id, status);
        }
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(-1, error);
                BaseApp.showToast(error);
            }

            @Override
            public void onData(String data, Object info) {
                callback.onData(data, info);
                BaseApp.showToast(data);
            }
        });
    }

    public void saveUnloadingSite(int id, String name, int status, final SiteRequestCallback callback) {
        // The saving message is sent before the request, so the caller can show it while it waits.
        callback.onWarning(context.getString(R.string.is_save));
        HttpRequest request = RequestFactory.updateUnloadingSite(id, name, status);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String error) {
                // Here the result comes before onComplete, the reverse of BsEditBiz.saveBs; any
                // caller that depends on that order must allow for it.
                callback.onError(error);
                callback.onComplete();
            }

            @Override
            public void onData(String data, Object info) {
                callback.onSuccess(data, info);
                callback.onComplete();
            }
        });

    }

}
