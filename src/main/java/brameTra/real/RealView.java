/*
 * Callbacks RealPresenter uses to deliver a parsed track or share URL.
 */
package brameTra.real;

import brameTra.carManger.model.CarTrack;

public interface RealView {
    void showTrack(CarTrack track);

    void showShareDialog(String shareUrl);
}
