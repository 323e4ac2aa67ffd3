/*
 * Handles the two buttons of the unload-position confirm dialog that MapOptionListener opens for
 * ids other than 1 to 3. It follows LoadPositionListener with unload values and reads everything
 * through listener.popup; both paths dismiss the dialog.
 */
package brameTra.main;

import android.content.Intent;

import brameTra.view.LoadingLocationSelectActivity;
import brameTra.widget.wheel.WheelDialog;

import net.peldevia.bsms.R;

class  UnloadPositionListener implements WheelDialog.WheelDialogListener {
    final MapOptionListener listener;
    final WheelDialog dialog;

    UnloadPositionListener(MapOptionListener listener, WheelDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onAddPoint() {
        // Same point editor as the load flow, but with siteType 2, submitType 3, an empty name,
        // select 0 and the add-unload title.
        Intent intent = new Intent(listener.popup.context, LoadingLocationSelectActivity.class);
        intent.putExtra("lat", listener.popup.homeModel.lat);
        intent.putExtra("lng", listener.popup.homeModel.lng);
        intent.putExtra("isBaidu", false);
        intent.putExtra("range", 100);
        intent.putExtra("name", "");
        intent.putExtra("select", 0);
        intent.putExtra("siteType", 2);
        intent.putExtra("submitType", 3);
        intent.putExtra("vkey", listener.popup.homeModel.vkey);
        intent.putExtra("carNum", listener.popup.homeModel.carNum);
        intent.putExtra("title", listener.popup.context.getString(R.string.add_unload));
        listener.popup.context.startActivity(intent);
        dialog.dismiss();

    }

    @Override
    public void onSelectSite() {
        // Only the main screen, viewType 2, gets an unload-specific call; for 1 and 3 the host
        // map's site selector opens with argument 1, and other values just close the dialog.
        if (listener.popup.viewType == 2) {
            listener.popup.mainActivity.getUnloading(listener.popup.homeModel.lat,
                    listener.popup.homeModel.lng, 1, listener.popup.homeModel.vkey, listener.popup.homeModel.carNum);
        } else if (listener.popup.viewType == 1) {
            listener.popup.carTrackActivity.showSiteSelector(listener.popup.homeModel.lat, listener.popup.homeModel.lng, 1);
        } else if (listener.popup.viewType == 3) {
            listener.popup.enclosureMapActivity.openSiteSelector(listener.popup.homeModel.lat, listener.popup.homeModel.lng, 1);
        }
        dialog.dismiss();
    }
}
