/*
 * Screen listing electronic-fence records. A FenceLogPresenter fills the AutoListView page by page
 * on pull-to-refresh and load-more. Tapping a record opens its point on a map. Long-press and the
 * delete-all button each ask for confirmation before calling ElectricianBiz. The activity
 * implements both FenceLogView and ElectricianView, so the presenter and the biz object call back
 * into it; the logs list it holds is shared with the presenter through getItems and setItems.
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
import brameTra.main.view.ElectricianView;
import brameTra.message.model.FenceLog;
import brameTra.view.LocationSelectActivity;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

/**电子围栏记录
 */
public class EnclosureActivity extends BaseActivity implements FenceLogView, ElectricianView {


    private FenceLogAdapter adapter;

    private AutoListView listView;
    /**
     * Starts empty so the adapter and the first getItems call have a list; setItems may later
     * replace this reference.
     */
    private List<FenceLog> logs = new ArrayList<>();
    private ElectricianBiz logBiz;
    private TextView deleteAllView;
    private FenceLogPresenter logPresenter;

    /**
     * Needs listView and deleteAllView from initViews. The adapter and logPresenter must exist
     * before fireRefresh at the end starts the first load.
     */
    protected void initListeners() {

        adapter = new FenceLogAdapter(logs);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        listView.setAdapter(adapter);
        logBiz = new ElectricianBiz(this);
        logPresenter = new FenceLogPresenter(this);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                logPresenter.loadData(ALVActionType.onRefresh);
            }
        });

        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {

                logPresenter.loadData(ALVActionType.onLoad);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                // In this dialog onStart only dismisses; the delete runs from onCancel.
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(getResources().getString
                                (R.string.warning_please_be_careful_not_to_recover_after_deletion),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.delete),
                        new ActionCallback() {
                            @Override
                            public void onStart() {

                                dialog.dismiss();

                            }

                            @Override
                            public void onCancel() {

                                // The code treats the list-view position as one ahead of the logs
                                // index, so position 1 maps to logs.get(0).
                                int truePosition = position - 1;
                                FenceLog log = logs.get(truePosition);
                                // Passes the logs index, the fixed code 10002 and the record id.
                                logBiz.deleteAssistantLog(truePosition, 10002, log.id);
                                dialog.dismiss();
                            }
                        });

                // Returning true consumes the long press, so no item click fires for it.
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Same one-off mapping as the long press: position 3 reads logs.get(2).
                FenceLog log = logs.get(position - 1);
                Bundle b = new Bundle();
                b.putDouble("lat", log.lat); //纬度
                b.putDouble("lng", log.lng); //经度
                // The flags ask LocationSelectActivity to just show this lat/lng point.
                b.putBoolean("isBaidu", false);
                b.putBoolean("onlyShowPoint", true);
                startPageWithBundle(LocationSelectActivity.class, b);
            }
        });

        deleteAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(getResources().getString
                                (R.string.warning_please_be_careful_not_to_recover_after_deletion),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.delete),
                        new ActionCallback() {
                            @Override
                            public void onStart() {

                                dialog.dismiss();

                            }

                            @Override
                            public void onCancel() {

                                // Delete-all passes only the same 10002 code used by the single
                                // delete, no id.
                                logBiz.readAssistantLog(10002);
                                dialog.dismiss();
                            }
                        });

            }
        });

        // Starts the first refresh, which runs logPresenter.loadData(onRefresh) through the
        // refresh listener.
        listView.fireRefresh();
    }

    protected void initViews() {

        listView = (AutoListView) findViewById(R.id.alv_electrician_2);
        // BOTH enables pull-to-refresh and load-more, the two listeners wired above.
        listView.setRefreshMode(ALVRefreshMode.BOTH);

        deleteAllView = (TextView) findViewById(R.id.tv_delete_all);
    }


    @Override
    public void removeItem(int position) {

        // Expects an index into logs, not a list-view position. An out-of-range index throws
        // IndexOutOfBoundsException.
        logs.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearItems() {

        // Clears without notifying the adapter; the caller must redraw.
        logs.clear();
    }

    @Override
    public void onLoadResult(boolean hasNext, int successCount) {

        // hasNext is false on any error from the presenter, which also passes 0 as the count.
        listView.onDataLoaded(hasNext);
        listView.setEndMark(successCount);

    }

    @Override
    public void setItems(List<FenceLog> items) {

        // Replaces the reference rather than copying, so getItems returns exactly what the
        // presenter last set.
        this.logs = items;
    }

    @Override
    public void notifyChanged() {

        adapter.notifyDataSetChanged();
    }

    @Override
    public List<FenceLog> getItems() {

        return logs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // initViews must run before initListeners, which uses the views it finds.
        setContentView(R.layout.enclosure_act_layout);
        initViews();
        initListeners();
    }
}
