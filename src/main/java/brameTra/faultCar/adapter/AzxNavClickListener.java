/*
 * Handles the navigation button of an AzxFaultCarAdapter row. It routes from the device position,
 * read from BaseApp.currentLat and currentLng, to the row's converted coordinates, choosing the
 * map app from BaseApp.mapAppType. AzxNavSelectListener reads its fields when the user picks a map
 * in the dialog.
 */
package brameTra.faultCar.adapter;

import android.view.View;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import brameTra.base.BaseApp;
import brameTra.faultCar.model.FaultCarList;
import brameTra.widget.SelectDialog;

import net.peldevia.bsms.R;

/**
 * 如何导航
 */
class AzxNavClickListener implements View.OnClickListener {
    /**
     * Package-visible so AzxNavSelectListener can reach the adapter's context, the destination and
     * the plate number.
     */
    final AzxFaultCarAdapter adapter;
    final LatLng latLng;
    final FaultCarList faultCar;

    AzxNavClickListener(AzxFaultCarAdapter adapter, LatLng latLng, FaultCarList faultCar) {
        this.adapter = adapter;
        this.latLng = latLng;
        this.faultCar = faultCar;
    }

    @Override
    public void onClick(View view) {
        // 如果用户有自己指定首选地图
        switch (BaseApp.mapAppType) {
            // Type 1 shows a picker built from the adapter's kvList and leaves the choice to
            // AzxNavSelectListener.
            case 1:
                // 让用户自己选择
                new SelectDialog(adapter.context, adapter.context.getString(R.string.select), adapter.kvList,
                        new AzxNavSelectListener(this)).show();
                break;
            // Type 2 starts Baidu navigation in driving mode, with the plate number as the
            // destination label and fixed city arguments.
            case 2:
                // 百度
                Utils.baiDuNaviActivity(adapter.context, new LatLng(BaseApp.currentLat, BaseApp.currentLng), adapter.context.getString(R.string.my_location), latLng, faultCar.carNum, "driving", "上海", "上海", "上海", "", "", adapter.context.getString(com.umeng.umzid.R.string.app_name));
                break;
            case 3:
                // 高德
                Utils.openGaodeMapToGuide(adapter.context, new LatLng(BaseApp.currentLat, BaseApp.currentLng),
                        latLng, faultCar.carNum);
                break;
            // Any other type only shows a toast asking to install a map app.
            default:
                BaseApp.showToast(adapter.context.getString(R.string.please_install_a_third_party_map_to_navigate));
                break;
        }
    }

}
