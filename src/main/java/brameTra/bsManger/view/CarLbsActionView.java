/*
 * Receives the actions chosen for a stop's coordinates: moving to the next or previous stop,
 * setting a Bs or unloading point or sub-point with a used flag, or asking for help.
 */
package brameTra.bsManger.view;

public interface CarLbsActionView {
    void onNextStop(double lat, double lng);
    void onSetBsSon(double lat, double lng,int bsIsUsed);
    void onLastStop(double lat, double lng);
    void onSetUnloadingSon(double lat, double lng, int unloadingIsUsed);
    void onSetBs(double lat, double lng);
    void onHelp();
    void onSetUnloading(double lat, double lng);
}
