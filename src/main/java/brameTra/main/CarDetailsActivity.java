/*
 * Shows a list of car tracks in an AutoListView. initData builds one ArrayList, wraps it in a
 * CarDetailsAdapter and starts a CarTrackBiz poll with the onRefresh action, handing the biz this
 * activity as its HomeTrackView. setItems refills that same list in place and notifyChanged tells
 * the adapter to redraw, so the adapter keeps working on the list it was built with. Most of the
 * other view callbacks have empty bodies.
 */
package brameTra.main;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.biz.CarTrackBiz;
import brameTra.carManger.model.HomeTrack;
import brameTra.carManger.model.JobLocation;
import brameTra.carManger.view.HomeTrackView;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.enums.ALVActionType;
import brameTra.main.adapter.CarDetailsAdapter;
import brameTra.main.model.CarTitle;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class CarDetailsActivity extends BaseActivity implements HomeTrackView {

    private AutoListView listView;
    private List<HomeTrack> tracks;
    private CarDetailsAdapter trackAdapter;

    /**
     * The list and adapter are created before startPolling, so getItems and setItems already have
     * a list to work on.
     */
    protected void initData() {
        CarTrackBiz carTrackBiz = new CarTrackBiz(this);
        tracks = new ArrayList<>();
        trackAdapter = new CarDetailsAdapter(tracks);
        carTrackBiz.startPolling(ALVActionType.onRefresh);
        listView.setAdapter(trackAdapter);
    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
    }

    @Override
    public void setItems(List<HomeTrack> items) {
        // Copies the given items into the list the adapter was built over.
        if (items != tracks) {
            // Reached only when a different list is passed; if the caller hands back the list from
            // getItems, clearing first would also empty the source, so the copy is skipped.
            tracks.clear();
            tracks.addAll(items);
        }
    }

    @Override
    public void notifyChanged() {
        trackAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_details);
        initViews();
        initData();
    }

    /**
     * Returns the live list itself, so a caller that changes it changes what the adapter shows.
     */
    @Override
    public List<HomeTrack> getItems() {
        return tracks;
    }

    @Override
    public void showFences(List<HomeMapFence> homeMapFences) {

    }

    @Override
    public void setQueryParams(String time1, String time2, int page, int pageNum, int type) {

    }

    @Override
    public boolean isValid() {
        // Always reports false.
        return false;
    }

    @Override
    public void onLoadResult(boolean hasResult, int resultNum) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showJobLocations(List<JobLocation> jobLocations) {

    }

    @Override
    public void showTracks(List<HomeTrack> homeTracks) {

    }



    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showCarTitle(CarTitle carTitle) {

    }
}
