/*
 * Single callback that reports, on dismissal, whether the switch succeeded.
 */
package brameTra.carManger.view;

public interface ISwitchCompanyDismiss {

    void onDismiss(boolean isSuccess);

}
