/*
 * Callback contract through which a home popup reports which of its buttons was tapped: mostly one
 * no-argument method per button, while the command and car-condition taps also pass the current
 * HomePopModel.Button state.
 */
package brameTra.main;

import brameTra.carManger.model.HomePopModel;

public interface HomePopupWindowButtonClickListener {

    void onClickNavigationButton();
    void onClickBigBoxButton();
    void onClickTrackingButton();
    void onClickTrackButton();
    void onClickParkButton();
    void onClickPositiveInversionButton();
    void onClickCompressorButton();
    void onClickExcavatorButton();
    void onClickOilFeelButton();
    void onClickLiquidLevelButton();
    void onClickSettingButton();
    void onClickSensorButton();

    void onClickDetailButton();

    void onClickCommandButton(HomePopModel.Button currentCarState);

    void onClickCarConditionButton(HomePopModel.Button currentCarState);

    void onTakePhoto();
}
