/*
 * Shows assistant logs in an AutoListView and loads them through an AssistantLogPresenter, which
 * calls back into this activity as AssistantLogView and ListDataView. onCreate sets the layout and
 * finds the list. It then runs initList, which creates the adapter and presenter, installs the
 * listeners and fires the first refresh. The presenter can swap the list with setItems and redraw
 * it with notifyChanged. Tapping a row opens a web page or a named activity, chosen by its
 * comType.
 */
package brameTra.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.main.view.ListDataView;
import brameTra.message.model.AssistantLog;
import brameTra.view.WebviewActivity;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class AssistantActivity extends BaseActivity implements AssistantLogView, ListDataView {

    private List<AssistantLog>    logs = new ArrayList<>();
    private AutoListView          listView;
    private AssistantAdapter      adapter;
    private AssistantLogPresenter presenter;

    protected void initList() {
        adapter = new AssistantAdapter(logs);
        listView.setAdapter(adapter);
        presenter = new AssistantLogPresenter(this);
        // Only a refresh listener is installed, so the presenter is asked only for onRefresh
        // loads.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData(ALVActionType.onRefresh);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are one ahead of logs, so position 1 maps to logs.get(0). The
                // lookup uses whichever list the field holds at click time.
                AssistantLog log = logs.get(position - 1);
                switch (log.comType) {
                    // comType 2 opens the url in WebviewActivity with the log title. A null or
                    // empty url does nothing.
                    case 2:
                        if (!TextUtils.isEmpty(log.url)) {
                            Intent wIntent = new Intent(AssistantActivity.this, WebviewActivity.class);
                            wIntent.putExtra("url", log.url);
                            wIntent.putExtra("title", log.title);
                            AssistantActivity.this.startActivity(wIntent);
                        }
                        break;
                    // comType 3 names an activity class in aodAct, resolved in the package of
                    // context. The intent is started only if the package manager resolves it, so
                    // an unknown class name returns quietly instead of throwing
                    // ActivityNotFoundException.
                    case 3:
                        String c = log.aodAct;
                        if (c == null) {
                            return;
                        }

                        Intent intent = new Intent();
                        intent.putExtra("params", log.params);
                        intent.putExtra("title", log.title);
                        intent.setClassName(context, c);
                        if (getPackageManager().resolveActivity(intent, 0) == null) {
                            return;
                        }

                        AssistantActivity.this.startActivity(intent);
                        break;
                    // Any other comType, including 1, is ignored here.
                    default:
                        break;
                }
            }
        });
        // Called last, after the adapter and both listeners are set.
        listView.fireRefresh();
    }

    protected void findViews() {
        listView = (AutoListView)findViewById(R.id.alv_electrician);
    }

    @Override
    public void removeItem(int pos) {
        logs.remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        logs.clear();
    }

    @Override
    public List<AssistantLog> getItems() {
        return logs;
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        this.listView.onDataLoaded(hasMore);
        this.listView.setEndMark(endMark);
    }

    @Override
    public void setItems(List<AssistantLog> ls) {
        // Replaces the list object that the click handler and removeItem use from now on.
        this.logs = ls;
    }

    @Override
    public void notifyChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assistant_layout);
        findViews();
        initList();
    }
}
