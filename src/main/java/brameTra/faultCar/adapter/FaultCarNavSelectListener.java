/*
 * Handles the map choice made in FaultCarNavClickListener's picker. It starts navigation from the
 * current position to that listener's stored destination, with the plate number as label.
 */
package brameTra.faultCar.adapter;

import com.baidu.Utils;
import com.baidu.mapapi.model.LatLng;

import brameTra.base.BaseApp;
import brameTra.model.SelectKv;
import brameTra.widget.SelectKvListener;

import net.peldevia.bsms.R;

class FaultCarNavSelectListener implements SelectKvListener {
    private final FaultCarNavClickListener clickListener;

    FaultCarNavSelectListener(FaultCarNavClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSelect(SelectKv model) {
        // Without a destination, the selection is ignored.
        if (clickListener.latLng != null) {
            // id 1 means Baidu; every other id opens Gaode guidance.
            if (model.id == 1) {
                Utils.baiDuNaviActivity(clickListener.adapter.context, new LatLng(BaseApp.currentLat, BaseApp.currentLng),
                        clickListener.adapter.context.getString(R.string.my_location),
                        clickListener.latLng,
                        clickListener.faultCar.carNum, "driving", "上海", "上海", "上海", "", "",
                        clickListener.adapter.context.getString(com.umeng.umzid.R.string.app_name));
            } else {
                Utils.openGaodeMapToGuide(clickListener.adapter.context, new LatLng(BaseApp.currentLat, BaseApp.currentLng),
                        clickListener.latLng, clickListener.faultCar.carNum);
            }
        }
    }

    /**
     * Completion of the picker needs no action.
     */
    @Override
    public void onComplete() {
    }
}
