/*
 * Sends edit requests for one Bs record through the inherited requestObjectAsync and passes each
 * result to a callback supplied by the caller, showing the server's message or error as a toast.
 * fetchBsList changes a status only, and a flag chooses between a location request and a name
 * request. saveBs also sends a new name and tells a BsRequestCallback to warn first, then to
 * complete, then to report success or error.
 */
package brameTra.bsManger.biz;

import android.content.Context;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.view.BsRequestCallback;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

import net.peldevia.bsms.R;

/*请求数据*/
public class BsEditBiz extends BaseDataLoader<Bs> {
    /**
     * Used only to read the saving string resource in saveBs.
     */
    private Context context;

    public BsEditBiz(Context context) {
        super();
        this.context = context;
    }

    /**
     * When isNameOrLoc is true, the location status request is built; when it is false, the name
     * request is built with a null name and the given status.
     */
    public void fetchBsList(final int id, int status, boolean isNameOrLoc , final DataCallback callback) {
        HttpRequest request = null;
        if (isNameOrLoc){//0名称，1位置。
            request= RequestFactory.updateBsLocationStatus(id, status);
        }else {
            request=RequestFactory.updateBsName(id,null, status);
        }
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String error) {
                // The server's error code is not passed on; callers always receive -1.
                callback.onError(-1,error);
                BaseApp.showToast(error);
            }

            @Override
            public void onData(String data, Object info) {
                callback.onData(data, info);
                BaseApp.showToast(data);
            }
        });
    }

    public void saveBs(int id, String name, int status, final BsRequestCallback callback) {
        callback.onWarning(context.getString(R.string.is_save));
        HttpRequest request = RequestFactory.updateBsName(id, name, status);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String error) {
                // onComplete runs before onError or onSuccess, so the caller can dismiss its
                // pending message before it reacts to the result.
                callback.onComplete();
                callback.onError(error);
                BaseApp.showToast(error);
            }

            @Override
            public void onData(String data, Object info) {
                callback.onComplete();
                callback.onSuccess(data, info);
                BaseApp.showToast(data);
            }
        });

    }


}
