/*
 * Handles the two buttons of the load-position confirm dialog that MapOptionListener opens for
 * quick operation id 3, reading the car's model, the context and the host activity through
 * listener.popup. Both paths dismiss the dialog after acting.
 */
package brameTra.main;

import android.content.Intent;

import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.wheel.WheelDialog;

import net.peldevia.bsms.R;

class  LoadPositionListener implements WheelDialog.WheelDialogListener {
    final MapOptionListener listener;
    final WheelDialog dialog;

    LoadPositionListener(MapOptionListener listener, WheelDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onAddPoint() {
        // Opens the point editor at the car's raw lat and lng with isBaidu false, a range of 100
        // and the add-load title; siteType 1 and submitType 1 set it apart from the unload flow,
        // which sends 2 and 3.
        Intent intent = new Intent(listener.popup.context, LoadingLocationSelectActivity.class);
        intent.putExtra("lat", listener.popup.homeModel.lat);
        intent.putExtra("lng", listener.popup.homeModel.lng);
        intent.putExtra("isBaidu", false);
        intent.putExtra("range", 100);
        intent.putExtra("siteType", 1);
        intent.putExtra("submitType", 1);
        intent.putExtra("title", listener.popup.context.getString(R.string.add_load));
        intent.putExtra("vkey", listener.popup.homeModel.vkey);
        intent.putExtra("carNum", listener.popup.homeModel.carNum);
        listener.popup.context.startActivity(intent);
        dialog.dismiss();

    }

    @Override
    public void onSelectSite() {
        // Picks the host by viewType: 2 asks the main screen to load sites, 1 and 3 open the host
        // map's site selector with argument 1, and any other viewType does nothing but still
        // closes the dialog.
        if (listener.popup.viewType == 2) {
            listener.popup.mainActivity.getLoading(listener.popup.homeModel.lat,
                    listener.popup.homeModel.lng, 1, listener.popup.homeModel.vkey, listener.popup.homeModel.carNum);
        } else if (listener.popup.viewType == 1) {
            listener.popup.carTrackActivity.showSiteSelector(listener.popup.homeModel.lat, listener.popup.homeModel.lng, 1);
        } else if (listener.popup.viewType == 3) {
            listener.popup.enclosureMapActivity.openSiteSelector(listener.popup.homeModel.lat, listener.popup.homeModel.lng, 1);
        }
        dialog.dismiss();
    }
}
