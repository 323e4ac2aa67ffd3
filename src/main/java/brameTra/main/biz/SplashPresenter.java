/*
 * Requests the splash background image for a model type through the inherited loader and passes
 * the result to the view. The success, failure and data callbacks all cast the payload to Splash,
 * show it and then ask the view to refresh. Only onError takes a different path and hides the ad.
 */
package brameTra.main.biz;

import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ExtendedDataCallback;
import brameTra.main.model.Splash;
import brameTra.main.view.SplashView;

public class SplashPresenter extends BaseDataLoader<Splash> {

    private SplashView view;

    public SplashPresenter(SplashView view) {
        this.view = view;
    }


    public void loadSplash(int modelType) {
        requestResult(RequestFactory.getSplashBgImage(modelType), new ExtendedDataCallback() {
            @Override
            public void onError(int type, String msg) {
                // On error no splash is shown, and the view only hides its ad.
                view.hideAd();
            }

            @Override
            public void onSuccess(String tag, Object data) {
                Splash splash = (Splash) data;
                view.showSplash(splash);
                view.notifyChanged();
            }

            @Override
            public void onFailure(String tag, Object data) {
                // A failure result is handled the same way as success, so its payload must be a
                // Splash or null, or the cast throws ClassCastException.
                Splash splash = (Splash) data;
                view.showSplash(splash);
                view.notifyChanged();
            }

            @Override
            public void onData(String successString, Object data) {
                Splash splash = (Splash) data;
                view.showSplash(splash);
                view.notifyChanged();
            }
        });
    }

}
