/*
 * Receives SetSiteDialog's actions. Each set or fence button passes the selected stop's latitude
 * and longitude, and the sub-site calls add a bsId. Paging reports the stop that is now shown.
 */
package brameTra.bsManger.view;

public interface ISetSite {

    void setBtnSetBsOnClick(double tLatitude, double tLongitude);

    void setBtnSetSubBsOnClick(double tLatitude, double tLongitude, int bsId);

    void setBtnSetLastStopOnClick(double tLatitude, double tLongitude);

    void setBtnSetNextStopOnClick(double tLatitude, double tLongitude);

    void setBtnHelpOnClick();

    void setBtnSetunloadingOnClick(double tLatitude, double tLongitude);

    void setBtnSetSubunloadingOnClick(double tLatitude, double tLongitude, int bsId);

    void setOnFenceClick(double tLatitude, double tLongitude);
}
