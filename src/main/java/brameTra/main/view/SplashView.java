/*
 * Contract for a splash screen that shows a Splash, hides an ad and refreshes.
 */
package brameTra.main.view;

import brameTra.main.model.Splash;
import brameTra.view.BaseView;

public interface SplashView extends BaseView {
    void hideAd();
    void showSplash(Splash s);
    void notifyChanged();
}
