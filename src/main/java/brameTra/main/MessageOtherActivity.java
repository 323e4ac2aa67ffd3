/*
 * Shows a paged list of CommonMsg entries for one msgId taken from the launching Intent, with
 * pull-to-refresh and load-more both enabled. onCreate binds the views and then calls setupList,
 * which wires the listeners and fires the first refresh. onRefresh and onLoadMore ask
 * AttendanceBiz for messages, and results come back through setItems, notifyChanged and
 * onLoadResult. The messages list is created once and shared with ElectricianAdapter, so every
 * update changes its contents in place. Tapping a row opens a map point or a web page by comType,
 * a long press deletes one entry, and the title-bar action calls readAssistantLog for the whole
 * msgId; both of these go through a confirm dialog first.
 */
package brameTra.main;

import android.content.Intent;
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
import brameTra.main.adapter.ElectricianAdapter;
import brameTra.main.biz.AttendanceBiz;
import brameTra.main.biz.ElectricianBiz;
import brameTra.main.model.CommonMsg;
import brameTra.main.view.CommonMsgView;
import brameTra.main.view.ListDataView;
import brameTra.view.LocationSelectActivity;
import brameTra.view.WebviewActivity;
import brameTra.widget.AutoListView;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

public class MessageOtherActivity extends BaseActivity implements CommonMsgView, AutoListView.RefreshListener, AutoListView.LoadListener, ListDataView {

    private AutoListView listView;
    private List<CommonMsg> messages;
    private ElectricianAdapter adapter;
    private ElectricianBiz electricianBiz;
    private AttendanceBiz messageListBiz;
    /**
     * Read from the "msgId" extra and 0 when the extra is absent; it is sent with every load, the
     * single delete and the readAssistantLog call.
     */
    private int msgId;
    private TextView titleView;
    private TextView deleteAllView;

    protected void setupList() {
        Intent intent = getIntent();
        msgId = intent.getIntExtra("msgId", 0);
        String name = intent.getStringExtra("userName");
        electricianBiz = new ElectricianBiz(this);
        messages = new ArrayList<>();
        messageListBiz = new AttendanceBiz(this);
        // The adapter gets this same list instance, so setItems, clearItems and removeItem must
        // change this list rather than replace it, or the adapter would keep showing stale rows.
        adapter = new ElectricianAdapter(messages);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        titleView.setText(name);
        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions from the list view run one ahead of the messages index, so position 1
                // maps to messages.get(0).
                position = position - 1;
                // comType 1 opens LocationSelectActivity at the message's lat and lng, comType 2
                // opens WebviewActivity with its title and url, and any other type does nothing.
                switch (messages.get(position).comType) {
                    case 1: {
                        CommonMsg message = messages.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putDouble("lat", message.lat);
                        bundle.putDouble("lng", message.lng);
                        bundle.putBoolean("isBaidu", false);
                        bundle.putBoolean("onlyShowPoint", true);
                        bundle.putString("id", message.id);
                        startPageWithBundle(LocationSelectActivity.class, bundle);
                    }
                    break;
                    case 2: {
                        Intent intent2 = new Intent(MessageOtherActivity.this, WebviewActivity.class);
                        intent2.putExtra("title", messages.get(position).title);
                        intent2.putExtra("url", messages.get(position).url);
                        startActivity(intent2);
                    }
                    break;
                    default:
                        break;
                }
            }
        });

        deleteAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks dismiss the dialog, but only onCancel calls readAssistantLog with
                // msgId; onStart leaves the data untouched.
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(getResources().getString(R.string.warning_please_be_careful_not_to_recover_after_deletion),
                        getResources().getString(R.string.cancel), getResources().getString(R.string.delete), new ActionCallback() {
                            @Override
                            public void onStart() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                electricianBiz.readAssistantLog(msgId);
                                dialog.dismiss();
                            }
                        });
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final CommonAlertDialog dialog = new CommonAlertDialog(context);
                dialog.showDialog(getResources().getString(R.string.warning_please_be_careful_not_to_recover_after_deletion),
                        getResources().getString(R.string.cancel), getResources().getString(R.string.delete), new ActionCallback() {
                            @Override
                            public void onStart() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                // This uses the same one-row shift as the click handler, and the
                                // shifted index is passed to deleteAssistantLog together with
                                // msgId and the entry's id.
                                int index = position - 1;
                                CommonMsg CommonMsg = messages.get(index);
                                electricianBiz.deleteAssistantLog(index, msgId, CommonMsg.id);
                                dialog.dismiss();
                            }
                        });
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });
        // Runs after all listeners are set, so the initial refresh reaches this activity's
        // onRefresh.
        listView.fireRefresh();
    }

    protected void bindViews() {
        listView = (AutoListView) findViewById(R.id.alv_other);
        titleView = (TextView) findViewById(R.id.tv_title);
        deleteAllView = (TextView) findViewById(R.id.tv_delete_all);

    }

    @Override
    public void removeItem(int position) {
        // Removes by list index and redraws at once; an index outside messages throws.
        messages.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        // Only empties the list; no redraw happens until notifyChanged is called.
        messages.clear();
    }

    @Override
    public void onLoadResult(boolean result, int entityCount) {
        // Passes the load outcome to the list view and gives it entityCount for its end-of-data
        // mark.
        listView.onDataLoaded(result);
        listView.setEndMark(entityCount);
    }

    @Override
    public void setItems(List<CommonMsg> messages) {
        // Guards against being handed this same list, because clearing it first would also empty
        // the source and lose every item.
        if (this.messages != messages) {
            this.messages.clear();
            this.messages.addAll(messages);
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // A refresh and a load-more differ only in the ALVActionType they pass for the same msgId.
        messageListBiz.loadCommonMsgs(ALVActionType.onRefresh, msgId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_other_activity);
        // bindViews must run before setupList, which uses listView, titleView and deleteAllView.
        bindViews();
        setupList();
    }

    @Override
    public void onLoadMore() {
        messageListBiz.loadCommonMsgs(ALVActionType.onLoad, msgId);
    }

    @Override
    public List<CommonMsg> getItems() {
        // Returns the live list the adapter shows, not a copy.
        return this.messages;
    }
}
