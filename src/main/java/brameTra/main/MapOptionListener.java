/*
 * Acts on the choice made in the quick-operation menu that CarInfoPopup.showOperationMenu opens,
 * using the popup's current model for the car's position, vkey and number. Ids 1 and 2 start the
 * enclosure-detail and parking-lot screens directly. Id 3 and any other id open a WheelDialog
 * whose buttons are handled by LoadPositionListener or UnloadPositionListener. Those listeners
 * reach back to the popup through this listener's popup field.
 */
package brameTra.main;

import android.content.Intent;

import brameTra.base.AppUtils;
import brameTra.enclosure.view.EnclosureDetialActivity;
import brameTra.model.SelectKv;
import brameTra.view.LocationSelectActivity;
import brameTra.widget.SelectKvListener;
import brameTra.widget.wheel.WheelDialog;

import net.peldevia.bsms.R;

class MapOptionListener implements SelectKvListener {


	final CarInfoPopup popup;
	final String vkey;

	MapOptionListener(CarInfoPopup popup, String vkey) {
		this.popup = popup;
		this.vkey = vkey;
	}

	@Override
	public void onSelect(SelectKv kv) {

		// The choice is ignored when the model has no bdLatLng, yet the screens opened below
		// receive the raw lat and lng with isBaidu false.
		if (popup.homeModel.bdLatLng != null) {
			if (kv.id == 1) {
				Intent intent = new Intent();
				intent.setClass(AppUtils.getContext(), EnclosureDetialActivity.class);
				intent.putExtra("lat", popup.homeModel.lat);
				intent.putExtra("lng", popup.homeModel.lng);
				intent.putExtra("isBaidu", false);
				intent.putExtra("fenceName", "");
				// The enclosure screen is opened with type 3 and an empty fence name.
				intent.putExtra("type", 3);
				intent.putExtra("vkey", popup.homeModel.vkey);
				intent.putExtra("carNum", popup.homeModel.carNum);
				popup.context.startActivity(intent);
			} else if (kv.id == 2) {
				Intent intent = new Intent(popup.context, LocationSelectActivity.class);
				intent.putExtra("isBaidu", false);
				intent.putExtra("title", popup.context.getResources().getString(R.string.add_parking_lot));
				intent.putExtra("submitType", 5);
				intent.putExtra("lat", popup.homeModel.lat);
				intent.putExtra("lng", popup.homeModel.lng);
				intent.putExtra("vkey", popup.homeModel.vkey);
				intent.putExtra("carNum", popup.homeModel.carNum);
				popup.context.startActivity(intent);
			} else if (kv.id == 3) {
				// The dialog text is built from the car number and address currently displayed in
				// the popup, so the address may still be empty if the reverse geocode has not
				// answered; the final 1 marks the load variant.
				WheelDialog dialog = new WheelDialog(popup.context, popup.context.getString(R.string.please_confirm) + "[" + popup.carNumText.getText().toString() + "]" + popup.context.getString(R.string.in_the_load_position), popup.addressText.getText().toString(), popup.context.getString(R.string.add_load),
						popup.context.getString(R.string.add_sub_decoration), 1);
				dialog.setListener(new LoadPositionListener(this, dialog));
				dialog.show();
			} else {
				// Any id other than 1, 2 or 3 opens the unload dialog, with mode 2.
				WheelDialog dialog = new WheelDialog(popup.context, popup.context.getString(R.string.please_confirm_unload) + "[" + popup.carNumText.getText().toString() + "]" + popup.context.getString(R.string.in_the_unload_position), popup.addressText.getText().toString(),
						popup.context.getString(R.string.add_unload), popup.context.getString(R.string.add_child_unloading_point), 2);
				dialog.setListener(new UnloadPositionListener(this, dialog));
				dialog.show();
			}

		}

	}

	@Override
	public void onComplete() {

	}
}
