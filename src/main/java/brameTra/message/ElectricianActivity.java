/*
 * Lists CarUpsLog entries with refresh and load-more, both driving CarUpsLogPresenter.loadData,
 * while deletions go through ElectricianBiz. A tap shows the entry's lat and lng as a point on
 * LocationSelectActivity. A long press asks before deleting that entry, and the delete-all label
 * asks before a bulk call. Both prompts use CommonAlertDialog: its onCancel callback runs the
 * action and its onStart callback only closes the dialog. The biz and presenter report back
 * through ListDataView and CarUpsLogView.
 */
package brameTra.message;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ActionCallback;
import brameTra.main.biz.ElectricianBiz;
import brameTra.main.view.ListDataView;
import brameTra.message.model.CarUpsLog;
import brameTra.view.LocationSelectActivity;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

public class ElectricianActivity extends BaseActivity
        implements CarUpsLogView, AutoListView.RefreshListener,
        AutoListView.LoadListener, ListDataView {

    private TextView deleteAllView;
    private List<CarUpsLog> logs;
    private CarUpsLogAdapter adapter;
    private CarUpsLogPresenter presenter;
    private AutoListView listView;
    private ElectricianBiz biz;

    protected void initList() {
        // logs is created here rather than at its declaration, so initList must run before any
        // callback reads or removes items.
        logs = new ArrayList<>();
        presenter = new CarUpsLogPresenter(this);
        biz = new ElectricianBiz(this);
        adapter = new CarUpsLogAdapter(logs);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        // This activity is itself both listeners: onRefresh and onLoadMore pass onRefresh and
        // onLoad to the presenter.
        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are one ahead of logs, so position 1 reads logs.get(0).
                CarUpsLog log = logs.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", log.lat);
                bundle.putDouble("lng", log.lng);
                bundle.putBoolean("isBaidu", false);
                bundle.putBoolean("onlyShowPoint", true);
                startPageWithBundle(LocationSelectActivity.class, bundle);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                CommonAlertDialog dialog = new CommonAlertDialog(context);
                String warnning = getResources().getString(R.string.warning_please_be_careful_not_to_recover_after_deletion);
                String cancel = getResources().getString(R.string.cancel);
                String confirm = getResources().getString(R.string.delete);
                dialog.showDialog(warnning, cancel, confirm, new ActionCallback() {
                    @Override
                    public void onStart() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // Uses the same one-off as tap handling, computed when the dialog action
                        // fires, from the captured position.
                        int index = position - 1;
                        CarUpsLog log = logs.get(index);
                        // Sends the list index, the code 10001 and the entry's id. The index
                        // matches what removeItem expects, since removeItem uses pos without an
                        // offset.
                        biz.deleteAssistantLog(index, 10001, log.id);
                        dialog.dismiss();
                    }
                });
                // Returning true consumes the long press, so the tap handler does not also run for
                // it.
                return true;
            }
        });
        deleteAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonAlertDialog dialog = new CommonAlertDialog(context);
                String warnning = getResources().getString(R.string.warning_please_be_careful_not_to_recover_after_deletion);
                String cancel = getResources().getString(R.string.cancel);
                String confirm = getResources().getString(R.string.delete);
                dialog.showDialog(warnning, cancel, confirm, new ActionCallback() {
                    @Override
                    public void onStart() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // The bulk action calls readAssistantLog with the same 10001 code used for
                        // single deletes, and no entry id.
                        biz.readAssistantLog(10001);
                        dialog.dismiss();
                    }
                });
            }
        });
        // Fires the first load only after the adapter and every listener are installed.
        listView.fireRefresh();
    }

    protected void findViews() {
        listView = (AutoListView)findViewById(R.id.alv_electrician);
        deleteAllView = (TextView) findViewById(R.id.tv_delete_all);
    }

    @Override
    public void removeItem(int pos) {
        // pos indexes logs directly, and the adapter is notified right away.
        logs.remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        // Leaves the adapter un-notified, so a later notifyChanged is needed to redraw.
        logs.clear();
    }

    @Override
    public List<CarUpsLog> getItems() {
        return logs;
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        this.listView.onDataLoaded(hasMore);
        this.listView.setEndMark(endMark);
    }

    @Override
    public void setItems(List<CarUpsLog> ls) {
        // Replaces the list that clicks, long presses and removeItem read from.
        logs = ls;
    }

    @Override
    public void notifyChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        presenter.loadData(ALVActionType.onRefresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electrician_activity);
        findViews();
        initList();
    }

    @Override
    public void onLoadMore() {
        presenter.loadData(ALVActionType.onLoad);
    }
}
