/*
 * Shows a paged, pull-to-refresh list of park locations. The presenter fetches pages into
 * parkLocations and calls back through PauseListView to redraw, remove rows or end the load state.
 * Tapping a row opens LocationSelectActivity prefilled with that location, the add button opens it
 * without one, and a long press confirms before deleting. onCreate runs initViews before
 * initListeners because the listeners use the views found there.
 */
package brameTra.pause;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.ArrayList;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.view.LocationSelectActivity;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

public class PauseListActivity extends BaseActivity implements View.OnClickListener,PauseListView {

    private AutoListView listView;
    private Button addButton;
    private ArrayList<ParkLocation> parkLocations = new ArrayList<>();
    private ParkLocationAdapter adapter;
    private ParkLocationPresenter presenter;
    private int pageIndex = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 each time the screen comes back, including after
        // LocationSelectActivity closes.
        listView.fireRefresh();
    }

    protected void initViews() {
        listView = (AutoListView)findViewById(R.id.alv_car_all_pause);
        addButton = (Button)findViewById(R.id.btn_add);

        listView.setRefreshMode(ALVRefreshMode.HEAD);
    }

    protected void initListeners() {
        addButton.setOnClickListener(this);

        adapter = new ParkLocationAdapter(parkLocations,this);
        listView.setAdapter(adapter);

        presenter = new ParkLocationPresenter(this);

        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances pageIndex, which refresh resets to 1, to fetch the next page.
                pageIndex++;
                presenter.loadLocations(ALVActionType.onRefresh,pageIndex,parkLocations);
            }
        });

        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.loadLocations(ALVActionType.onRefresh,pageIndex,parkLocations);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is one ahead of the data index, so position 1 maps to
                // parkLocations index 0.
                int index = position - 1;
                Bundle bundle = new Bundle();
                bundle.putDouble("lat",parkLocations.get(index).lat);
                bundle.putDouble("lng",parkLocations.get(index).lng);
                bundle.putBoolean("isBaidu",false);
                bundle.putInt("range",parkLocations.get(index).gpsRange);
                bundle.putInt("id",parkLocations.get(index).id);
                bundle.putString("name",parkLocations.get(index).parkName);
                bundle.putInt("siteType",3);
                bundle.putInt("submitType",5);
                bundle.putString("title",getResources().getString(R.string.name_of_parking_lot));
                // Uses the same submitType 5 as the add button, but also sends the existing
                // location's id, coordinates, range and name.
                startActivity(new Intent(context, LocationSelectActivity.class).putExtras(bundle));
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                String hint = getResources().getString(R.string.warning_please_be_careful_not_to_recover_after_deletion);
                String cancel = getResources().getString(R.string.cancel);
                String ok = getResources().getString(R.string.delete);
                // Here onStart only dismisses the dialog and onCancel runs the delete; which
                // button fires which callback is decided inside CommonAlertDialog.
                dialog.showDialog(hint, cancel, ok, new ActionCallback() {
                    @Override
                    public void onStart() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // Same one-off shift as a tap; the row is removed only when the
                        // presenter's delete succeeds.
                        int index = position - 1;
                        ParkLocation location = parkLocations.get(index);
                        presenter.deleteLocation(index,location.id);
                        dialog.dismiss();
                    }
                });

                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_add:
            // The add flow sends no id or coordinates, only the title, isBaidu false and
            // submitType 5.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isBaidu",false);
            String name = getResources().getString(R.string.add_parking_lot);
            bundle.putString("title",name);
            bundle.putInt("submitType",5);
            startActivity(new Intent(context, LocationSelectActivity.class).putExtras(bundle));
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pause_list_act);
        initViews();
        initListeners();
    }

    /* PauseListView */

    @Override
    public void showLocations(ArrayList<ParkLocation> list) {
        this.parkLocations = list;
        adapter.notifyDataSetChanged();
        pageIndex = 1;
    }

    @Override
    public void removeItem(int position) {
        // position must be a valid index into parkLocations; it arrives from the long-press
        // handler already shifted by one.
        parkLocations.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadComplete(boolean isSuccess,int endMark) {
        // endMark is set before onDataLoaded so the list view has the end marker when it leaves
        // the loading state.
        listView.setEndMark(endMark);
        listView.onDataLoaded(isSuccess);
    }

}
